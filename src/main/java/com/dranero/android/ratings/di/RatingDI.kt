/*
 * Gathers the rating feature's Koin modules into one list for loading together.
 */
package com.dranero.android.ratings.di

import org.koin.core.module.Module

object RatingDI {
    val modules: List<Module> = listOf(
                    networkModule,
                    configModule,
                    dataModule,
                    useCaseModule,
                    analyticsTrackerModule,
                    viewModelModule
        )
}
