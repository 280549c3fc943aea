/*
 * Reports a transaction's status for its invoice without a bank-specific body, using the invoice
 * id and the numeric value of the status code.
 */
package app.payment.domain.usecase

import app.payment.domain.repository.PaymentRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.PaymentTransaction
import io.reactivex.rxjava3.core.Single

class InvoiceStatusUseCase constructor(
    private val paymentRepository: PaymentRepository
) : UseCase<PaymentTransaction, Any, Any>() {

    override fun buildUseCaseSingle(paymentTransaction: PaymentTransaction?): Single<Any>? {
        // A null transaction gives a null Single and no request.
        return paymentTransaction?.let {
            paymentRepository.updateInvoiceStatus(
                invoiceId = it.invoiceId,
                status = it.transactionStatusCode.value
            )
        }
    }
}
