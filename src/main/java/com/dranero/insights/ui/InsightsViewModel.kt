package com.dranero.insights.ui

import androidx.lifecycle.ViewModel

/**
 * The Insights screen's view model.
 */
class InsightsViewModel : ViewModel()
