/*
 * Reads the insights entry, typed through a Gson TypeToken, and never returns null.
 */
package com.dranero.insights.utils

import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.insights.model.InsightsConfig
import com.dranero.insights.model.InsightsEndpoints
import com.google.gson.reflect.TypeToken

/**
 * The "insights_configuration" remote-config entry; an empty one when there is none.
 */
internal class FirebaseProvider {

    /**
     * An absent provider or entry yields a new EnvironmentConfiguration, so InsightsRemoteConfig
     * can read it without null checks.
     */
    fun getFirebaseProvider(): EnvironmentConfiguration<InsightsEndpoints, InsightsConfig> =
        getFireBaseProvider()?.get(
            "insights_configuration",
            object : TypeToken<EnvironmentConfiguration<InsightsEndpoints, InsightsConfig>>() {}.type
        ) ?: EnvironmentConfiguration()
}
