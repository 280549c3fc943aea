/*
 * Reads the entry again through the shared remote-config provider on every call, with no caching.
 */
package com.dranero.android.tapwiser.multiplierhub

import app.socialmedia.config.SocialMediaConfigs
import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.google.gson.reflect.TypeToken

/**
 * The social-media module's settings: the "multiplier_configuration" remote-config entry.
 */
object MultiplierHelper {

    /**
     * Throws when the provider is absent or has no entry, so both public methods fail the same
     * way.
     */
    private fun configuration(): EnvironmentConfiguration<Any, SocialMediaConfigs> =
        getFireBaseProvider()?.get(
            "multiplier_configuration",
            object : TypeToken<EnvironmentConfiguration<Any, SocialMediaConfigs>>() {}.type
        ) ?: throw IllegalStateException("No multiplier configuration")

    fun getMultiplierConfigs(): SocialMediaConfigs =
        configuration().configs ?: throw IllegalStateException("No multiplier configuration")

    /**
     * A null baseUrl becomes an empty string, but a missing entry still throws.
     */
    fun getMultiplierBaseUrl(): String = configuration().baseUrl.orEmpty()
}
