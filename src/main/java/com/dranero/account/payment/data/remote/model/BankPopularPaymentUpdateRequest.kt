/*
 * Request body with a transaction id, a return code and its description, each written by Gson
 * under its annotated key.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class BankPopularPaymentUpdateRequest(
    @SerializedName("transactionId") private val transactionId: String,
    @SerializedName("returnCode") private val returnCode: String,
    @SerializedName("returnCodeDescription") private val returnCodeDescription: String
)
