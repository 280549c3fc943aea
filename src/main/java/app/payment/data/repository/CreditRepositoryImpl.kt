/*
 * Loads an account's credit from the credit service and narrows the list it answers with to one
 * response. The endpoint url is read from the configuration on every call.
 */
package app.payment.data.repository

import app.payment.domain.repository.CreditRepository
import app.payment.endpoints.PaymentConfiguration
import com.dranero.account.payment.data.remote.model.CreditRequest
import com.dranero.account.payment.data.remote.model.CreditResponse
import com.dranero.account.payment.data.remote.service.CreditService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CreditRepositoryImpl(
    private val creditService: CreditService,
    private val configuration: PaymentConfiguration
) : CreditRepository {

    // The credit endpoint answers with a list; only its first entry is used.
    private object FirstCreditMapper : Function<List<CreditResponse>, CreditResponse> {
        override fun apply(response: List<CreditResponse>): CreditResponse {
            // On an empty list first() throws NoSuchElementException, and RxJava's map turns that
            // into an error signal of the returned Single.
            return response.first()
        }
    }

    override fun loadAccountCredit(request: CreditRequest): Single<CreditResponse> {
        return creditService.getAccountCredit(configuration.endpoints().endpointCredit, request.accountId)
            .map(FirstCreditMapper)
    }
}
