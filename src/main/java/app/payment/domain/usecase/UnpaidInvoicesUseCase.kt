/*
 * Retrieves unpaid invoices through the repository and maps each invoice entry to a Payment built
 * with the default locale at mapping time.
 */
package app.payment.domain.usecase

import app.payment.domain.repository.PaymentRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.PaymentInvoiceResponse
import com.dranero.account.payment.data.remote.model.PaymentInvoiceStatusRequest
import com.dranero.account.payment.domain.model.Payment
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class UnpaidInvoicesUseCase(
    private val paymentRepository: PaymentRepository
) : UseCase<PaymentInvoiceStatusRequest, PaymentInvoiceResponse, List<Payment>>() {

    override fun buildUseCaseSingle(request: PaymentInvoiceStatusRequest?): Single<PaymentInvoiceResponse>? {
        // A null request returns null and no call is made.
        return request?.let { paymentRepository.retrieveUnpaidInvoices(request) }
    }

    /**
     * A null invoice list maps to an empty list. Missing id or status become empty strings and
     * dueDate may stay null, but each invoice must carry a date, since !! throws
     * NullPointerException otherwise.
     */
    override fun map(response: PaymentInvoiceResponse) = response.invoices.orEmpty().map {
        Payment(it.invoiceId.orEmpty(), it.status.orEmpty(), it.dueDate, it.date!!, Locale.getDefault())
    }
}
