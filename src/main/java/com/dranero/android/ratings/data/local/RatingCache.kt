/*
 * Keeps the account id, locale, rating configuration and rating case in one process-wide LruCache
 * under fixed keys, with typed getters and matching setters.
 */
package com.dranero.android.ratings.data.local

import android.util.LruCache
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.RatingConfig
import java.util.Locale

const val ACCOUNT_ID_CACHE_KEY = "customerIdCacheKey"
const val RATING_CONFIG_CACHE_KEY = "ratingConfigCacheKey"
const val LOCALE_CACHE_KEY = "localeCacheKey"
const val RATING_CASE_CACHE_KEY = "ratingCaseCacheKey"

object RatingCache {

    /**
     * The default sizeOf counts entries, so the limit is 1024 entries.
     */
    private val cache: LruCache<String, Any> = LruCache(1024)
    val lruCache: LruCache<String, Any> get() {
        return cache
    }

    /**
     * Reading before the setter has run makes the non-null cast throw. locale behaves the same
     * way.
     */
    val accountId: String get() = lruCache.get(ACCOUNT_ID_CACHE_KEY) as String

    /**
     * The as? cast gives null when the value is unset or has another type.
     */
    val ratingConfig: RatingConfig? get() = lruCache.get(RATING_CONFIG_CACHE_KEY) as? RatingConfig

    val locale: Locale get() = lruCache.get(LOCALE_CACHE_KEY) as Locale

    val ratingCase: RatingCase? get() = lruCache.get(RATING_CASE_CACHE_KEY) as? RatingCase

    /**
     * Each setter returns the value it replaced, or null if there was none.
     */
    fun setAccountId(value: String) = lruCache.put(ACCOUNT_ID_CACHE_KEY, value)

    fun setRatingConfig(value: RatingConfig) = lruCache.put(RATING_CONFIG_CACHE_KEY, value)

    fun setLocale(value: Locale) = lruCache.put(LOCALE_CACHE_KEY, value)

    fun setRatingCase(value: RatingCase) = lruCache.put(RATING_CASE_CACHE_KEY, value)
}
