/*
 * Holds one invoice line as parsed from JSON, with each property bound to the key named in its
 * SerializedName annotation; only sku is nullable, and toString lists every field.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentInvoiceDetailRemote(
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("freeGood")
    val freeGood: Boolean,
    @SerializedName("price")
    val price: Double,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("total")
    val total: Double,
    @SerializedName("tax")
    val tax: Double
) {
    /**
     * Prints the subtotal field under the label subTotal.
     */
    override fun toString(): String {
        return "PaymentInvoiceDetailRemote(sku=$sku, freeGood=$freeGood, price=$price, quantity=$quantity, discount=$discount, subTotal=$subtotal, total=$total, tax=$tax)"
    }
}
