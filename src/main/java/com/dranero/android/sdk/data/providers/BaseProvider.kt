/*
 * Every data provider reports its kind, which lookups such as getFireBaseProvider filter on.
 */
package com.dranero.android.sdk.data.providers

/**
 * A source of data that the host registers with ManagerProvider.
 */
interface BaseProvider {
    val providerType: ProviderType
}
