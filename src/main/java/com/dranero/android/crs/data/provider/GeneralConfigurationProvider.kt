/*
 * Copies the configuration repository's locale into a GeneralConfiguration and stores it in
 * SessionCache under "GeneralConfigurationKey"; the locale is read at call time, so later changes
 * appear only after another call.
 */
package com.dranero.android.crs.data.provider

import com.dranero.android.beesdatasource.datasource.configuration.BeesConfigurationRepository
import com.dranero.android.crs.cache.SessionCache
import com.dranero.android.crs.data.model.GeneralConfiguration

class GeneralConfigurationProvider(
    private val beesConfigurationRepository: BeesConfigurationRepository
) {
    fun cacheGeneralConfiguration() {
        val configuration = GeneralConfiguration(
            locale = beesConfigurationRepository.locale
        )
        SessionCache.cache.put("GeneralConfigurationKey", configuration)
    }
}
