package com.dranero.account.payment.domain.model

/** A bank that the customer can pay through. */
data class Bank(val name: String)
