/*
 * Provides a new rating use case, backed by the repository, on every request.
 */
package com.dranero.android.ratings.di

import com.dranero.android.ratings.usecases.RatingUseCase
import com.dranero.android.ratings.usecases.RatingUseCaseImpl
import org.koin.dsl.module

val useCaseModule = module {
    factory { RatingUseCaseImpl(ratingsRepository = get()) as RatingUseCase }
}
