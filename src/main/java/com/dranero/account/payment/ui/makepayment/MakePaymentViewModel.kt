/*
 * Fetches the account's balance for the payment screen and publishes it, together with the payment
 * URL, as one MakePaymentState. The fragment must call setPaymentWebViewUrl before
 * fetchBalanceDue, because both result callbacks read that URL. Loading, error and success are
 * reported through changeUiState alongside the posted state.
 */
package com.dranero.account.payment.ui.makepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.domain.usecase.CreditUseCase
import app.payment.endpoints.PaymentConfiguration
import app.common.base.resources.formatters.TotalFormatter
import com.dranero.account.invoice.exceptions.NetworkException
import com.dranero.account.payment.data.remote.model.CreditRequest
import com.dranero.account.payment.data.remote.model.CreditResponse
import com.dranero.account.payment.domain.model.BalanceDue
import com.dranero.account.payment.domain.model.BalanceDueState
import com.dranero.account.payment.domain.model.MakePaymentState
import com.dranero.account.payment.domain.model.MakePaymentUrlState
import com.dranero.android.sdk.commons.base.BaseViewModel
import com.dranero.android.sdk.commons.base.UiState
import com.dranero.android.sdk.commons.extensions.call
import com.dranero.android.sdk.data.extentions.TAG
import com.dranero.android.sdk.log.SDKLogs
import org.koin.core.KoinComponent

class MakePaymentViewModel(val configuration: PaymentConfiguration) : BaseViewModel(), KoinComponent {

    /**
     * The use case is resolved from Koin on first access, with no locking, so the first
     * fetchBalanceDue call creates it.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CreditUseCase>() }
    /**
     * Reading this before setPaymentWebViewUrl has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentWebViewUrl: String

    private val mutablePaymentLiveData =
        MutableLiveData<MakePaymentState>().apply { call() }
    val paymentLiveData: LiveData<MakePaymentState> = mutablePaymentLiveData

    fun setPaymentWebViewUrl(paymentWebViewUrl: String) {
        this.paymentWebViewUrl = paymentWebViewUrl
    }

    /**
     * The lambdas passed to execute, in order, map the response to a BalanceDue, switch the UI to
     * Loading, handle a failure and publish the loaded balance.
     */
    fun fetchBalanceDue() {
        service.execute(
            CreditRequest(
                configuration.accountId
            ),
            { credit -> BalanceDue(credit.resolveBalance()) },
            { changeUiState(UiState.Loading) },
            { throwable ->
                NetworkException.from(throwable)
                    .also { exception ->
                        changeUiState(UiState.Error(exception))
                        SDKLogs.error(exception.TAG, exception)
                    }
                // On failure the balance shows as "-", but the URL state stays Success, so the
                // payment URL is still delivered.
                mutablePaymentLiveData.postValue(
                    MakePaymentState(
                        BalanceDueState.Error("-"),
                        MakePaymentUrlState.Success(
                            paymentWebViewUrl
                        )
                    )
                )
            },
            { balance ->
                val formatBalance =
                    TotalFormatter.format(configuration.currency, balance.amount)
                // The state is posted before the UI state becomes Success. postValue hands it to
                // observers on the main thread later.
                mutablePaymentLiveData.postValue(
                    MakePaymentState(
                        BalanceDueState.Loaded(formatBalance),
                        MakePaymentUrlState.Success(paymentWebViewUrl)
                    )
                )
                changeUiState(UiState.Success)
            }
        )
    }

    // Uses the credit amount when present, otherwise the plain balance.
    private fun CreditResponse.resolveBalance() = if (credit != null) credit?.balance else balance
}
