/*
 * Registers Koin singletons that adapt the local database and device settings to the data-source
 * interfaces. Callers add module to their Koin setup.
 */
package com.dranero.android.beesdatasource.di

import com.dranero.android.beesdatasource.datasource.account.model.Account
import com.dranero.android.beesdatasource.datasource.account.model.DeliveryAddress
import com.dranero.android.beesdatasource.datasource.configuration.BeesConfigurationRepository
import com.dranero.android.beesdatasource.datasource.customersupport.repository.MyAccountRepository
import com.dranero.android.beesdatasource.datasource.user.model.database.User
import com.dranero.android.beesdatasource.datasource.user.repository.UserRepository
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.handlers.UserHelper
import kotlinx.coroutines.flow.flow
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.Locale

/**
 * The data sources over the app's own data: the signed-in user and account of the local database,
 * the device's locale and the account area's remote settings.
 */
object DataSourceDI {

    val module: List<Module> = listOf(module {
        single<UserRepository> {
            object : UserRepository {
                /**
                 * The flow is cold: every collection opens a new LocalDatabase, reads once and
                 * emits a single value.
                 */
                override fun getCurrentUser() = flow {
                    val database = LocalDatabase()
                    val user = UserHelper.getUser(database)
                    val account = UserHelper.getAccount(database)
                    // Only the first delivery address is mapped; when there is none, all address
                    // fields are null.
                    val address = account?.deliveryAddresses?.firstOrNull()
                    // Emits null when no user is stored. An account is attached only when one is
                    // found.
                    emit(user?.let {
                        // custID fills both accountId and customerAccountId.
                        User(it.userID, it.name, it.phone, it.email, account?.let { current ->
                            Account(current.custID, current.custID, current.name,
                                DeliveryAddress(address?.addressLineOne, address?.city, address?.state, address?.zipCode))
                        })
                    })
                }
            }
        }
        single { MyAccountRepository() }
        single<BeesConfigurationRepository> {
            object : BeesConfigurationRepository {
                /**
                 * Read at each call, so a change of the default locale shows on the next call.
                 */
                override fun getLocale(): Locale = Locale.getDefault()
            }
        }
    })
}
