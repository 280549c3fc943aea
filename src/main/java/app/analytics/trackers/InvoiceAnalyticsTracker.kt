/*
 * Reports invoice screens, list rows, button taps, sorting and alerts to the injected
 * AnalyticsTracker, each as an event name plus a property map. The list methods send one event per
 * invoice, and dates go through formatDate so they read as UTC timestamps. The sort and export
 * helpers share a single btn_click property shape under path-like event names. Apart from the
 * tracker reference, the class holds no state between calls.
 */
package app.analytics.trackers

import app.invoice.analytics.InvoiceAnalytics
import com.dranero.account.invoice.domain.data.Invoice
import com.dranero.account.invoice.domain.data.InvoiceStatus
import com.dranero.android.sdk.analytics.AnalyticsTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class InvoiceAnalyticsTracker(private val tracker: AnalyticsTracker): InvoiceAnalytics {

    override fun trackInvoiceListScreen() {
        // screen takes null as its first argument here; the repeated Area pair collapses to one
        // entry in the map, so two keys are sent.
        tracker.screen(null, "Invoice List Viewed", hashMapOf(
            Pair("section", "Invoices"),
            Pair("Area", "My Account"),
            Pair("Area", "My Account")
        ))
    }

    /**
     * Builds a new SimpleDateFormat on each call, since that class is not thread-safe, and pins it
     * to UTC so the device zone never shifts the result; a moment at 13:05:09 UTC renders as the
     * date followed by T13:05:09Z, where the Z is literal text.
     */
    private fun formatDate(date: Date, locale: Locale): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    override fun trackInvoicesListViewed(invoices: MutableList<Invoice>) {
        // the same map is refilled and tracked for every invoice
        val properties = HashMap<String, Any?>()
        // Emits one event per invoice; an empty list sends nothing.
        invoices.forEach { invoice ->
            tracker.track(
                "Invoice List Viewed",
                properties.apply {
                    put("invoice_id", invoice.invoiceId)
                    // The status goes through InvoiceStatus.fromValue here, whereas
                    // trackInvoiceDetailsViewed sends the raw status string.
                    put("invoice_status", InvoiceStatus.fromValue(invoice.status))
                    // indexOf returns the first index of an equal element, so equal invoices
                    // report the same position.
                    put("position", invoices.indexOf(invoice))
                    put("location", "Invoice List")
                    // A missing due date is sent as the text N/A instead of being left out.
                    put("due_date", if (invoice.dueDate != null) formatDate(invoice.dueDate!!, invoice.locale) else "N/A")
                    put("issue_date", formatDate(invoice.date, invoice.locale))
                }
            )
        }
    }

    override fun trackUnpaidInvoicesViewed(invoiceUnpaid: List<Invoice>) {
        // the same map is refilled and tracked for every invoice
        val properties = HashMap<String, Any?>()
        // Uses the same event name as trackInvoicesListViewed; the payable and referrer keys are
        // what set these rows apart.
        invoiceUnpaid.forEach { invoice ->
            tracker.track(
                "Invoice List Viewed",
                properties.apply {
                    put("invoice_id", invoice.invoiceId)
                    put("invoice_status", InvoiceStatus.fromValue(invoice.status))
                    put("position", invoiceUnpaid.indexOf(invoice))
                    put("location", "Invoice List")
                    put("due_date", if (invoice.dueDate != null) formatDate(invoice.dueDate!!, invoice.locale) else "N/A")
                    put("issue_date", formatDate(invoice.date, invoice.locale))
                    // payable is true only when paymentStatus equals PAY exactly, so any other
                    // value, null included, gives false.
                    put("payable", invoice.paymentStatus == "PAY")
                    put("referrer", "account screen")
                }
            )
        }
    }

    /**
     * A null invoice still sends the event, with every property an empty string; here a missing
     * due date becomes an empty string, not N/A.
     */
    override fun trackInvoiceDetailsViewed(invoice: Invoice?) {
        tracker.track(
            "Invoice Details Viewed",
            hashMapOf(
                "invoice_id" to (invoice?.invoiceId ?: ""),
                "due_date" to
                        if (invoice?.dueDate != null) formatDate(
                            invoice.dueDate!!,
                            invoice.locale
                        ) else
                            "",
                "issue_date" to
                        if (invoice?.date != null) formatDate(
                            invoice.date,
                            invoice.locale
                        ) else
                            "",
                "invoice_status" to (invoice?.status ?: "")
            )
        )
    }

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
     * url is put as an explicit null, so the key is present but has no value.
     */
    override fun trackButtonWithReferrerClicked(buttonLabel: String, buttonName: String, referrer: String, screenName: String) {
        tracker.track("Button Clicked", hashMapOf(
            "button_label" to buttonLabel,
            "button_name" to buttonName,
            "referrer" to referrer,
            "screen_name" to screenName,
            "url" to null

        ))
    }

    override fun trackBoletoButtonClicked(invoiceId: String, buttonLabel: String, url: String) {
        tracker.track(
            "Button Clicked", hashMapOf(
                "invoice_id" to invoiceId,
                "button_name" to "View Boleto",
                "button_label" to buttonLabel,
                "url" to url,
                "location" to "Invoice List"
            )
        )
    }

    //Sort
    private fun trackInvoicesSortButton(buttonLabel: String) {
        // All three sort-option taps share the my-account/invoices event and differ only in the
        // btn_click label.
        tracker.track("my-account/invoices", hashMapOf("btn_click" to buttonLabel))
    }

    override fun trackSortByDateClicked() {
        trackInvoicesSortButton("sort-by-date")
    }

    override fun trackSortByIdClicked() {
        trackInvoicesSortButton("sort-by-id")
    }

    override fun trackSortByTotalCostClicked() {
        trackInvoicesSortButton("sort-by-total-cost")
    }

    //Sort - startDate/endDate
    private fun trackInvoicesStartDateSort(buttonLabel: String) {
        // Sends the same event and key as trackInvoicesSortButton, so start-date and end-date taps
        // are told apart from the other sorts only by their labels.
        tracker.track("my-account/invoices", hashMapOf("btn_click" to buttonLabel))
    }

    override fun trackSortByStartDateClicked() {
        trackInvoicesStartDateSort("by-start-date")
    }

    override fun trackSortByEndDateClicked() {
        trackInvoicesStartDateSort("by-end-date")
    }

    private fun trackInvoiceDetailsPageButton(buttonLabel: String) {
        // Details-page taps go under their own event name; export-invoice is the only label sent
        // through it.
        tracker.track("my-account/invoices/details/page", hashMapOf("btn_click" to buttonLabel))
    }

    override fun trackExportInvoiceButtonClicked() {
        trackInvoiceDetailsPageButton("export-invoice")
    }

    /**
     * The location is fixed to Invoice List, and Alert_title is always empty.
     */
    override fun trackInvoiceFileFailed(invoiceId: String, description: String) {
        tracker.track(
            "Alert Displayed", hashMapOf(
                "invoice_id" to invoiceId,
                "Alert_name" to "Invoice File Failed",
                "Alert_title" to "",
                "description" to description,
                "location" to "Invoice List"
            )
        )
    }

    override fun trackExportInvoiceClicked(screenName: String, invoiceId: String) {
        tracker.track(
            "export_invoice_clicked", hashMapOf(
                "screen_name" to screenName,
                "invoice_id" to invoiceId
            )
        )
    }

    override fun trackAlertDisplayed(alertName: String, screenName: String, referrer: String) {
        tracker.track(
            "alert_displayed", hashMapOf(
                "alert_name" to alertName,
                "screen_name" to screenName,
                "referrer" to referrer
            )
        )
    }

    override fun trackInvoiceDetailScreen() {
        // Sends an empty property map, so only the screen name is recorded.
        tracker.screen(null, "Invoice Detail", HashMap())
    }

    override fun trackPayAllInvoices(
        screenName: String,
        bankName: String,
        openInvoicesQuantity: Int?,
        closeInvoicesQuantity: Int?
    ) {
        // The quantities are nullable and go into the map as given, null included.
        tracker.track(
            "Pay All Invoices", hashMapOf(
                "screen_name" to screenName,
                "bank_name" to bankName,
                "open_invoices_quantity" to openInvoicesQuantity,
                "close_invoices_quantity" to closeInvoicesQuantity
            )
        )
    }

    override fun trackBankWebviewRequestFailed(screenName: String, failureReason: String, bankName: String) {
        tracker.track(
            "Bank Webview Request Failed", hashMapOf(
                "failure_reason" to failureReason,
                "bank_name" to bankName,
                "screen_name" to screenName
            )
        )
    }
}
