package com.dranero.account.payment.domain.model

/** The account's balance due. */
data class BalanceDue(val amount: Double?)
