/*
 * Feature toggles and the BFF base URL, read from JSON with Gson and also built by
 * RemoteConfigsMapper. The whole object is stored in SessionCache for FeatureFlagsCache to read.
 */
package com.dranero.android.crs.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson keeps these
 * defaults for keys absent from the JSON. The send-comments property is bound to a JSON key ending
 * in "WIP", so renaming either side breaks the match. Five toggles are private, and each is
 * reached through the is-prefixed property below it; the other three are public.
 */
data class RemoteConfigsFlags(
    @SerializedName("androidTicketManagementEnabled")
    private var androidTicketManagementEnabled: Boolean = false,
    @SerializedName("androidDynamicFormsEnabled")
    private var androidDynamicFormsEnabled: Boolean = false,
    @SerializedName("androidRetrieveHistoryUsingBffEnabled")
    private var androidRetrieveHistoryUsingBffEnabled: Boolean = false,
    @SerializedName("androidSendCommentsFeatureFromTicketsDetailsEnabledWIP")
    private var androidSendCommentsFeatureFromTicketsDetailsEnabled: Boolean = false,
    @SerializedName("androidShowCommentsFromTicketsDetailsEnabled")
    private var androidShowCommentsFromTicketsDetailsEnabled: Boolean = false,
    @SerializedName("customerSupportSectionEnabled")
     var customerSupportSectionEnabled: Boolean = false,
    @SerializedName("androidCustomerSupportLandingPageEnabled")
    var androidCustomerSupportLandingPageEnabled: Boolean = false,
    @SerializedName("androidBffBaseUrl")
    var androidBffBaseUrl: String = ""
) {
    /**
     * Each is-prefixed property only reads and writes its private backing field.
     * RemoteConfigsMapper sets the toggles through these properties, and FeatureFlagsCache reads
     * them the same way.
     */
    var isAndroidTicketManagementEnabled: Boolean
        get() = androidTicketManagementEnabled
        set(value) {
            androidTicketManagementEnabled = value
        }

    var isAndroidDynamicFormsEnabled: Boolean
        get() = androidDynamicFormsEnabled
        set(value) {
            androidDynamicFormsEnabled = value
        }

    var isAndroidRetrieveHistoryUsingBffEnabled: Boolean
        get() = androidRetrieveHistoryUsingBffEnabled
        set(value) {
            androidRetrieveHistoryUsingBffEnabled = value
        }

    var isAndroidSendCommentsFeatureFromTicketsDetailsEnabled: Boolean
        get() = androidSendCommentsFeatureFromTicketsDetailsEnabled
        set(value) {
            androidSendCommentsFeatureFromTicketsDetailsEnabled = value
        }

    var isAndroidShowCommentsFromTicketsDetailsEnabled: Boolean
        get() = androidShowCommentsFromTicketsDetailsEnabled
        set(value) {
            androidShowCommentsFromTicketsDetailsEnabled = value
        }

    /**
     * Replaces the generated toString. It prints the landing-page flag under the label
     * isLandingPageEnabled rather than its property name.
     */
    override fun toString(): String {
        return "RemoteConfigsFlags(" +
                "androidTicketManagementEnabled=$androidTicketManagementEnabled, " +
                "androidDynamicFormsEnabled=$androidDynamicFormsEnabled, " +
                "androidRetrieveHistoryUsingBffEnabled=$androidRetrieveHistoryUsingBffEnabled, " +
                "androidSendCommentsFeatureFromTicketsDetailsEnabled=$androidSendCommentsFeatureFromTicketsDetailsEnabled, " +
                "androidShowCommentsFromTicketsDetailsEnabled=$androidShowCommentsFromTicketsDetailsEnabled, " +
                "customerSupportSectionEnabled=$customerSupportSectionEnabled, " +
                "isLandingPageEnabled=$androidCustomerSupportLandingPageEnabled, " +
                "androidBffBaseUrl=$androidBffBaseUrl" +
                ")"
    }
}
