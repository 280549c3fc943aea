/*
 * Empties every preference file in the app's shared_prefs folder. It lists the folder, opens each
 * file by name through PreferencesProvider and clears it.
 */
package com.dranero.android.tapwiser.app.sharedPreferences;

import android.content.Context;

import java.io.File;

/**
 * The application's shared preferences as a whole.
 */
public class AppPreferences {

    private static final String XML = ".xml";

    private final Context context;
    private final PreferencesProvider preferencesProvider;

    public AppPreferences(Context context, PreferencesProvider preferencesProvider) {
        this.context = context.getApplicationContext();
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Clears every shared preference file of the application.
     */
    public void clearAllSharedPreferences() {
        // File.list returns null when the folder is missing or unreadable, which happens before
        // any preference is written; then nothing is cleared.
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        if (files == null) {
            return;
        }
        for (String file : files) {
            if (file.endsWith(XML)) {
                // Strips the extension to get the name that getSharedPreferences expects, e.g.
                // "session.xml" becomes "session"; commit writes synchronously, so the files are
                // empty when the method returns.
                preferencesProvider.get(file.substring(0, file.length() - XML.length())).edit().clear().commit();
            }
        }
    }
}
