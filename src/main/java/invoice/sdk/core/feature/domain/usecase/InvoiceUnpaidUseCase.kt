/*
 * Wraps the unpaid-invoice lookup as a UseCase. Non-null params go to retrieveInvoiceUnpaid, null
 * params give null, and the UseCase base runs the result.
 */
package invoice.sdk.core.feature.domain.usecase

import app.feature.account.invoice.domain.repository.remote.InvoiceRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidRequest
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidResponse
import com.dranero.account.invoice.domain.data.Invoice

class InvoiceUnpaidUseCase(
    private val invoiceRepository: InvoiceRepository
) : UseCase<InvoiceUnpaidRequest, InvoiceUnpaidResponse, List<Invoice>>() {
    override fun buildUseCaseSingle(params: InvoiceUnpaidRequest?) = params?.let { invoiceRepository.retrieveInvoiceUnpaid(it) }
}
