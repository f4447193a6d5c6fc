// Stand-in for the Marketing Cloud SDK (see README): the default notification of a message. There is
// no analytics server here, so a redirected tap opens the app's own PendingIntent as it is.
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.salesforce.marketingcloud.MarketingCloudSdk;

public final class NotificationManager {

    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage notificationMessage);
    }

    public static NotificationCompat.Builder getDefaultNotificationBuilder(
            Context context, NotificationMessage message, String channelId, int smallIconResId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResId)
                .setContentTitle(message.title())
                .setContentText(message.alert())
                .setAutoCancel(true);
        if (message.url() != null) {
            MarketingCloudSdk.requestSdk(sdk -> builder.setContentIntent(
                    sdk.getMarketingCloudConfig().urlHandler().handleUrl(context, message.url(), "notification")));
        }
        return builder;
    }

    public static PendingIntent redirectIntentForAnalytics(
            Context context, PendingIntent pendingIntent, NotificationMessage message, boolean autoCancel) {
        return pendingIntent;
    }
}
