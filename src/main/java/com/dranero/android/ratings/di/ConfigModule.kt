/*
 * Declares the Koin module of the ratings configuration: the schedulers, the debug log, the
 * activity starter and LoadRatingHandler. All are singletons, each built on its first request.
 */
package com.dranero.android.ratings.di

import com.dranero.android.ratings.config.ActivityStart
import com.dranero.android.ratings.config.ActivityStartImpl
import com.dranero.android.ratings.config.LoadRatingHandler
import com.dranero.android.ratings.rx.SchedulersFacade
import com.dranero.android.ratings.util.RatingsLog
import com.dranero.android.ratings.util.RatingsLogImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val configModule: Module = module {

    // Singletons: every consumer shares one SchedulersFacade and one log.
    single {
        SchedulersFacade()
    }

    single<RatingsLog> {
        RatingsLogImpl()
    }

    single<ActivityStart> {
        // androidContext() works only when Koin was started with an Android context. The second
        // argument is resolved by type from the container.
        ActivityStartImpl(androidContext(), get())
    }

    // Its four dependencies resolve by type from the loaded modules. A missing binding fails on
    // first resolution, not at startup.
    single<LoadRatingHandler> {
        LoadRatingHandler(
                get(),
                get(),
                get(),
                get()
        )
    }
}
