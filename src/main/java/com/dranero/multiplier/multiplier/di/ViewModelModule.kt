/*
 * Koin module that declares the app's view models; each is built on request, and Koin must resolve
 * its facebookService, bffApi and trackManager from the loaded modules.
 */
package com.dranero.multiplier.multiplier.di

import com.dranero.insights.ui.InsightsViewModel
import com.dranero.multiplier.multiplier.ui.WebViewViewModel
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.FaqViewModel
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.PageCreationViewModel
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.PageSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // override = true lets this definition replace an InsightsViewModel declared in another loaded
    // module, instead of failing at startup.
    viewModel(override = true) { InsightsViewModel() }

    viewModel { WebViewViewModel() }

    viewModel {
        PageSelectionViewModel(
            facebookService = get(),
            bffApi = get(),
            trackManager = get()
        )
    }

    viewModel {
        PageCreationViewModel(
            bffApi = get(),
            trackManager = get(),
            facebookService = get()
        )
    }

    viewModel {
        FaqViewModel(
            bffApi = get(),
            trackManager = get()
        )
    }
}
