package com.dranero.android.sdk.network

import com.dranero.android.sdk.commons.events.EventHandler

/**
 * A request that stayed unauthorized after the token was renewed.
 */
class NetworkUnauthenticatedException(
    val invalidToken: Boolean,
    val token: Pair<String, String>,
    val url: String
) : Exception("Unauthenticated request to $url"), EventHandler.ErrorEvent

/**
 * The token renewal itself failed.
 */
class NetworkAuthenticateException(cause: Exception) : Exception(cause.message, cause), EventHandler.ErrorEvent
