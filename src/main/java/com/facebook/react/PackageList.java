package com.facebook.react;

import java.util.ArrayList;

/**
 * The app's autolinked native packages, as React Native's build generates them. The one native npm
 * package's OrientationPackage needs React Native's real bridge and is not compiled, so none is listed.
 */
public class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
