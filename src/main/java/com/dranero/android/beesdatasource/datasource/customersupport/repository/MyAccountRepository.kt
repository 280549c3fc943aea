/*
 * Reads the customer-support switches from the remote-config provider and parses them into
 * MyAccountConfigs each time configs is accessed.
 */
package com.dranero.android.beesdatasource.datasource.customersupport.repository

import com.dranero.android.beesdatasource.datasource.customersupport.models.firebaseremoteconfig.MyAccountConfigs
import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.google.gson.reflect.TypeToken

/**
 * The account area's settings of the remote config ("my_account_configuration").
 */
class MyAccountRepository {

    /**
     * Recomputed on every read. It is null when there is no provider, no value for the key, or no
     * configs inside that value.
     */
    val configs: MyAccountConfigs?
        get() = getFireBaseProvider()?.get<EnvironmentConfiguration<Any, MyAccountConfigs>>(
            "my_account_configuration",
            object : TypeToken<EnvironmentConfiguration<Any, MyAccountConfigs>>() {}.type
        )?.configs
}
