package com.dranero.android.sdk.data.providers.dataproviders.firebase

/**
 * One remote-config entry: whether the feature is on, its base URL and endpoints, and its
 * settings.
 */
class EnvironmentConfiguration<E, C>(
    val enabled: Boolean = false,
    val baseUrl: String? = null,
    val endpoints: E? = null,
    val configs: C? = null
)
