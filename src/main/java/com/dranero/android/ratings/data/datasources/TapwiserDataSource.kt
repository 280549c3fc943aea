/*
 * Implements RatingDataSource by returning the account id and locale held by
 * RatingsLibraryConfiguration, with no suspension or fetch.
 */
package com.dranero.android.ratings.data.datasources

import com.dranero.android.ratings.config.RatingsLibraryConfiguration
import java.util.Locale

class TapwiserDataSource(): RatingDataSource {
    override suspend fun getAccountId(): String {
        return RatingsLibraryConfiguration.accountId
    }

    override suspend fun getLocale(): Locale {
        return RatingsLibraryConfiguration.locale
    }
}
