/*
 * Pairs the balance-due state with the payment-page URL state for one screen.
 */
package com.dranero.account.payment.domain.model

data class MakePaymentState(val balanceDueState: BalanceDueState, val makePaymentUrlState: MakePaymentUrlState)
