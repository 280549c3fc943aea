/*
 * Declares the invoice screens' tracking calls: one method per screen view, button, sort order,
 * alert or failure, with the names and counts each event carries as parameters.
 */
package app.invoice.analytics

import com.dranero.account.invoice.domain.data.Invoice

/** The invoice screens' analytics events. */
interface InvoiceAnalytics {
    fun trackInvoiceListScreen()

    fun trackInvoicesListViewed(invoices: MutableList<Invoice>)

    fun trackUnpaidInvoicesViewed(invoiceUnpaid: List<Invoice>)

    /**
     * The invoice may be null, so implementations must handle an absent invoice.
     */
    fun trackInvoiceDetailsViewed(invoice: Invoice?)

    fun trackButtonClicked(buttonName: String, screenName: String, url: String)

    fun trackButtonWithReferrerClicked(buttonLabel: String, buttonName: String, referrer: String, screenName: String)

    fun trackBoletoButtonClicked(invoiceId: String, buttonLabel: String, url: String)

    fun trackSortByDateClicked()

    fun trackSortByIdClicked()

    fun trackSortByTotalCostClicked()

    fun trackSortByStartDateClicked()

    fun trackSortByEndDateClicked()

    fun trackExportInvoiceButtonClicked()

    fun trackInvoiceFileFailed(invoiceId: String, description: String)

    fun trackExportInvoiceClicked(screenName: String, invoiceId: String)

    fun trackAlertDisplayed(alertName: String, screenName: String, referrer: String)

    fun trackInvoiceDetailScreen()

    /**
     * Both invoice counts may be null, so implementations must handle an absent quantity.
     */
    fun trackPayAllInvoices(screenName: String, bankName: String, openInvoicesQuantity: Int?, closeInvoicesQuantity: Int?)

    fun trackBankWebviewRequestFailed(screenName: String, failureReason: String, bankName: String)
}
