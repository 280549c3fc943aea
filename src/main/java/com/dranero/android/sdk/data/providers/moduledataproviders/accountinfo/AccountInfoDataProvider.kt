/*
 * Reads the serialized account information from its own preferences file under one key, returning
 * null when nothing was saved.
 */
package com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo

import android.content.Context
import com.dranero.android.sdk.data.providers.BaseProvider
import com.dranero.android.sdk.data.providers.ProviderType
import com.dranero.android.sdk.data.providers.dataproviders.preferences.DataType
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl

/**
 * The account information that the account-info screen keeps in shared preferences, for the other
 * modules.
 */
class AccountInfoDataProvider(context: Context) : BaseProvider {

    /**
     * TapApplication passes the same file name to CachedPocSubscriptionProvider, so both use one
     * file.
     */
    private val preferences = SharedPreferencesProviderImpl(context, PREFERENCES)

    /**
     * Reported as a shared-preferences provider, so getFireBaseProvider passes over it.
     */
    override val providerType: ProviderType
        get() = ProviderType.SHARED_PREFERENCES

    /**
     * kClass must match the class that was serialized; any other class makes the cast throw.
     */
    fun <T : Any> getAccountInfo(kClass: Class<T>): T? = preferences.retrieve(kClass, DataType.SERIALIZABLE, KEY)

    companion object {
        const val PREFERENCES = "account_info"
        const val KEY = "accountInfo"
    }
}
