/*
 * Routes notification taps into the React Native layer. Intents from onCreate and onNewIntent
 * carry "type" and "url" extras. handleNotificationIntent sends them to JavaScript at once when a
 * React context exists; otherwise it parks them in pendingNotificationData until the instance
 * listener fires. Picture-in-picture changes are rebroadcast as an Intent.
 */
package com.obsatro.shopping;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceEventListener;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends ReactActivity {

    /**
     * Holds at most one queued payload, so a second tap before React is ready replaces the first.
     */
    private Map<String, String> pendingNotificationData = null;

    /**
     * Runs when the React context is initialized. Clearing the field afterwards stops the same
     * payload from being sent again on a later reinitialization.
     */
    private final ReactInstanceEventListener pendingNotificationSender =
            context -> {
                if (pendingNotificationData != null) {
                    NotificationModule.sendEventToJS(pendingNotificationData);
                    pendingNotificationData = null;
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null means the superclass restores no saved state when the activity is
        // recreated.
        super.onCreate(null);
        getReactNativeHost().getReactInstanceManager().addReactInstanceEventListener(pendingNotificationSender);
        handleNotificationIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        // The instance manager belongs to the application's host and outlives this activity. The
        // listener is therefore removed so the manager drops its reference to this activity.
        getReactNativeHost().getReactInstanceManager().removeReactInstanceEventListener(pendingNotificationSender);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this notification rather
        // than the launch intent.
        setIntent(intent);
        handleNotificationIntent(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        Intent intent = new Intent("onPictureInPictureModeChanged");
        intent.putExtra("isInPictureInPictureMode", isInPictureInPictureMode);
        intent.putExtra("newConfig", newConfig);
        sendBroadcast(intent);
    }

    private void handleNotificationIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        String type = intent.getStringExtra("type");
        String url = intent.getStringExtra("url");

        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("url", url);

        if (getReactNativeHost().hasInstance() &&
                getReactNativeHost().getReactInstanceManager().getCurrentReactContext() != null) {
            NotificationModule.sendEventToJS(data);
        } else {
            pendingNotificationData = data;
        }
    }

    @Override
    protected String getMainComponentName() {
        return "ObsatroApp";
    }
}
