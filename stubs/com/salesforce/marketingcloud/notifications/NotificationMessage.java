// Stand-in for the Marketing Cloud SDK (see README): a push's message. The stand-in's own keys in the
// push data start with "_mc"; every other key is one of the message's custom keys, as sent.
package com.salesforce.marketingcloud.notifications;

import java.util.HashMap;
import java.util.Map;

public final class NotificationMessage {

    public static final String ID_KEY = "_mcId";
    public static final String TITLE_KEY = "_mcTitle";
    public static final String ALERT_KEY = "_mcAlert";
    public static final String URL_KEY = "_mcUrl";

    private final Map<String, String> data;
    private final Map<String, String> customKeys = new HashMap<>();

    public NotificationMessage(Map<String, String> data) {
        this.data = data;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (!entry.getKey().startsWith("_mc")) {
                customKeys.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public String title() {
        return data.get(TITLE_KEY);
    }

    public String alert() {
        return data.get(ALERT_KEY);
    }

    public String url() {
        return data.get(URL_KEY);
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }

    @Override
    public String toString() {
        return "NotificationMessage" + data;
    }
}
