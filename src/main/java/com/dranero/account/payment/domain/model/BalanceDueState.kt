/*
 * Holds the balance due as display text: either the loaded value or, after a failure, a fallback
 * string.
 */
package com.dranero.account.payment.domain.model

/** The balance due as the make-payment screen shows it: formatted, or a placeholder after an error. */
sealed class BalanceDueState {
    class Loaded(val balanceDue: String) : BalanceDueState()

    class Error(val balanceDue: String) : BalanceDueState()
}
