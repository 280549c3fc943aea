// Stand-in for FullStory's session recording SDK (com.fullstory, not served): the called members
// under their real names. Nothing is recorded or sent; each call is written to the device log
// under the tag "FullStory".
package com.fullstory;

import android.util.Log;

import java.util.Map;

public final class FS {

    private static final String TAG = "FullStory";

    private FS() {
    }

    public enum LogLevel { LOG, DEBUG, INFO, WARN, ERROR }

    public static void anonymize() {
        Log.i(TAG, "anonymize");
    }

    public static void identify(String uid) {
        Log.i(TAG, "identify " + uid);
    }

    public static void setUserVars(Map<String, ?> userVars) {
        Log.i(TAG, "setUserVars " + userVars);
    }

    /**
     * The listener is never called here.
     */
    public static void setReadyListener(FSOnReadyListener listener) {
        Log.i(TAG, "setReadyListener");
    }

    public static void restart() {
        Log.i(TAG, "restart");
    }

    public static void event(String name, Map<String, ?> properties) {
        Log.i(TAG, "event " + name + " " + properties);
    }

    public static void log(LogLevel level, String message) {
        Log.i(TAG, "log " + level + " " + message);
    }
}
