/*
 * Builds RemoteConfigsFlags from the remote MyAccountConfigs by copying every toggle and the base
 * URL.
 */
package com.dranero.android.crs.mapper.remote

import com.dranero.android.beesdatasource.datasource.customersupport.models.firebaseremoteconfig.MyAccountConfigs
import com.dranero.android.crs.data.model.RemoteConfigsFlags

class RemoteConfigsMapper {
    fun toRemoteConfigsFlags(model: MyAccountConfigs): RemoteConfigsFlags {
        // Starts from all defaults, then assigns each toggle through the public is-prefixed
        // properties, since the backing fields are private.
        return RemoteConfigsFlags().apply {
            isAndroidTicketManagementEnabled = model.androidTicketManagementEnabled
            isAndroidDynamicFormsEnabled = model.androidDynamicFormsEnabled
            isAndroidRetrieveHistoryUsingBffEnabled = model.androidRetrieveHistoryUsingBffEnabled
            isAndroidSendCommentsFeatureFromTicketsDetailsEnabled = model.androidSendCommentsFeatureFromTicketsDetailsEnabled
            isAndroidShowCommentsFromTicketsDetailsEnabled = model.androidShowCommentsFromTicketsDetailsEnabled
            customerSupportSectionEnabled = model.customerSupportSectionEnabled
            androidCustomerSupportLandingPageEnabled = model.androidCustomerSupportLandingPageEnabled
            // A null remote URL falls back to a fixed default, so the stored base URL is empty
            // only if the remote sends an empty one.
            androidBffBaseUrl = model.androidBffBaseUrl ?: "https://services.example/api/v1/ticket-form/v1/"
        }
    }
}
