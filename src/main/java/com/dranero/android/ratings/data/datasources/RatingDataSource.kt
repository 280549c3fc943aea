/*
 * Suspend contract that supplies the account id and locale for rating requests.
 */
package com.dranero.android.ratings.data.datasources

import java.util.Locale

interface RatingDataSource {
    suspend fun getAccountId(): String
    suspend fun getLocale(): Locale
}
