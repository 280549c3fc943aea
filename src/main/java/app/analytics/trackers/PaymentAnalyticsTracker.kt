/*
 * Reports payment flows to the injected AnalyticsTracker as named events with property maps. Most
 * events pass through trackUnpaidInvoiceEvent, which stamps the invoice id and the Unpaid Invoice
 * List location onto the caller's map before sending. Alerts reach it through trackAlert under the
 * Alert Displayed event. trackButtonClicked, trackPaymentFailed and trackPaymentCompleted call the
 * tracker directly and so carry no location. No state is held between calls.
 */
package app.analytics.trackers

import app.payment.analytics.PaymentAnalytics
import com.dranero.account.invoice.domain.data.InvoiceStatus
import com.dranero.account.payment.domain.model.Bank
import com.dranero.account.payment.domain.model.Payment
import com.dranero.android.sdk.analytics.AnalyticsTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class PaymentAnalyticsTracker(private val tracker: AnalyticsTracker) : PaymentAnalytics {

    override fun trackButtonClicked(buttonName: String, screenName: String, url: String) {
        tracker.track(
            "Button Clicked", hashMapOf(
                "button_name" to buttonName,
                "screen_name" to screenName,
                "url" to url
            )
        )
    }

    /**
     * Creates a fresh formatter on each call and fixes it to UTC, so the output does not depend on
     * the device zone and no formatter instance is shared.
     */
    private fun formatDate(date: Date, locale: Locale): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    override fun trackPayButtonClicked(invoiceId: String, label: String) {
        trackUnpaidInvoiceEvent(
            "Button Clicked", invoiceId, hashMapOf(
                "button_name" to "Pay",
                "label" to label
            )
        )
    }

    override fun trackPaymentInvoicesViewed(invoices: List<Payment>) {
        // Sends one event per payment; a missing due date becomes N/A, and position is the first
        // index of a payment equal to this one.
        invoices.forEach {
            trackUnpaidInvoiceEvent(
                "Invoice List Viewed",
                it.invoiceId,
                hashMapOf(
                    "invoice_status" to InvoiceStatus.fromValue(it.status),
                    "position" to invoices.indexOf(it),
                    "due_date" to if (it.dueDate != null) formatDate(
                        it.dueDate!!,
                        it.locale
                    ) else
                        "N/A",
                    "issue_date" to formatDate(it.issueDate, it.locale)
                )
            )
        }
    }

    override fun trackPaymentPending(invoiceId: String) {
        trackAlert(invoiceId, "",  "Payment Pending", "Payment for invoice is submitted and pending")
    }

    /**
     * Goes straight to the tracker with its own event name and a fixed reason, unlike
     * trackPaymentBankFailure, which sends the same text as an alert description.
     */
    override fun trackPaymentFailed(invoiceId: String) {
        tracker.track(
            "Payment Failed", hashMapOf(
                "invoice_id" to invoiceId,
                "reason" to "The bank could not be reached at this time. Please try again later."
            )
        )
    }

    override fun trackInvoiceFileFailed(invoiceId: String, description: String) {
        trackAlert(invoiceId, "", "Invoice File Failed", description)
    }

    override fun trackPaymentBankFailure(invoiceId: String) {
        trackAlert(invoiceId, "", "Payment Failed - Bank Issue", "The bank could not be reached at this time. Please try again later.")
    }

    override fun trackPaymentCompleted(invoiceId: String) {
        tracker.track(
            "Payment Completed", hashMapOf(
                "invoice_id" to invoiceId
            )
        )
    }

    override fun trackPaymentInstitutionSelected(bank: Bank, invoiceId: String) {
        trackUnpaidInvoiceEvent(
            "Payment Institution Selected",
            invoiceId, hashMapOf("institution" to bank.name)
        )
    }

    override fun trackBoletoButtonClicked(invoiceId: String, buttonLabel: String, url: String) {
        trackUnpaidInvoiceEvent(
            "Button Clicked", invoiceId, hashMapOf(
                "button_name" to "View Boleto",
                "button_label" to buttonLabel,
                "url" to url
            )
        )
    }

    private fun trackUnpaidInvoiceEvent(
        eventName: String,
        invoiceId: String,
        map: HashMap<String, Any>
    ) {
        // Mutates the caller's map in place, and its invoice_id and location replace any
        // same-named keys already in it. The map is typed HashMap<String, Any>, so its values
        // cannot be null.
        map.putAll(
            hashMapOf(
                "invoice_id" to invoiceId,
                "location" to "Unpaid Invoice List"
            )
        )
        tracker.track(eventName, map)
    }

    override fun trackPaymentCustomerFailure(invoiceId: String) {
        trackAlert(invoiceId, "", "Payment Failed - Customer Issue", "Payment for invoice could not be processed")
    }

    override fun trackPaymentCompletedAlert(invoiceId: String) {
        // Distinct from trackPaymentCompleted: this sends an Alert Displayed event carrying the
        // location, not a Payment Completed event.
        trackAlert(invoiceId, "", "Payment Completed", "Payment for invoice is completed")
    }

    /**
     * Every caller in this class passes an empty alertTitle, so Alert_title is always sent as an
     * empty string.
     */
    private fun trackAlert(invoiceId: String, alertTitle: String, alertName: String, description: String) {
        trackUnpaidInvoiceEvent(
            "Alert Displayed",
            invoiceId,
            hashMapOf(
                "Alert_name" to alertName,
                "Alert_title" to alertTitle,
                "description" to description
            )
        )
    }

}
