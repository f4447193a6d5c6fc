// Stand-in for the Marketing Cloud SDK (see README): turns the SDK's pushes, marked by the "_mcId" key
// in their data, into the notifications that the app's customization builds, and keeps the push token.
package com.salesforce.marketingcloud.messages.push;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

public final class PushMessageManager {

    private final Context context;
    private final MarketingCloudConfig config;
    private String pushToken;
    private int lastNotificationId;

    public PushMessageManager(Context context, MarketingCloudConfig config) {
        this.context = context;
        this.config = config;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message.getData().containsKey(NotificationMessage.ID_KEY);
    }

    public void handleMessage(RemoteMessage message) {
        NotificationCompat.Builder builder = config.notificationCustomizationOptions().getNotificationBuilder()
                .setupNotificationBuilder(context, new NotificationMessage(message.getData()));
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(++lastNotificationId, builder.build());
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }
}
