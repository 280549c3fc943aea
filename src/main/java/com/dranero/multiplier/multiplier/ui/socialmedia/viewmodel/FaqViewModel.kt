/*
 * Loads the configured user's onboarding status from the BFF and exposes it as LiveData. The first
 * read of onboardingStatus starts the request. The callback stores the response body, an empty
 * status on 404, or null on failure, and reports errors to trackManager. facebookNotOnboarded
 * reads whatever value is held at the moment it is called.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.data.model.socialmedia.OnboardingStatusResponse
import com.dranero.multiplier.multiplier.extentions.isError
import com.dranero.multiplier.multiplier.repository.http.socialmedia.BffApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaqViewModel(
    val bffApi: BffApi,
    val trackManager: TrackManager
) : ViewModel() {

    /**
     * A status with no page id, stored on 404 so that facebookNotOnboarded returns true.
     */
    private val emptyResponse = OnboardingStatusResponse(facebookPageId = null)

    /**
     * The request is only enqueued here, so the callbacks set this property after the lazy value
     * already exists.
     */
    val onboardingStatus by lazy {
        MutableLiveData<OnboardingStatusResponse>().also {
            fetchOnboardingStatus()
        }
    }

    private fun fetchOnboardingStatus() {

        bffApi.onboardingStatus(MultiplierProgram.configuration.beesUser.id)
            .enqueue(object : Callback<OnboardingStatusResponse> {
                override fun onFailure(call: Call<OnboardingStatusResponse>, t: Throwable) {
                    trackManager.trackOnboardingStatusError(t)
                    onboardingStatus.value = null
                }

                override fun onResponse(
                    call: Call<OnboardingStatusResponse>,
                    response: Response<OnboardingStatusResponse>
                ) {
                    // A 404 means the POC has no onboarding yet
                    onboardingStatus.value = if (response.code() == 404) {
                        emptyResponse
                    } else {
                        response.body()
                    }

                    if (response.isError(404))
                        trackManager.trackOnboardingStatusError(
                            response.code(),
                            "${response.errorBody()}"
                        )
                }
            })
    }

    /**
     * True while nothing is held yet, after a failure, and whenever the status has no
     * facebookPageId, as in the 404 case.
     */
    fun facebookNotOnboarded(): Boolean = onboardingStatus.value?.facebookPageId == null
}
