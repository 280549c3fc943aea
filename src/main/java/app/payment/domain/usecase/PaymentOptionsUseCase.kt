/*
 * Loads payment options from the repository, ignoring its Unit parameter, and maps each response
 * entry to a PaymentOption.
 */
package app.payment.domain.usecase

import app.payment.domain.repository.PaymentRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.PaymentOptionResponse
import com.dranero.account.payment.domain.model.PaymentOption
import io.reactivex.rxjava3.core.Single

class PaymentOptionsUseCase(
    private val paymentRepository: PaymentRepository
) : UseCase<Unit, List<PaymentOptionResponse>, List<PaymentOption>>() {

    override fun buildUseCaseSingle(params: Unit?): Single<List<PaymentOptionResponse>> {
        return paymentRepository.getPaymentOptions()
    }

    /**
     * A missing code or name becomes an empty string, so each response entry yields one option, in
     * the same order.
     */
    override fun map(response: List<PaymentOptionResponse>) = response.map { PaymentOption(it.code.orEmpty(), it.name.orEmpty()) }
}
