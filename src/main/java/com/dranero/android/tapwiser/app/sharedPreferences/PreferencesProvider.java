/*
 * Opens a private SharedPreferences by file name on the application context; AppPreferences uses
 * it to reach every file it clears.
 */
package com.dranero.android.tapwiser.app.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the application's shared preference files by name.
 */
public class PreferencesProvider {

    private final Context context;

    public PreferencesProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public SharedPreferences get(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
