/*
 * Static access to raw Firebase Remote Config strings, returned as Object.
 */
package com.dranero.android.tapwiser.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Plain remote-config values, read by key.
 */
public final class RemoteValues {

    private RemoteValues() {
    }

    public static Object get(String key) {
        // Returns the active or default value as it is, with no parsing.
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
