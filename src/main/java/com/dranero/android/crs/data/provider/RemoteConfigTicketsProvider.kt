/*
 * Maps the account repository's configs into flags and caches them under "RemoteConfigsFlagsKey".
 */
package com.dranero.android.crs.data.provider

import com.dranero.android.beesdatasource.datasource.customersupport.repository.MyAccountRepository
import com.dranero.android.crs.cache.SessionCache
import com.dranero.android.crs.mapper.remote.RemoteConfigsMapper

class RemoteConfigTicketsProvider(
    private val myAccountRepository: MyAccountRepository,
    private val remoteConfigsFlagMapper: RemoteConfigsMapper,
) {
    fun cacheRemoteConfigs() {
        // When configs is null the mapper is skipped, and null is still put under the key.
        val dataSourceConfigs = myAccountRepository.configs?.let {
            remoteConfigsFlagMapper.toRemoteConfigsFlags(it)
        }

        SessionCache.cache.put("RemoteConfigsFlagsKey", dataSourceConfigs)
    }
}
