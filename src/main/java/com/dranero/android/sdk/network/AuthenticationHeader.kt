/*
 * Caches the session's access token and builds the Authorization header from it. Both functions
 * synchronize on the same file-level lock, so reading and caching cannot interleave with
 * invalidation.
 */
package com.dranero.android.sdk.network

import com.dranero.android.sdk.log.SDKLogs
import com.dranero.android.sdk.oauth.b2c.B2CAuthSession

/**
 * The access token that requests carry, taken from the sign-in session and kept until it is
 * invalidated.
 */
private var token: String? = null

/**
 * The authorization header: its name and the session's access token.
 */
@Synchronized
fun getHeader(): Pair<String, String> {
    // Only the first call after startup or after invalidation asks the session.
    val current = token ?: B2CAuthSession.getInstance().getToken().also { token = it }
    return Pair("Authorization", current)
}

/**
 * Drops the kept token, so the next header is read from the session again.
 */
@Synchronized
fun invalidateToken(reason: String) {
    SDKLogs.debug("AuthenticationHeader", "token invalidated: $reason")
    token = null
}
