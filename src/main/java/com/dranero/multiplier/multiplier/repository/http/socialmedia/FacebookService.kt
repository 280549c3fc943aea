/*
 * Sends asynchronous Graph API requests with the current access token, always asking for the id,
 * name and large picture fields, and parses the raw JSON reply into the caller's type with Gson.
 * On an error it reports the code and message to the tracker and passes null to the callback.
 */
package com.dranero.multiplier.multiplier.repository.http.socialmedia

import android.os.Bundle
import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.gson.Gson

class FacebookService(val trackManager: TrackManager) {

    val parser = Gson()

    /**
     * T is reified so its class is known at runtime for Gson, and callback is crossinline because
     * it runs inside the anonymous callback object.
     */
    inline fun <reified T> get(path: FacebookEndpoints, crossinline callback: (T?) -> Unit) {
        // When userId is null, the path is used as is, with the placeholder left in.
        val facebookPath: String = AccessToken.getCurrentAccessToken().userId?.let { accessToken ->
            path.facebookPath.replace(
                    oldValue = "%userId%",
                    newValue = accessToken,
                    ignoreCase = true
            )
        } ?: path.facebookPath
        GraphRequest(
                AccessToken.getCurrentAccessToken(),
                facebookPath,
                null,
                null,
                object : GraphRequest.Callback {

                    override fun onCompleted(response: GraphResponse) {
                        response.error?.let {
                            trackManager.trackFacebookServiceError(
                                    statusCode = it.errorCode,
                                    message = it.errorMessage)
                            return callback(null)
                        }
                        // The raw reply text is parsed as T and handed to the callback.
                        return response.rawResponse.let {
                            parser.fromJson(it.toString(), T::class.java)
                        }.let {
                            callback(it)
                        }
                    }

                }
        ).also {
            // Parameters are set before executeAsync, so the same fields are requested for every
            // endpoint.
            it.parameters = Bundle().apply { putString("fields", "id,name,picture.type(large)") }
        }.executeAsync()
    }

}
