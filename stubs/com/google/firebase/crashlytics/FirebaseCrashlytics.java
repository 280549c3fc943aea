// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): the
// called members under their real names. Reports stay in this process: they are written to the
// device log with the session's user and keys.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception for user " + userId + " " + customKeys, throwable);
    }

    public synchronized void log(String message) {
        Log.i(TAG, message);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
