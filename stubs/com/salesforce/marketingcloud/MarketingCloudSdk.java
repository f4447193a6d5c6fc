// Stand-in for the Marketing Cloud SDK (see README): the push SDK, ready once SFMCSdk.configure has
// set it up; requests made before that wait and are answered then.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final MarketingCloudConfig config;
    private final PushMessageManager pushMessageManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.config = config;
        this.pushMessageManager = new PushMessageManager(context, config);
    }

    /** Called by SFMCSdk.configure: a null config while a configuration is under way, then the usable one. */
    public static void init(Context context, MarketingCloudConfig config) {
        instance = config == null ? null : new MarketingCloudSdk(context, config);
        while (instance != null && !waiting.isEmpty()) {
            waiting.remove(0).ready(instance);
        }
    }

    public static void requestSdk(WhenReadyListener listener) {
        if (instance != null) {
            listener.ready(instance);
        } else {
            waiting.add(listener);
        }
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
