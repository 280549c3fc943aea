/*
 * Seeds the shared session LruCache from the global Configuration settings when run as a UseCase.
 * The client user and the settings address are mapped into local models, and the remote config
 * flags are read from the client config. Each value falls back to a default-constructed model when
 * its source is null. All four values are then stored under fixed string keys.
 */
package com.dranero.android.crs.cache

import android.util.LruCache
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.domain.UseCase
import com.dranero.android.crs.cache.SessionCache
import com.dranero.android.crs.mapper.local.LocalAddressMapper
import com.dranero.android.crs.mapper.local.LocalUserMapper
import com.dranero.android.crs.data.model.AddressModel
import com.dranero.android.crs.data.model.RemoteConfigsFlags
import com.dranero.android.crs.data.model.UserModel

class CacheInitializer(
    private val userModelTapwiserMapper: LocalUserMapper,
    private val addressModelTapwiserMapper: LocalAddressMapper,
) : UseCase {
    override suspend fun execute() {
        val settings = Configuration.settings
        val clientConfig = settings.clientConfig

        // A null client config or a null user both yield an empty UserModel, so the token stored
        // below comes from that default.
        val userModel = clientConfig?.user?.let { userModelTapwiserMapper.toUserModel(it) } ?: UserModel()

        val addressModel = settings.address?.let { addressModelTapwiserMapper.toAddressModel(it) } ?: AddressModel()

        val remoteConfigsFlags = clientConfig?.remoteConfigsFlags ?: RemoteConfigsFlags()

        // Puts replace any entries already held under the same keys.
        val cache: LruCache<String, Any> = SessionCache.cache
        cache.apply {
            put("UserModelKey", userModel)
            put("AddressModelKey", addressModel)
            put("tokenCacheKey", userModel.loginToken)
            put("RemoteConfigsFlagsKey", remoteConfigsFlags)
        }
    }
}
