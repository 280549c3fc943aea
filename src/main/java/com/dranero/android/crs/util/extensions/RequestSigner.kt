/*
 * Adds authorization to outgoing OkHttp requests.
 */
package com.dranero.android.crs.util.extensions

import okhttp3.Request

/**
 * newBuilder works on a copy, so the passed request keeps its headers; header replaces any earlier
 * Authorization value, and no prefix is added to the token.
 */
object RequestSigner {

    /** The request again, with [bearerToken] as its Authorization header. */
    fun sign(request: Request, bearerToken: String): Request =
        request.newBuilder().header("Authorization", bearerToken).build()
}
