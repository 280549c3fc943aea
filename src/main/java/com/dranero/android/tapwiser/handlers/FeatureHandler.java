/*
 * Keeps one timestamp per key in the private file "feature_handler". isRefreshNeeded compares the
 * current time against what markRefreshed last stored for the same key.
 */
package com.dranero.android.tapwiser.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Remembers when each kind of data was last fetched from the backend; data older than a day is due
 * for a refresh.
 */
public class FeatureHandler {

    private static final long REFRESH_INTERVAL = TimeUnit.DAYS.toMillis(1);

    private final SharedPreferences preferences;

    public FeatureHandler(Context context) {
        preferences = context.getSharedPreferences("feature_handler", Context.MODE_PRIVATE);
    }

    public boolean isRefreshNeeded(String key) {
        // An unmarked key reads 0, so it is due. The test is strictly greater, so a key marked
        // exactly 24 hours ago is not yet due, while one marked 25 hours ago is.
        return System.currentTimeMillis() - preferences.getLong(key, 0L) > REFRESH_INTERVAL;
    }

    public void markRefreshed(String key) {
        preferences.edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
