/*
 * Checks how MainActivity hands a notification tap to JS as an onNotificationReceived event. The
 * tap arrives as "type" and "url" extras on the launcher intent. On a cold start the event is held
 * until React's context is up, and while the app is running it is sent at once. It also checks the
 * broadcast sent when picture-in-picture mode changes.
 */
package com.obsatro.shopping;

import static com.obsatro.shopping.AppStartTest.idleMainLooper;
import static com.obsatro.shopping.AppStartTest.jsCalls;
import static com.obsatro.shopping.AppStartTest.launcherIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String URL = "https://shop.example/p/1";

    private static Intent tap(String type) {
        // No badge extra is set, which is why the emitted maps show badge=null.
        return launcherIntent().putExtra("type", type).putExtra("url", URL);
    }

    private static List<String> notificationsSentToJs() {
        return jsCalls().stream().filter(call -> call.startsWith("emit onNotificationReceived")).toList();
    }

    @Test
    public void notificationTapOnColdStartIsSentOnceWhenReactIsUp() {
        // The first activity is destroyed before React is up. Only one emit may follow, so its tap
        // must not stay pending.
        Robolectric.buildActivity(MainActivity.class, tap("promo")).create().destroy();
        Robolectric.buildActivity(MainActivity.class, tap("promo")).create();
        // Nothing is sent yet, because React's context becomes current only when the main looper
        // runs.
        assertEquals(List.of(), notificationsSentToJs());

        idleMainLooper();
        assertEquals(List.of("emit onNotificationReceived {type=promo, badge=null, url=" + URL + "}"), notificationsSentToJs());
    }

    @Test
    public void notificationTapWhileRunningIsSentAtOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup();
        // Idle first so the context is up before the tap arrives, letting the event go out with no
        // further idling.
        idleMainLooper();
        Intent tap = tap("order");
        controller.newIntent(tap);
        assertEquals(List.of("emit onNotificationReceived {type=order, badge=null, url=" + URL + "}"), notificationsSentToJs());
        // The activity must adopt the tap as its current intent.
        assertSame(tap, controller.get().getIntent());
    }

    @Test
    public void pictureInPictureChangeIsBroadcast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup().get();
        Configuration config = new Configuration();
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onPictureInPictureModeChanged(true, config);
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("onPictureInPictureModeChanged", broadcast.getAction());
        assertTrue(broadcast.getBooleanExtra("isInPictureInPictureMode", false));
        assertEquals(config, broadcast.getParcelableExtra("newConfig", Configuration.class));
    }
}
