/*
 * Declares the Retrofit calls to the backend for a customer's onboarding: creating a page from
 * multipart form parts, submitting a page id with its access token, and reading the status. Every
 * path carries the customer id.
 */
package com.dranero.multiplier.multiplier.repository.http.socialmedia

import com.dranero.multiplier.multiplier.data.model.socialmedia.CreatePageResponse
import com.dranero.multiplier.multiplier.data.model.socialmedia.OnboardingStatusResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface BffApi {


    /**
     * Both file parts are nullable, and Retrofit leaves a null part out of the request.
     */
    @Multipart
    @POST("poc/onboarding/{custId}/new-page")
    fun createPage(
            @Path("custId") custId: String,
            @Part file: MultipartBody.Part?,
            @Part upload: MultipartBody.Part?,
            @Part("facebookUserId") facebookUserId: RequestBody,
            @Part("facebookUserAccessToken") facebookUserAccessToken: RequestBody,
            @Part("name") name: RequestBody,
            @Part("phone") phone: RequestBody
    ): Call<CreatePageResponse>

    /**
     * The reply is returned as a raw body, with no conversion.
     */
    @POST("poc/onboarding/{custId}")
    fun onboarding(
            @Path("custId") custId: String,
            @Body body: PocOnboardingBody
    ): Call<ResponseBody>

    @GET("poc/{custId}")
    fun onboardingStatus(
            @Path("custId") custId: String
    ): Call<OnboardingStatusResponse>

}
