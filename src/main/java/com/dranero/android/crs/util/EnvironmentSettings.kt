/*
 * Builds the module's environment from the host app. environmentSettings reads the user and
 * account from a new LocalDatabase, turns them into a User carrying the session token, maps the
 * remote config flags and takes the first delivery address. Each value is read once per call, so
 * callers get a snapshot, not a live view.
 */
package com.dranero.android.crs.util

import com.dranero.android.beesdatasource.datasource.customersupport.repository.MyAccountRepository
import com.dranero.android.crs.mapper.remote.RemoteConfigsMapper
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.model.ClientConfig
import com.dranero.android.crs.model.User
import com.dranero.android.sdk.oauth.b2c.B2CAuthSession
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.handlers.UserHelper
import java.util.Locale

/** The customer's configuration and delivery address, as the host hands them over. */
class EnvironmentSettings(val clientConfig: ClientConfig?, val address: Address?)

/**
 * The signed-in user and account of the host's local database, the sign-in session's token and the
 * module's flags from the remote config.
 */
fun environmentSettings(): EnvironmentSettings {
    val database = LocalDatabase()
    val user = UserHelper.getUser(database)
    val account = UserHelper.getAccount(database)
    val clientUser = user?.let {
        User(
            customerId = it.userID,
            accountId = account?.custID,
            accountName = account?.name,
            externalId = "${account?.custID}_${it.userID}",
            name = it.name,
            phone = it.phone,
            email = it.email,
            loginToken = B2CAuthSession.getInstance().getToken()
        )
    }
    val flags = MyAccountRepository().configs?.let { RemoteConfigsMapper().toRemoteConfigsFlags(it) }
    /**
     * Only the first delivery address is used; no account or an empty list leaves address null.
     */
    val address = account?.deliveryAddresses?.firstOrNull()?.let {
        Address(addressLineOne = it.addressLineOne, city = it.city, state = it.state, zipCode = it.zipCode)
    }
    /**
     * The locale is passed in its toString form, e.g. "en_US".
     */
    return EnvironmentSettings(ClientConfig(clientUser, localeSettings().toString(), remoteConfigsFlags = flags), address)
}

fun localeSettings(): Locale = Locale.getDefault()
