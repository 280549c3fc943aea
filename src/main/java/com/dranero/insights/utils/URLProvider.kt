/*
 * Builds the Insights URL for the configured account from the remote environment configuration,
 * and rebuilds it on every read of url. When IAM is enabled and the new-authentication flag is on,
 * it returns the bare host with a Bearer token header and an accountId header. Otherwise it
 * appends the account's hash to the host as a token query parameter and sends no headers. Any
 * exception, including a missing endpoints or configs block, is recorded to Crashlytics and the
 * getter returns null.
 */
package com.dranero.insights.utils

import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.insights.core.Configuration
import com.dranero.insights.model.InsightsConfig
import com.dranero.insights.model.InsightsEndpoints
import com.dranero.insights.model.InsightsUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class URLProvider(
    private val firebaseInsightsConfig: EnvironmentConfiguration<InsightsEndpoints, InsightsConfig> =
        FirebaseProvider().getFirebaseProvider(),
    private val configuration: Configuration
) {

    val url: InsightsUrl?
        get() {
            return try {
                val accountId = configuration.accountId
                // The !! operators turn a missing endpoints or configs block into an exception,
                // which the catch below handles.
                val host = firebaseInsightsConfig.endpoints!!.host
                val newAuthMode = firebaseInsightsConfig.configs!!.isNewAuthenticationEnabled

                // Both flags must be true; if either is false, the code takes the token-query
                // branch.
                if (configuration.isIamEnabled && newAuthMode) {
                    InsightsUrl(
                        host = host,
                        headers = mapOf(
                            Pair("Authorization", "Bearer ${configuration.token}"),
                            Pair("accountId", accountId)
                        )
                    )
                } else {
                    // Without the new authentication, the account's hash is passed as a query token;
                    // an account with no hash fails like a missing config.
                    val accountHash = firebaseInsightsConfig
                        .endpoints
                        ?.accounts
                        ?.filter { it.accountId == accountId }
                        ?.takeIf { it.isNotEmpty() }
                        ?.first()?.hash ?: throw IllegalStateException("No Insights token for the account")
                    // If several accounts share the id, the first one's hash is used; for example,
                    // host "a.b" and hash "k" give "a.b?token=k".
                    InsightsUrl(host = "$host?token=$accountHash", headers = null)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
}
