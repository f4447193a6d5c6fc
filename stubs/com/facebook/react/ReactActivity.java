// Stand-in for React Native's host (see README): a plain Activity that starts the app's React instance
// and, once its context is up, runs the main component. There is no renderer, so nothing is drawn.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.uimanager.AppRegistry;

public abstract class ReactActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appKey = getMainComponentName();
        ReactInstanceManager manager = getReactNativeHost().getReactInstanceManager();
        manager.addReactInstanceEventListener(
                context -> context.getJSModule(AppRegistry.class).runApplication(appKey));
        manager.createReactContextInBackground();
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    protected String getMainComponentName() {
        return null;
    }
}
