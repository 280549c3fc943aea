/*
 * Exposes, through a shared instance, whether Insights is enabled for the configured account and
 * the host of the account's Insights URL, or null when no URL can be built.
 */
package com.dranero.insights.core

import com.dranero.insights.remoteConfig.InsightsRemoteConfig
import com.dranero.insights.utils.URLProvider
import org.koin.core.KoinComponent
import org.koin.core.inject

class InsightsInfo: KoinComponent {

    companion object {
        var instance = InsightsInfo()
    }

    private val insightsRemoteConfig: InsightsRemoteConfig = InsightsRemoteConfig()

    val isInsightsEnabled: Boolean
        get() = insightsRemoteConfig.isInsightsEnabled(configuration.accountId)

    private val configuration: Configuration by inject()

    /**
     * This reads configuration at construction, which resolves it from Koin, so Koin must be
     * started first.
     */
    private val urlProvider: URLProvider = URLProvider(configuration = configuration)

    val URL: String?
        get() = urlProvider.url?.host
}
