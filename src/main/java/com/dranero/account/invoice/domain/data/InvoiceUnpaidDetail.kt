/*
 * Mutable unpaid line item; every field has a default, so it can be created with no arguments and
 * filled in later.
 */
package com.dranero.account.invoice.domain.data

import java.io.Serializable
import java.util.Locale

data class InvoiceUnpaidDetail(
    var quantity: Double = 0.0,
    var sku: String? = null,
    var freeGood: Boolean = false,
    var price: Double = 0.0,
    var discount: Double = 0.0,
    var subTotal: Double = 0.0,
    var total: Double = 0.0,
    var tax: Double = 0.0,
    var locale: Locale? = null): Serializable
