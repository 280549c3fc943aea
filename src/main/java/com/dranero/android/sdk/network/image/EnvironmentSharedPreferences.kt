/*
 * Preference store with a fixed file name that keeps its environment entry under
 * IS_PROD_ENVIRONMENT_KEY; the PreferenceStore base class supplies the storage behavior.
 */
package com.dranero.android.sdk.network.image

import android.content.Context

import app.core.data.storage.local.preferences.PreferenceStore

private const val PREFERENCES_STRING = "com.dranero.android.tapwiser.shared_preferences.environment"

class EnvironmentSharedPreferences(context: Context): PreferenceStore(context) {

    override fun providePreferencesString() = PREFERENCES_STRING

    companion object {
        const val IS_PROD_ENVIRONMENT_KEY = "IS_PROD_ENVIRONMENT"
    }
}
