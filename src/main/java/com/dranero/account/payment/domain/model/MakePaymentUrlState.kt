/*
 * Its only case, Success, carries the URL of the page to load.
 */
package com.dranero.account.payment.domain.model

/** The payment page that the make-payment screen loads. */
sealed class MakePaymentUrlState {
    class Success(val url: String) : MakePaymentUrlState()
}
