/*
 * Stores the token under tokenCacheKey and builds a Bearer header value from
 * SessionCache.getToken().
 */
package com.dranero.android.crs.util.extensions

import com.dranero.android.crs.cache.SessionCache

fun getBearerToken(): String = "Bearer ${SessionCache.getToken()}"

fun saveToken(token: String) {
    SessionCache.cache.put("tokenCacheKey", token)
}
