/*
 * Wraps the invoice list that the API sends under the JSON key data; the list itself may be null.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentInvoiceResponse(
    @SerializedName("data")
    val invoices: List<PaymentInvoice>?
) {
    override fun toString(): String {
        return "PaymentInvoiceResponse(invoiceList=$invoices)"
    }
}
