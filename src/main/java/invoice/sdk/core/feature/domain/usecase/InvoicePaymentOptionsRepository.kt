/*
 * Wraps the repository's payment-options call as a UseCase. buildUseCaseSingle forwards non-null
 * params to paymentOptionsList and returns null when params is null; the UseCase base runs the
 * result.
 */
package invoice.sdk.core.feature.domain.usecase

import app.feature.account.invoice.domain.repository.remote.InvoiceRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.invoice.data.remote.model.paymentOptionsList.InvoicePaymentOptionsListRequest
import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList

class InvoicePaymentOptionsRepository(
    private val invoiceRepository: InvoiceRepository
) : UseCase<InvoicePaymentOptionsListRequest, List<InvoicePaymentOptionsList>, List<InvoicePaymentOptionsList>>() {
    override fun buildUseCaseSingle(params: InvoicePaymentOptionsListRequest?) = params?.let { invoiceRepository.paymentOptionsList(it) }
}
