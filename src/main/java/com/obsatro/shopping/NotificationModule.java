/*
 * Bridges native notification events to JavaScript as "onNotificationReceived" device events. The
 * constructor stores the React context in a static field. MainActivity and the messaging service
 * reach it through the static sendEventToJS.
 */
package com.obsatro.shopping;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Map;

public class NotificationModule extends ReactContextBaseJavaModule {

    /**
     * Null until React constructs this module, and until then sendEventToJS does nothing.
     */
    private static ReactApplicationContext reactContext;

    NotificationModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @Override
    public String getName() {
        return "NotificationModule";
    }

    public static void sendEventToJS(Map<String, String> remoteMessage) {
        if (reactContext != null) {
            // Only the "type", "badge" and "url" keys are copied. Other entries are ignored, and
            // absent keys are read as null.
            WritableMap map = Arguments.createMap();
            map.putString("type", remoteMessage.get("type"));
            map.putString("badge", remoteMessage.get("badge"));
            map.putString("url", remoteMessage.get("url"));
            reactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onNotificationReceived", map);
        }
    }
}
