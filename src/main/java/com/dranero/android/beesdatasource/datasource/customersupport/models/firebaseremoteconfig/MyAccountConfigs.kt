package com.dranero.android.beesdatasource.datasource.customersupport.models.firebaseremoteconfig

/** The customer-support switches of the remote config, and the support backend's address. */
class MyAccountConfigs(
    val androidTicketManagementEnabled: Boolean = false,
    val androidDynamicFormsEnabled: Boolean = false,
    val androidRetrieveHistoryUsingBffEnabled: Boolean = false,
    val androidSendCommentsFeatureFromTicketsDetailsEnabled: Boolean = false,
    val androidShowCommentsFromTicketsDetailsEnabled: Boolean = false,
    val customerSupportSectionEnabled: Boolean = false,
    val androidCustomerSupportLandingPageEnabled: Boolean = false,
    val androidBffBaseUrl: String? = null
)
