/*
 * Stores the authorization token as a plain string in the private preference file
 * "encrypted_prefs", which is opened again on every access.
 */
package com.dranero.android.tapwiser.app.sharedPreferences

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The signed-in session's secrets, kept in the app's private preferences.
 */
object EncryptedPrefsHelper : KoinComponent {

    private const val AUTHORIZATION_TOKEN = "authorization_token"

    /**
     * Context comes from Koin on each read, so Koin must be started before the token is first
     * touched.
     */
    private val preferences
        get() = get<Context>().getSharedPreferences("encrypted_prefs", Context.MODE_PRIVATE)

    /**
     * The token that the sign-in stores; empty before it.
     */
    var authorizationToken: String
        get() = preferences.getString(AUTHORIZATION_TOKEN, "").orEmpty()
        set(value) = preferences.edit().putString(AUTHORIZATION_TOKEN, value).apply()
}
