/*
 * Requests a payment token for the given payment request from the repository and returns the
 * response unchanged.
 */
package app.payment.domain.usecase

import app.payment.domain.repository.PaymentRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.PaymentRequest
import com.dranero.account.payment.data.remote.model.PaymentResponse
import io.reactivex.rxjava3.core.Single

class PaymentTokenUseCase(
    private val paymentRepository: PaymentRepository
) : UseCase<PaymentRequest, PaymentResponse, PaymentResponse>() {

    override fun buildUseCaseSingle(request: PaymentRequest?): Single<PaymentResponse>? {
        // A null request returns null instead of a Single.
        return request?.let { paymentRepository.getPaymentToken(request) }
    }
}
