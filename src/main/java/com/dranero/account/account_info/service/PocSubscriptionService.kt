/*
 * Retrofit call that fetches POC subscriptions from a full URL the caller supplies, emitting the
 * raw Response so status codes stay visible.
 */
package com.dranero.account.account_info.service

import com.dranero.account.account_info.model.PocSubscriptionResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PocSubscriptionService {

    @GET
    fun getPocSubscription(@Url url: String): Single<Response<PocSubscriptionResponse>>
}
