@file:JvmName("RatingCacheKt")

package com.dranero.android.ratings.data.local

/**
 * The keys share one cache of Any values, so they must stay distinct.
 */
const val ACCOUNT_ID_CACHE_KEY = "customerIdCacheKey"
const val RATING_CONFIG_CACHE_KEY = "ratingConfigCacheKey"
const val LOCALE_CACHE_KEY = "localeCacheKey"
const val RATING_CASE_CACHE_KEY = "ratingCaseCacheKey"
