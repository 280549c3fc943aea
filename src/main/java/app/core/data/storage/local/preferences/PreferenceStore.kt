/*
 * Opens a private SharedPreferences file named by the subclass, lazily, on the first read of
 * preferences.
 */
package app.core.data.storage.local.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * A shared preference file whose name the subclass provides.
 */
abstract class PreferenceStore(private val context: Context) {

    abstract fun providePreferencesString(): String

    /**
     * The name is asked for once, and later reads reuse the same instance.
     */
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(providePreferencesString(), Context.MODE_PRIVATE)
    }
}
