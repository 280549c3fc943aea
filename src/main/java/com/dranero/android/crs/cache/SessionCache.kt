/*
 * One LruCache shared across the process, keyed by fixed strings, with typed getters for the user,
 * address and token.
 */
package com.dranero.android.crs.cache

import android.util.LruCache
import com.dranero.android.crs.data.model.AddressModel
import com.dranero.android.crs.data.model.UserModel

object SessionCache {
    /**
     * Capacity counts entries, since sizeOf keeps its default of one per entry.
     */
    val cache: LruCache<String, Any> =
        LruCache<String, Any>(1024)

    internal fun getUserModel(): UserModel = cache["UserModelKey"] as UserModel
    internal fun getAddressModel(): AddressModel = cache["AddressModelKey"] as AddressModel
    internal fun getToken(): String = cache["tokenCacheKey"] as String
}
