/*
 * Returns the cached user's account id, or a fixed fallback when it is null.
 */
package com.dranero.android.crs.cache.facade

import com.dranero.android.crs.cache.SessionCache

fun getAccountIdOrDefault(): String {
    return SessionCache.getUserModel().accountId ?: "12345678912345"
}
