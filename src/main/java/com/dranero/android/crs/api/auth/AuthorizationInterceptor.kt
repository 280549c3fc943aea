/*
 * Adds an Authorization header from getBearerToken() and a zone header to every outgoing request
 * before passing it down the chain.
 */
package com.dranero.android.crs.api.auth

import com.dranero.android.crs.util.extensions.getBearerToken
import com.dranero.android.crs.util.extensions.getCountry
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Recomputed on each read, and falls back to "BR" when getCountry() returns null.
 */
val zone: String
    get() = getCountry() ?: "BR"

class AuthorizationInterceptor : Interceptor {

    private fun Request.signedRequest(): Request {
        return this.newBuilder()
            .header("Authorization", getBearerToken())
            .header("zone", zone)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain
            .request()
            .signedRequest()
    )
}
