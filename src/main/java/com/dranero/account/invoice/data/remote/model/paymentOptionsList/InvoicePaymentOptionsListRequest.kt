/*
 * Gson request body with a required account id and optional invoice and order ids, each serialized
 * under its own field name.
 */
package com.dranero.account.invoice.data.remote.model.paymentOptionsList

import com.google.gson.annotations.SerializedName

data class InvoicePaymentOptionsListRequest (

    @SerializedName("accountId") val accountId : String,
    @SerializedName("invoiceId") val invoiceId : String?,
    @SerializedName("orderId") val orderId : String?

)
