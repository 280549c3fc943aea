/*
 * Looks up strings through an application context stored once at startup.
 */
package com.dranero.android.tapwiser.app;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * The app's resources, for code that has no context at hand.
 */
public final class ResourceHelper {

    /**
     * Set by TapApplication; any lookup before init throws NullPointerException.
     */
    private static Context context;

    private ResourceHelper() {
    }

    /**
     * Package-private, so only the app package can set it. Passing the application context avoids
     * holding an activity.
     */
    static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static String getString(@StringRes int id) {
        return context.getString(id);
    }

    public static CharSequence getText(@StringRes int id) {
        return context.getText(id);
    }
}
