/*
 * The key-value storage contract: a value must be retrieved with the same data type it was saved
 * with, and a matching class.
 */
package com.dranero.android.sdk.data.providers.dataproviders.preferences

import com.dranero.android.sdk.data.providers.BaseProvider

/**
 * Values kept in shared preferences under keys.
 */
interface SharedPreferencesProvider : BaseProvider {

    fun save(data: Any, dataType: DataType, key: String)

    /**
     * The value under the key, or the given default when there is none.
     */
    fun <T : Any> retrieve(kClass: Class<T>, dataType: DataType, key: String, data: T? = null): T?
}
