/*
 * Implements RatingRepository by combining four sources: a data source for suspend lookups, a
 * cache, shared preferences for today's rated cases, and a web service for network calls.
 * Endpoints come from RatingsLibraryConfiguration. Network calls take the account id and locale
 * from the cache, so loadCache must complete before fetchRatingConfig, getHasOrderToRating or
 * getHasTicketToRating are used. The rating case and config pass only through the cache, via their
 * setters and getters.
 */
package com.dranero.android.ratings.data

import com.dranero.android.ratings.config.RatingsLibraryConfiguration
import com.dranero.android.ratings.data.api.RatingsWebService
import com.dranero.android.ratings.data.datasources.RatingDataSource
import com.dranero.android.ratings.data.local.RatingCache
import com.dranero.android.ratings.entities.Order
import com.dranero.android.ratings.entities.Rating
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.RatingConfig
import com.dranero.android.ratings.entities.Ticket
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.util.Util
import com.dranero.android.sdk.data.providers.dataproviders.preferences.DataType
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

class RatingRepositoryImpl(
    private val dataSource: RatingDataSource,
    private val sharedPreferences: SharedPreferencesProvider,
    private val webService: RatingsWebService,
    private val cache: RatingCache
) : RatingRepository {

    /**
     * This is a read-modify-write of the whole JSON array under Util.todayKey. Nothing checks for
     * duplicates, so adding the same case twice stores it twice.
     */
    override fun addRatingToday(ratingCase: RatingCase) {
        val ratingList = getRatingsToday().toMutableList()
        ratingList.add(ratingCase)
        val updatedRatingsJson = Gson().toJson(ratingList)
        sharedPreferences.save(
            updatedRatingsJson,
            DataType.STRING,
            Util.todayKey
        )
    }

    /**
     * Inside with, country and language come from the cached Locale. For example, a pt-BR locale
     * sends country "BR" and languages "pt,en", so English is always requested alongside the
     * user's language.
     */
    override fun fetchRatingConfig(useCaseType: UseCaseType) =
        with(getLocaleFromCache()) {
            webService.getRatingConfiguration(
                RatingsLibraryConfiguration.ratingConfigEndpoint,
                useCaseType.name,
                country,
                "$language,en")
        }

    /**
     * @SuspendFun
     */
    override suspend fun getAccountId() = dataSource.getAccountId()

    override fun getAccountIdFromCache() = cache.accountId

    override fun getHasOrderToRating(): Single<List<Order>> = getLocaleFromCache().let { locale ->
        webService.getHasOrderToRating(RatingsLibraryConfiguration.ordersEndpoint, getAccountIdFromCache(), locale.country)
    }

    /**
     * The web service returns a wrapper object; map unwraps it so callers get only its content
     * list.
     */
    override fun getHasTicketToRating(): Single<List<Ticket>> = getLocaleFromCache().let { locale ->
        webService.getHasTicketToRating(
            RatingsLibraryConfiguration.supportServicesEndpoint,
            getAccountIdFromCache(),
            country = locale.country
        )
            .map { ticketResponse ->
                ticketResponse.content
            }
    }

    /**
     * @SuspendFun
     */
    override suspend fun getLocale(): Locale = dataSource.getLocale()

    override fun getLocaleFromCache() = cache.locale

    override fun getRatingCase() = cache.ratingCase

    override fun getRatingConfig() = cache.ratingConfig

    /**
     * A missing or blank stored string gives an empty list. Otherwise, the TypeToken tells Gson
     * the element type so the entries come back as RatingCase objects. Malformed JSON makes Gson
     * throw.
     */
    override fun getRatingsToday(): List<RatingCase> =
        sharedPreferences.retrieve(
            String::class.java,
            DataType.STRING,
            Util.todayKey
        )?.takeIf {
            it.isNotBlank()
        }?.let {
            val type = object : TypeToken<ArrayList<RatingCase>>() {}.type
            Gson().fromJson<List<RatingCase>>(it, type)
        } ?: listOf()

    /**
     * The account id and then the locale are loaded one after the other. The FromCache getters and
     * the network calls depend on both.
     */
    override suspend fun loadCache() {
        cache.setAccountId(dataSource.getAccountId())
        cache.setLocale(dataSource.getLocale())
    }

    override fun postRating(rating: Rating): Completable =
        webService.postRating(RatingsLibraryConfiguration.ratingEndpoint, rating)

    /**
     * Stored only through the cache, which getRatingCase reads back. This must happen before
     * TapwiserRatingTrackingImpl is built.
     */
    override fun setRatingCase(ratingCase: RatingCase) {
        cache.setRatingCase(ratingCase)
    }

    override fun setRatingConfig(ratingConfig: RatingConfig) {
        cache.setRatingConfig(ratingConfig)
    }
}
