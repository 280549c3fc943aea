/*
 * Drives the choice of a Facebook page and its connection to the BFF. The first read of pages
 * sends a Graph API request for the logged-in user's pages and fills the LiveData when the reply
 * arrives. selectedPage holds the page the caller picks, and resetSelectedPage clears it.
 * onboarding sends the picked page's token and id for the configured user and reports SUCCESS or
 * FAILURE through a callback.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.data.model.socialmedia.BffResponseStatus
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookAccounts
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookPage
import com.dranero.multiplier.multiplier.extentions.isError
import com.dranero.multiplier.multiplier.repository.http.socialmedia.BffApi
import com.dranero.multiplier.multiplier.repository.http.socialmedia.FacebookEndpoints
import com.dranero.multiplier.multiplier.repository.http.socialmedia.FacebookService
import com.dranero.multiplier.multiplier.repository.http.socialmedia.PocOnboardingBody
import com.facebook.AccessToken
import com.facebook.GraphRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PageSelectionViewModel(
    val facebookService: FacebookService,
    val bffApi: BffApi,
    val trackManager: TrackManager
) : ViewModel() {

    val selectedPage by lazy {
        MutableLiveData<FacebookPage>()
    }

    /**
     * Returns the LiveData at once; it stays empty until the request completes, and stays empty if
     * the reply has no raw response.
     */
    val pages by lazy {
        val res = MutableLiveData<List<FacebookPage>>()
        val request = FacebookEndpoints.FETCH_PAGES
        val accessToken = AccessToken.getCurrentAccessToken()
        // With a null userId the path is used unchanged; otherwise every %userId% in it is
        // replaced, ignoring case.
        val userId = accessToken.userId
        // Put the user id into the graph path when one is known
        val graphPath = userId
            ?.let { request.facebookPath.replace("%userId%", it, true) }
            ?: request.facebookPath

        GraphRequest.newGraphPathRequest(
            AccessToken.getCurrentAccessToken(), graphPath
        ) {
            // Errors are tracked, but parsing still runs on any raw response, so both can happen
            // for one reply.
            it.error?.let { error ->
                facebookService.trackManager.trackFacebookServiceError(error.errorCode, error.errorMessage)
            }

            it.rawResponse
                ?.let { jsonString ->
                    facebookService.parser.fromJson(
                        jsonString,
                        FacebookAccounts::class.java
                    )
                }
                ?.let { facebookAccounts -> res.value = facebookAccounts.pages }
        }.executeAsync()
        res
    }

    /**
     * Only a 204 counts as SUCCESS; any other code, including 200, gives FAILURE, and a network
     * failure also gives FAILURE after it is tracked.
     */
    fun onboarding(pageModel: FacebookPage, callback: (BffResponseStatus) -> Unit) {

        bffApi.onboarding(
            custId = MultiplierProgram.configuration.beesUser.id,
            body = PocOnboardingBody(pageModel.access_token, pageModel.id)
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                trackManager.trackPageConnectionFailed(t.localizedMessage)
                callback(BffResponseStatus.FAILURE)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The callback runs before error tracking, so the caller learns the result first.
                callback(
                    if (response.code() == 204)
                        BffResponseStatus.SUCCESS
                    else
                        BffResponseStatus.FAILURE
                )

                if (response.isError()) {
                    trackManager.trackPageConnectionFailed(
                        response.code(),
                        response.errorBody()?.string().orEmpty()
                    )
                }

            }
        })

    }

    /**
     * Setting null notifies observers that no page is chosen.
     */
    fun resetSelectedPage() {
        selectedPage.value = null
    }


}
