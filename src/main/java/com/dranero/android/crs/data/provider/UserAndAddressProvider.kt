/*
 * Caches the first user emitted by the repository as a user model, together with its login token
 * and an address built from the current account's delivery address.
 */
package com.dranero.android.crs.data.provider

import com.dranero.android.beesdatasource.datasource.user.repository.UserRepository
import com.dranero.android.crs.cache.SessionCache
import com.dranero.android.crs.mapper.remote.AddressMapper
import com.dranero.android.crs.mapper.remote.UserMapper
import kotlinx.coroutines.flow.first

class UserAndAddressProvider(
    private val userRepository: UserRepository,
    private val userModelMapper: UserMapper,
    private val addressModelMapper: AddressMapper,
) {
    suspend fun mountData() {
        // first() suspends until one emission arrives and ignores later ones, so these entries
        // don't track user changes.
        val currentUser = userRepository.currentUser.first()

        val currentUserModel = currentUser?.let { userModelMapper.toUserModel(it) }
        val currentAddressModel = currentUser?.currentAccount?.let {
            addressModelMapper.toAddressModel(it.deliveryAddress)
        }

        SessionCache.cache.put("UserModelKey", currentUserModel)
        // With no user, all three keys are written with null; a user without a currentAccount gets
        // a null address.
        SessionCache.cache.put("tokenCacheKey", currentUserModel?.loginToken)
        SessionCache.cache.put("AddressModelKey", currentAddressModel)
    }
}
