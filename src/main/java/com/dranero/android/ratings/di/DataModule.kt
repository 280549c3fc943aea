/*
 * Registers the data layer in Koin as singletons: shared preferences, a rating data source picked
 * at build time, the rating cache, and a repository built from these. Each definition is created
 * once, on first request.
 */
package com.dranero.android.ratings.di

import com.dranero.android.ratings.BuildConfig
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.data.RatingRepositoryImpl
import com.dranero.android.ratings.data.datasources.BeesDataSource
import com.dranero.android.ratings.data.datasources.RatingDataSource
import com.dranero.android.ratings.data.datasources.TapwiserDataSource
import com.dranero.android.ratings.data.local.RatingCache
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProvider
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dataModule = module {
    single { SharedPreferencesProviderImpl(androidContext()) as SharedPreferencesProvider }

    single {
        // The build-time flag decides which backend feeds ratings; the Bees source also needs user
        // and configuration repositories from the graph.
        if (BuildConfig.isTapwiser) {
            TapwiserDataSource()
        } else {
            BeesDataSource(
                userRepository = get(),
                configurationRepository = get()
            )
        }.let {
            // The cast makes Koin register this definition under RatingDataSource rather than
            // under either concrete class.
            it as RatingDataSource
        }
    }
    // Every request returns this same RatingCache reference.
    single<RatingCache> { RatingCache }
    single {
        // All four arguments are resolved by parameter type, so each type needs exactly one
        // matching definition in the loaded modules.
        RatingRepositoryImpl(
            get(),
            get(),
            get(),
            get()
        ) as RatingRepository
    }
}
