/*
 * Checks one account id against the insights entry.
 */
package com.dranero.insights.remoteConfig

import com.dranero.insights.utils.FirebaseProvider

/**
 * Insights is on for an account when the remote entry is enabled and lists the account.
 */
class InsightsRemoteConfig {

    /**
     * Null accounts compare false through == true, so a missing list turns insights off for every
     * account.
     */
    fun isInsightsEnabled(accountId: String): Boolean =
        FirebaseProvider().getFirebaseProvider().let { config ->
            config.enabled && config.endpoints?.accounts?.any { it.accountId == accountId } == true
        }
}
