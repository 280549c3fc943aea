/*
 * Each loadAccountInfo call wraps the configuration's current header session in a new AccountInfo.
 * It saves that object under the data provider's key before returning it, so readers of that key
 * get the latest load.
 */
package com.dranero.account.account_info.views.viewmodel

import app.socialmedia.AccountInfoConfiguration
import com.dranero.account.account_info.model.AccountInfo
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl
import com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo.AccountInfoDataProvider

/**
 * The account information of the host's configuration, kept for the other modules; its events go
 * to the listener that the host sets.
 */
class AccountInfoViewModel(
    private val configuration: AccountInfoConfiguration,
    private val preferences: SharedPreferencesProviderImpl
) {
    /**
     * Must be assigned before it is read, because reading an unset lateinit property throws.
     */
    lateinit var accountInfoEventsListener: AccountInfoEventsListener

    fun loadAccountInfo(): AccountInfo =
        AccountInfo(configuration.headerSession).also { preferences.save(it, AccountInfoDataProvider.KEY) }
}
