/*
 * Loads the account's credit for a request as a Single that emits one answer or fails.
 */
package app.payment.domain.repository

import com.dranero.account.payment.data.remote.model.CreditRequest
import com.dranero.account.payment.data.remote.model.CreditResponse
import io.reactivex.rxjava3.core.Single

interface CreditRepository {
    fun loadAccountCredit(request: CreditRequest): Single<CreditResponse>
}
