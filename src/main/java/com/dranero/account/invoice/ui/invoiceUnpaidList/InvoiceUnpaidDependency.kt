package com.dranero.account.invoice.ui.invoiceUnpaidList

import android.net.Uri
import app.payment.endpoints.PaymentConfiguration
import com.dranero.account.invoice.domain.data.Invoice
import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList

/**
 * What the unpaid-invoices screen needs: its view model, and the payment page that an invoice is
 * paid on with an option.
 */
class InvoiceUnpaidDependency(
    val viewModel: InvoiceUnpaidListViewModel,
    private val paymentConfiguration: PaymentConfiguration
) {
    fun paymentUrl(invoice: Invoice, option: InvoicePaymentOptionsList): String =
        Uri.parse(paymentConfiguration.endpoints().onlinePaymentServiceUrl.orEmpty()).buildUpon()
            .appendQueryParameter("invoiceId", invoice.invoiceId)
            .appendQueryParameter("paymentOption", option.code)
            .build().toString()
}
