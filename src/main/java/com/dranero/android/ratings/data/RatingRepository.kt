/*
 * Defines the rating data contract: suspend functions fetch account and locale from their source,
 * "FromCache" functions return them synchronously, and RxJava Single and Completable wrap network
 * calls. It also stores the current rating case and config, and keeps a list of cases rated today.
 */
package com.dranero.android.ratings.data

import com.dranero.android.ratings.entities.Order
import com.dranero.android.ratings.entities.Rating
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.RatingConfig
import com.dranero.android.ratings.entities.RatingConfigResponse
import com.dranero.android.ratings.entities.Ticket
import com.dranero.android.ratings.entities.UseCaseType
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

interface RatingRepository {
    fun addRatingToday(ratingCase: RatingCase)
    fun fetchRatingConfig(useCaseType: UseCaseType): Single<RatingConfigResponse>
    suspend fun getAccountId(): String
    /**
     * Synchronous counterpart of getAccountId. In RatingRepositoryImpl it only holds a value after
     * loadCache has run.
     */
    fun getAccountIdFromCache(): String
    fun getHasOrderToRating(): Single<List<Order>>
    fun getHasTicketToRating(): Single<List<Ticket>>
    suspend fun getLocale(): Locale
    fun getLocaleFromCache(): Locale
    /**
     * Nullable. TapwiserRatingTrackingImpl throws when this returns null.
     */
    fun getRatingCase(): RatingCase?
    fun getRatingConfig(): RatingConfig?
    fun getRatingsToday(): List<RatingCase>
    suspend fun loadCache()
    fun postRating(rating: Rating): Completable
    fun setRatingCase(ratingCase: RatingCase)
    fun setRatingConfig(ratingConfig: RatingConfig)
}
