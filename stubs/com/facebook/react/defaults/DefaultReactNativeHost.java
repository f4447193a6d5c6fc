// Stand-in for React Native's host (see README).
package com.facebook.react.defaults;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

/**
 * Unlike React Native's class, both flags here lack defaults.
 */
public abstract class DefaultReactNativeHost extends ReactNativeHost {

    public DefaultReactNativeHost(Application application) {
        super(application);
    }

    protected abstract boolean isNewArchEnabled();

    protected abstract Boolean isHermesEnabled();
}
