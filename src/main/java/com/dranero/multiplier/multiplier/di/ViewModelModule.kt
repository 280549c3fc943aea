package com.dranero.multiplier.multiplier.di

import com.dranero.insights.ui.InsightsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Override lets this replace an InsightsViewModel defined by another module.
    viewModel(override = true) { InsightsViewModel() }
}
