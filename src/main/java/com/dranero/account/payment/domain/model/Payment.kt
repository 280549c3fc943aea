package com.dranero.account.payment.domain.model

import java.util.Date
import java.util.Locale

/** An unpaid invoice as the payment screens list it. */
class Payment(val invoiceId: String, val status: String, var dueDate: Date?, val issueDate: Date, val locale: Locale)
