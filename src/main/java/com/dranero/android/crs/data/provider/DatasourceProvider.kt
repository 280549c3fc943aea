/*
 * Fills SessionCache by running three providers in sequence; load() suspends only while the user
 * data is read, and the two synchronous caching steps follow.
 */
package com.dranero.android.crs.data.provider

class DatasourceProvider(
    private val userAndAddressProvider: UserAndAddressProvider,
    private val generalConfigurationProvider: GeneralConfigurationProvider,
    private val remoteConfigTicketsProvider: RemoteConfigTicketsProvider
) {
    suspend fun load() {
        userAndAddressProvider.mountData()
        generalConfigurationProvider.cacheGeneralConfiguration()
        remoteConfigTicketsProvider.cacheRemoteConfigs()
    }
}
