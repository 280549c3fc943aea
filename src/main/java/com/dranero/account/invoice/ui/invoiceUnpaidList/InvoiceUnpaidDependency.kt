/*
 * Builds the target-URI request from the view model's account id, the invoice id and the option
 * code. It returns the repository's Single without subscribing, so the caller picks the threads
 * and owns the subscription.
 */
package com.dranero.account.invoice.ui.invoiceUnpaidList

import app.feature.account.invoice.domain.repository.remote.InvoiceRepository
import com.dranero.account.invoice.data.remote.model.targeturi.InvoiceTargetUriRequest
import com.dranero.account.invoice.domain.data.Invoice
import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList
import com.dranero.account.invoice.domain.data.InvoiceTargetUri
import io.reactivex.rxjava3.core.Single

/**
 * What the unpaid-invoices screen needs: its view model, and the payment page that an invoice is
 * paid on with an option, as the invoice backend gives it.
 */
class InvoiceUnpaidDependency(
    val viewModel: InvoiceUnpaidListViewModel,
    private val invoiceRepository: InvoiceRepository
) {
    fun targetUri(invoice: Invoice, option: InvoicePaymentOptionsList): Single<InvoiceTargetUri> =
        invoiceRepository.targetUri(InvoiceTargetUriRequest(viewModel.accountId, invoice.invoiceId, option.code))
}
