// Stand-in for React Native's host (see README).
package com.facebook.react.uimanager;

public interface AppRegistry {
    void runApplication(String appKey);
}
