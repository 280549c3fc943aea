/*
 * Describes one payment option from the options call: a code and a name plus return and cancel
 * URLs, all nullable.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentOptionResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("returnUrl")
    val returnUrl: String?,
    @SerializedName("cancelUrl")
    val cancelUrl: String?
)
