/*
 * Wraps a SharedPreferencesProviderImpl built from the given preferences name. save stores one
 * value and retrieve reads it back, and both use the same fixed key.
 */
package com.dranero.account.account_info.model

import android.app.Application
import com.dranero.android.sdk.data.providers.BaseProvider
import com.dranero.android.sdk.data.providers.ProviderType
import com.dranero.android.sdk.data.providers.dataproviders.preferences.DataType
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl

/**
 * Saves and retrieves serializable data in shared preferences under the "socialMedia" key.
 */
class CachedPocSubscriptionProvider(context: Application, val providePreferencesString: String) : BaseProvider {

    /**
     * The preferences implementation is not created until the first save or retrieve call.
     */
    private val providerPreferencesImpl: SharedPreferencesProviderImpl by lazy {
        SharedPreferencesProviderImpl(context, providePreferencesString)
    }

    override val providerType: ProviderType
        get() = ProviderType.SHARED_PREFERENCES

    /**
     * Reads with DataType.SERIALIZABLE and the caller's class, forwarding data as given; data is
     * null unless the caller passes it.
     */
    fun <T : Any> retrieve(kClass: Class<T>, data: T? = null): T? {
        return providerPreferencesImpl.retrieve(kClass, DataType.SERIALIZABLE, "socialMedia", data)
    }

    fun save(data: Any) {
        providerPreferencesImpl.save(data, "socialMedia")
    }
}
