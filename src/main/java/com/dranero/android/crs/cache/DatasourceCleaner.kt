/*
 * Runs as a UseCase whose only step is asking the datasource provider to load.
 */
package com.dranero.android.crs.cache

import com.dranero.android.crs.data.provider.DatasourceProvider
import com.dranero.android.crs.domain.UseCase

class DatasourceCleaner(private val datasourceProvider: DatasourceProvider) : UseCase {
    override suspend fun execute() {
        datasourceProvider.load()
    }
}
