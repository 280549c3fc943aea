/*
 * Answers an auth challenge by refreshing the token and re-signing the failed request; a null
 * result tells OkHttp to stop retrying and return the challenge response.
 */
package com.dranero.android.crs.api.auth

import com.dranero.android.crs.util.auth.syncToken
import com.dranero.android.crs.util.extensions.RequestSigner
import com.dranero.android.crs.util.extensions.getBearerToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenRefreshAuthenticator : Authenticator {

    private fun createSignedRequest(response: Response): Request? {
        return try {
            // Must run before getBearerToken() so that the retried request carries the fresh
            // token; any throwable from either call yields null.
            syncToken()

            RequestSigner.sign(response.request, getBearerToken())

        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to re-sign request")
            null
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Gives up once getRetryCount() exceeds 3.
        return if (response.getRetryCount() > 3) {
            null
        } else {
            createSignedRequest(response)
        }
    }
}
