/*
 * Declares the rating screens' ViewModels, each built from the rating use case and the rating
 * service tracker.
 */
package com.dranero.android.ratings.di

import com.dranero.android.ratings.ui.service.rating.RatingServiceViewModel
import com.dranero.android.ratings.ui.service.sent.SentServiceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Setting override to true lets these definitions replace any existing definition of the same
    // ViewModel type instead of raising a conflict.
    viewModel<RatingServiceViewModel>(override = true) {
        RatingServiceViewModel(
            ratingUseCase = get(),
            ratingServiceTracker = get()
        )
    }
    viewModel<SentServiceViewModel>(override = true) {
        SentServiceViewModel(
            ratingUseCase = get(),
            ratingServiceTracker = get()
        )
    }
}
