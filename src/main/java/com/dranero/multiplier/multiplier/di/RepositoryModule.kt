/*
 * Koin module that gives a new Configuration on each request, the shared InsightsInfo instance,
 * and a URLProvider built with a Configuration resolved from Koin.
 */
package com.dranero.multiplier.multiplier.di

import com.dranero.insights.core.Configuration
import com.dranero.insights.core.InsightsInfo
import com.dranero.insights.utils.URLProvider
import org.koin.dsl.module

val repositoryModule = module {
    factory(override = true) { Configuration() }
    factory(override = true) { InsightsInfo.instance }
    factory { URLProvider(configuration = get()) }
}
