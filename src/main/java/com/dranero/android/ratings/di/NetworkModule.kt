/*
 * Supplies the ratings API built by RetrofitConfig to Koin.
 */
package com.dranero.android.ratings.di

import com.dranero.android.ratings.config.RetrofitConfig
import org.koin.dsl.module

val networkModule = module {
    // Factory builds a new RetrofitConfig each request; a null API fails resolution immediately.
    factory {
        RetrofitConfig().ratingsApi()
            ?: throw RuntimeException("Cannot instantiate RatingWebService")
    }
}
