/*
 * Declares the analytics calls that the payment screens make. Each call names one user action or
 * payment outcome and carries the invoice it concerns, and button and boleto clicks also carry the
 * target URL. Implementations decide how the events are sent.
 */
package app.payment.analytics

import com.dranero.account.payment.domain.model.Bank
import com.dranero.account.payment.domain.model.Payment

/** The payment screens' analytics events. */
interface PaymentAnalytics {
    fun trackButtonClicked(buttonName: String, screenName: String, url: String)

    fun trackPayButtonClicked(invoiceId: String, label: String)

    fun trackPaymentInvoicesViewed(invoices: List<Payment>)

    fun trackPaymentPending(invoiceId: String)

    fun trackPaymentFailed(invoiceId: String)

    fun trackInvoiceFileFailed(invoiceId: String, description: String)

    fun trackPaymentBankFailure(invoiceId: String)

    fun trackPaymentCompleted(invoiceId: String)

    fun trackPaymentInstitutionSelected(bank: Bank, invoiceId: String)

    fun trackBoletoButtonClicked(invoiceId: String, buttonLabel: String, url: String)

    fun trackPaymentCustomerFailure(invoiceId: String)

    fun trackPaymentCompletedAlert(invoiceId: String)
}
