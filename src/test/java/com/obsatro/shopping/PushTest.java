/*
 * Checks MyFirebaseMessagingService by handing it intents the way Firebase delivers them. A push
 * whose data has NotificationMessage.ID_KEY goes to Marketing Cloud and becomes a notification
 * that opens MainActivity. Any other push is only forwarded to JS. A new token reaches the SDK
 * even if it arrives before the SDK is ready. It also checks that the configured URL handler gives
 * a notification a tap that views its URL.
 */
package com.obsatro.shopping;

import static com.obsatro.shopping.AppStartTest.idleMainLooper;
import static com.obsatro.shopping.AppStartTest.jsCalls;
import static com.obsatro.shopping.AppStartTest.launcherIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands the service an intent as Firebase's own handling does. */
    private static void deliver(Intent intent) {
        // A fresh service is built for each delivery, so nothing kept in a service instance
        // carries over between messages.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(intent);
    }

    private static void deliverMessage(Map<String, String> data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Each map entry becomes a string extra, and the message's data is read from these extras.
        data.forEach(intent::putExtra);
        deliver(intent);
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void otherPushIsForwardedToJsAndNotShown() {
        Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup();
        deliverMessage(Map.of("type", "order", "badge", "3", "url", "https://shop.example/o/7"));
        // Map.of has no fixed order, so the service itself must put type, badge and url into the
        // event in that order.
        assertTrue(jsCalls().contains("emit onNotificationReceived {type=order, badge=3, url=https://shop.example/o/7}"));
        assertEquals(List.of(), notifications());
    }

    @Test
    public void marketingCloudPushesPostNotificationsThatOpenMainActivity() {
        // Idle first, as in AppStartTest, so the SDK is ready when these pushes arrive.
        idleMainLooper();
        deliverMessage(Map.of(NotificationMessage.ID_KEY, "m1", "Type", "promo", "Url", "https://shop.example/p/1"));
        deliverMessage(Map.of(NotificationMessage.ID_KEY, "m2", "Type", "order", "Url", "https://shop.example/o/2"));
        // m3 has no "Url" key, so its tap intent's url extra is null, which shows up below as
        // "news null".
        deliverMessage(Map.of(NotificationMessage.ID_KEY, "m3", "Type", "news"));

        List<String> opened = new ArrayList<>();
        for (Notification notification : notifications()) {
            assertEquals("my_custom_channel", notification.getChannelId());
            assertEquals(R.mipmap.logo, notification.getSmallIcon().getResId());
            ShadowPendingIntent tap = shadowOf(notification.contentIntent);
            assertTrue(tap.isImmutable());
            Intent intent = tap.getSavedIntent();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // The push's "Type" and "Url" data come back as the lowercase "type" and "url" extras
            // on the tap intent.
            opened.add(intent.getStringExtra("type") + " " + intent.getStringExtra("url"));
        }
        assertEquals(List.of("promo https://shop.example/p/1", "order https://shop.example/o/2", "news null"), opened);
    }

    @Test
    public void newTokenReachesTheSdkOnceItIsReady() {
        // The token comes in before idling, when the SDK may not be ready yet. It must still be
        // set once requestSdk answers the listeners it kept waiting.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));
        idleMainLooper();
        List<String> tokens = new ArrayList<>();
        MarketingCloudSdk.requestSdk(sdk -> tokens.add(sdk.getPushMessageManager().getPushToken()));
        assertEquals(List.of("fcm-token-1"), tokens);
    }

    @Test
    public void urlHandlerOpensTheUrl() {
        // Once the SDK is ready, requestSdk answers at once, so the builder below has its content
        // intent set before build().
        idleMainLooper();
        NotificationMessage message = new NotificationMessage(Map.of(NotificationMessage.URL_KEY, "https://shop.example/sale"));
        // With a URL present, the default builder asks the configured UrlHandler for the tap, so
        // this checks the app's own handler.
        Notification notification = com.salesforce.marketingcloud.notifications.NotificationManager
                .getDefaultNotificationBuilder(app, message, "my_custom_channel", R.mipmap.logo).build();
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://shop.example/sale"), intent.getData());
    }
}
