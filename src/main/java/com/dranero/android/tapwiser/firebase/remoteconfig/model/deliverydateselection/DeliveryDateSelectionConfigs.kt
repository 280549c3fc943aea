/*
 * Holds delivery-date feature flags and exposes static checks that read them from remote
 * configuration. Each check fetches the current configuration through get(). It is true only when
 * the configuration and its configs are present and the flag is true, and a missing configuration
 * yields false.
 */
package com.dranero.android.tapwiser.firebase.remoteconfig.model.deliverydateselection

import bees.core.shared.app.config.remote.RemoteConfigManager

class DeliveryDateSelectionConfigs {

    var selectedDeliveryDatePersistenceEnabled = false
    var flexDeliveryDateEnabled = false
    var disclaimerOutOfDeliveryDateEnabled = false
    var deliveryOutOfDateAgreementRequiredEnabled = false
    var termsOfSalesAgreementRequiredEnabled = false
    var checkoutDeliveryDateCalendarLegendEnabled: Boolean = false

    companion object {
        /**
         * Nothing is cached here, so each check reflects whatever configuration the manager
         * returns at the time of the call.
         */
        private fun get() = RemoteConfigManager.getDeliveryDateSelectionConfiguration()?.configs

        @JvmStatic
        fun isSelectedDeliveryDatePersistenceEnabled() = get()?.selectedDeliveryDatePersistenceEnabled == true

        @JvmStatic
        fun isFlexDeliveryDateEnabled() = get()?.flexDeliveryDateEnabled == true

        @JvmStatic
        fun isDisclaimerOutOfDeliveryDateEnabled() = get()?.disclaimerOutOfDeliveryDateEnabled == true

        @JvmStatic
        fun isDeliveryOutOfDateAgreementRequiredEnabled() = get()?.deliveryOutOfDateAgreementRequiredEnabled == true

        @JvmStatic
        fun isTermsOfSalesAgreementRequiredEnabled() = get()?.termsOfSalesAgreementRequiredEnabled == true

        @JvmStatic
        fun isCheckoutDeliveryDateCalendarLegendEnabled() = get()?.checkoutDeliveryDateCalendarLegendEnabled == true
    }
}
