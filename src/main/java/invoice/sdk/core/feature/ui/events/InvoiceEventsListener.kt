/*
 * Receives the invoice that was clicked.
 */
package invoice.sdk.core.feature.ui.events

import com.dranero.account.invoice.domain.data.Invoice

interface InvoiceEventsListener {
    fun onInvoiceClicked(invoice: Invoice)
}
