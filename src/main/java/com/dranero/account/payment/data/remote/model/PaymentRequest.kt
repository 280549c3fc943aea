/*
 * Body for getPaymentTokenFromApi, pairing the chosen payment code with an invoice id.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("paymentCode")
    val paymentCode: String,
    @SerializedName("invoiceId")
    val invoiceId: String
)
