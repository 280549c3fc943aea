/*
 * Builds the checkout's user settings from the account stored in the local database.
 */
package com.dranero.android.checkout.core

import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.handlers.UserHelper

/**
 * The checkout's settings for the signed-in user.
 */
class ConfigurationSettings(private val localDatabase: LocalDatabase) {

    /**
     * Throws IllegalStateException when no account, or no custID, is stored.
     */
    fun getUserSettings(): UserSettings =
        UserSettings(accountId = UserHelper.getAccount(localDatabase)?.custID ?: throw IllegalStateException("No account signed in"))

    data class UserSettings(val accountId: String)
}
