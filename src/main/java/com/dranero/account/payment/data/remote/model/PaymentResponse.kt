/*
 * Result of getPaymentTokenFromApi: a success flag, an optional message and url, and name-value
 * pairs in body.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("message")
        val message: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("body")
        val body: List<PaymentRemote>?
)
