/*
 * Holds the signed-in account's payment settings. Every request's parameters carry only the
 * account id. Due-date sorting is read through isSortByDueDateEnabled because the flag itself is
 * private.
 */
package app.payment.endpoints

import java.util.Locale

/**
 * The payments of the signed-in account: its id, the currency's locale, and the addresses and
 * settings of the "payment_configuration" remote config.
 */
class PaymentConfiguration(
    val accountId: String,
    val currency: Locale,
    private val endpoints: PaymentFeatureEndpoints,
    val paymentMethodUrl: String,
    private val sortByDueDate: Boolean
) {
    fun endpoints() = endpoints

    /** The parameters that every payment request carries. */
    fun requestParameter() = mapOf("accountId" to accountId)

    fun isSortByDueDateEnabled() = sortByDueDate
}
