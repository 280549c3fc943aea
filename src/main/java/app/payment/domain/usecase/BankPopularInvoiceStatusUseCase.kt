/*
 * Sends a status update for an invoice together with a second bank-specific request type. The
 * invoice id and the numeric status code come from the transaction, as in the other bank status
 * use case.
 */
package app.payment.domain.usecase

import app.payment.domain.repository.PaymentRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.BankPopularPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.PaymentTransaction
import io.reactivex.rxjava3.core.Single

class BankPopularInvoiceStatusUseCase constructor(
    private val paymentRepository: PaymentRepository
) : UseCase<BankPopularInvoiceStatusUseCase.Params, Any, Any>() {

    data class Params constructor(
        val request: BankPopularPaymentUpdateRequest,
        val paymentTransaction: PaymentTransaction
    )

    override fun buildUseCaseSingle(params: Params?): Single<Any>? {
        /**
         * Null params return null instead of a Single and nothing is sent. Inside let, it and
         * params refer to the same object.
         */
        return params?.let {
            paymentRepository.updateBankPopularInvoiceStatus(
                request = it.request,
                invoiceId = params.paymentTransaction.invoiceId,
                status = params.paymentTransaction.transactionStatusCode.value
            )
        }
    }
}
