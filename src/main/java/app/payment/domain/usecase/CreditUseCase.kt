/*
 * Wraps the credit repository so that a credit request becomes a Single of one credit response,
 * passed on without any mapping here.
 */
package app.payment.domain.usecase

import app.payment.domain.repository.CreditRepository
import com.dranero.account.commons.domain.core.UseCase
import com.dranero.account.payment.data.remote.model.CreditRequest
import com.dranero.account.payment.data.remote.model.CreditResponse
import com.dranero.account.payment.domain.model.BalanceDue
import io.reactivex.rxjava3.core.Single

class CreditUseCase(
    private val creditRepository: CreditRepository
) : UseCase<CreditRequest, CreditResponse, BalanceDue>() {

    override fun buildUseCaseSingle(request: CreditRequest?): Single<CreditResponse>? {
        // With a null request no repository call is made and null is returned.
        return request?.let { creditRepository.loadAccountCredit(request) }
    }
}
