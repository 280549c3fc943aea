/*
 * Supplies the rating feature's account id and locale from the user and configuration
 * repositories, as a RatingDataSource.
 */
package com.dranero.android.ratings.data.datasources

import com.dranero.android.beesdatasource.datasource.configuration.BeesConfigurationRepository
import com.dranero.android.beesdatasource.datasource.user.repository.UserRepository
import kotlinx.coroutines.flow.first
import java.util.Locale

internal class BeesDataSource(private val userRepository: UserRepository,
                                    private val configurationRepository: BeesConfigurationRepository): RatingDataSource {
    /**
     * Only the first user emission is read. With no user or no current account, the ID is an empty
     * string, not an error.
     */
    override suspend fun getAccountId(): String {
        // first() suspends until the flow emits once and then stops collecting, so later user
        // changes are not seen by this call.
        val user = userRepository.getCurrentUser().first()
        return user?.currentAccount?.accountId ?: ""
    }

    override suspend fun getLocale(): Locale {
        // Returned just as the repository gives it.
        return configurationRepository.getLocale()
    }
}
