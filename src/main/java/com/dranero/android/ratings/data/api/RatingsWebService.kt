/*
 * Declares the Retrofit HTTP calls for ratings. Each call takes its full endpoint through @Url
 * instead of a fixed path. Results come back as RxJava Single or Completable, so no request is
 * sent until something subscribes.
 */
package com.dranero.android.ratings.data.api

import com.dranero.android.ratings.entities.Order
import com.dranero.android.ratings.entities.Rating
import com.dranero.android.ratings.entities.RatingConfigResponse
import com.dranero.android.ratings.entities.TicketResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RatingsWebService {
    @GET
    fun getRatingConfiguration(
            @Url url: String,
            @Query("useCaseType") useCaseType: String,
            @Query("country") country: String,
            @Query("language") language: String
    ): Single<RatingConfigResponse>

    /**
     * Kotlin callers that leave out paging get page 0 with 20 items. Country goes in a header
     * here, but in a query parameter for the configuration call.
     */
    @GET
    fun getHasTicketToRating(@Url url: String, @Query("accountId") accountId: String, @Query("pageSize") pageSize: Int = 20, @Query("page") page: Int = 0,
                             @Header("country") country: String): Single<TicketResponse>

    @GET
    fun getHasOrderToRating(@Url url: String, @Query("accountId") accountId: String, @Header("country") country: String): Single<List<Order>>

    @POST
    fun postRating(@Url url: String, @Body rating: Rating): Completable
}
