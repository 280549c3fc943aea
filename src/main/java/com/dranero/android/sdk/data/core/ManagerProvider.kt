/*
 * Holds the process-wide provider list. It starts empty, so lookups find nothing until the host
 * sets configuration.
 */
package com.dranero.android.sdk.data.core

import com.dranero.android.sdk.data.providers.BaseProvider

/**
 * The data providers that the host registers at start.
 */
object ManagerProvider {

    var configuration = ProviderConfiguration(emptyList())

    class ProviderConfiguration(val dataProviders: List<BaseProvider>)
}
