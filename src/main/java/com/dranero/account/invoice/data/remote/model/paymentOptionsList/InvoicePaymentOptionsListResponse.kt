/*
 * Gson model for one payment option from the server; all four fields are mutable and non-null in
 * Kotlin, and toEntity copies them into the domain type.
 */
package com.dranero.account.invoice.data.remote.model.paymentOptionsList

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvoicePaymentOptionsListResponse (

    @SerializedName("code") var code : String,
    @SerializedName("name") var name : String,
    @SerializedName("thumbnail") var thumbnail : String,
    @SerializedName("type") var type : String

): Serializable
