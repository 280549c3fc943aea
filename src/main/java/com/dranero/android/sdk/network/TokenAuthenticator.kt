/*
 * Answers OkHttp authentication challenges by invalidating the token, reading a new one and
 * replaying the request with a Bearer header. The number of replays is tracked in a custom request
 * header and capped. Requests whose URL contains "authentication" are never replayed. When retries
 * are exhausted or a step fails, it logs the error, publishes an error event and records a New
 * Relic custom event. It then returns null so OkHttp stops retrying.
 */
package com.dranero.android.sdk.network

import com.dranero.android.sdk.commons.events.EventHandler
import com.dranero.android.sdk.log.SDKLogs
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Instrumented
class TokenAuthenticator : Authenticator {

    private val defaultType: String = "MobileCustomTrack"
    private val maxRetryAttempts = 2
    private val tagError = "TokenAuthenticator"
    private val retryCountHeader = "xSdkNetworkRetryCount"

    private fun notifyAuthenticateErrorEvent(event: EventHandler.ErrorEvent) {
        EventHandler.ErrorEvent.publish(event)
    }

    private fun retryRequestCount(response: Response): Int {
        // A missing header counts as 0; a non-numeric value throws NumberFormatException, which
        // the generic catch in authenticate handles.
        return response.request.header(retryCountHeader)?.toInt() ?: 0
    }

    private fun rewriteRequest(request: Request, token: String, retryCount: Int): Request {
        return request.newBuilder()
            .header(retryCountHeader, retryCount.toString())
            .apply {
                // Replaces any earlier Authorization header, so each replay carries only the
                // newest token.
                header("Authorization", "Bearer $token")
            }.build()
    }

    private fun trackJourneyError(event: String, attributes: Map<String, String>? = null): Boolean {
        return NewRelic.recordCustomEvent(
            defaultType,
            event,
            attributes
        )
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        return try {

            invalidateToken("retry")
            // The second element of this result is used as the bearer token.
            val headerValue = getHeader()
            val requestCount = retryRequestCount(response)
            val isAuthenticationRequest =
                response.request.url.toString().contains("authentication")

            // The counter starts at 0 and may reach 2 before replays stop: a count of 0 replays
            // with 1, 1 replays with 2, and 2 falls to the else branch. The original request is
            // therefore replayed at most twice.
            if (requestCount < maxRetryAttempts && isAuthenticationRequest.not()) {
                rewriteRequest(response.request, headerValue.second, requestCount + 1)
            } else {
                trackJourneyError(
                    "Authenticate", mapOf(
                        "requestCount" to requestCount.toString(),
                        "shouldBlockAuthentication" to isAuthenticationRequest.toString(),
                        "requestUrl" to response.request.url.toString()
                    )
                )
                // Thrown inside the try, so it is handled by the first catch below rather than
                // escaping to OkHttp.
                throw NetworkUnauthenticatedException(
                    invalidToken = true,
                    token = headerValue,
                    url = response.request.url.toString()
                )
            }
        } catch (exception: NetworkUnauthenticatedException) {
            SDKLogs.reportError(
                tagError,
                exception,
                exception.message,
                "Invalid authentication token"
            )
            // The exception itself is published as the error event.
            notifyAuthenticateErrorEvent(exception)
            trackJourneyError(
                "Authenticate NetworkUnauthenticatedException",
                mapOf("Exception" to exception.toString())
            )
            // Returning null tells OkHttp to give up and hand the 401 response to the caller.
            null
        } catch (exception: Exception) {
            exception.message?.let {
                SDKLogs.e(tagError, it, exception)
            }
            // Other failures are wrapped so subscribers still receive an error event.
            notifyAuthenticateErrorEvent(NetworkAuthenticateException(exception))
            trackJourneyError(
                "Authenticate Exception",
                mapOf("Exception" to exception.toString())
            )
            null
        }
    }

}
