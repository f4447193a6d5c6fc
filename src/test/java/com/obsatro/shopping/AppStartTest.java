/*
 * Checks what starting the app sets up. MainApplication makes the notification channel and the
 * Marketing Cloud configuration, and a launcher start of MainActivity produces the React context
 * and its JS call. It also checks the export flag the application gives receivers. The static
 * helpers build the launcher intent, read the JS calls and drain the main looper, and
 * MainActivityTest and PushTest use them too.
 */
package com.obsatro.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.facebook.react.ReactInstanceManager;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The app's start: MainApplication from the manifest, then MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static {
        // This is static, so Robolectric's captured log lines also go to standard output from the
        // first test on, and they show up when a test fails.
        ShadowLog.stream = System.out;
    }

    private final Application app = RuntimeEnvironment.getApplication();

    static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** What the stand-in's JS side has received. */
    static List<String> jsCalls() {
        // Each entry is a message logged under ReactNativeJS, in logging order, such as
        // "runApplication ObsatroApp".
        return ShadowLog.getLogsForTag("ReactNativeJS").stream().map(item -> item.msg).toList();
    }

    static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartCreatesChannelAndConfiguresMarketingCloud() {
        // The channel must already exist here, since Robolectric creates the manifest's
        // application before each test runs.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("my_custom_channel");
        assertEquals("Marketing Messages", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());

        // requestSdk keeps a listener waiting until the SDK is configured, so the assertions
        // inside it would silently never run; idling first lets queued start-up work finish.
        idleMainLooper();
        MarketingCloudSdk.requestSdk(sdk -> {
            MarketingCloudConfig config = sdk.getMarketingCloudConfig();
            assertEquals(app.getString(R.string.PUSH_APPLICATION_ID), config.applicationId());
            assertEquals(app.getString(R.string.PUSH_ACCESS_TOKEN), config.accessToken());
            assertEquals(app.getString(R.string.PUSH_SENDER_ID), config.senderId());
            assertEquals(app.getString(R.string.PUSH_TSE), config.marketingCloudServerUrl());
        });
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(item -> item.msg.equals("STATUS SUCCESS")));
    }

    @Test
    public void launcherStartRunsReactAppWithItsPackagesAndSendsNothingElse() {
        Robolectric.buildActivity(MainActivity.class, launcherIntent()).create();
        ReactInstanceManager manager = ((MainApplication) app).getReactNativeHost().getReactInstanceManager();
        // The context is still null here, because the manager makes it current only from a task
        // posted to the main looper.
        assertNull(manager.getCurrentReactContext());

        idleMainLooper();
        assertEquals("NotificationModule", manager.getCurrentReactContext().getNativeModule("NotificationModule").getName());
        // A plain launch sends JS only the runApplication call and no notification event.
        assertEquals(List.of("runApplication ObsatroApp"), jsCalls());
        assertFalse(ShadowLog.getLogsForTag("OrientationModule").isEmpty());
    }

    @Test
    public void twoArgumentReceiverRegistrationIsNotExported() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        // The call passes no export flag, so the test holds only if the application's
        // registerReceiver adds RECEIVER_NOT_EXPORTED itself.
        app.registerReceiver(receiver, new IntentFilter("com.obsatro.shopping.TEST"));
        ShadowApplication.Wrapper registered = shadowOf(app).getRegisteredReceivers().get(0);
        assertEquals(receiver, registered.broadcastReceiver);
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registered.flags);
    }
}
