/*
 * Defines the Gson bodies of the invoice backend. Requests carry account, invoice and order ids.
 * Answers wrap lists that are null when the field is absent. InvoiceRemote holds one invoice with
 * its amounts, dates, statuses and line items, and its nullable fields may be read as null.
 */
package com.dranero.account.invoice.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The invoice backend's requests and answers. */
data class InvoiceUnpaidRequest(val accountId: String, val statusList: List<String>)

data class InvoiceUnpaidResponse(@SerializedName("invoices") val invoices: List<InvoiceRemote>?)

data class InvoicesRequest(val accountId: String, val statuses: List<String>?)

data class InvoicesResponse(@SerializedName("invoices") val invoices: List<InvoiceRemote>?)

data class InvoiceFilesRequest(val invoiceId: String)

data class InvoiceDetailItemsRequest(val accountId: String, val accountCustId: String, val invoiceId: String, val orderId: String)

data class InvoiceDetailItemsResponse(@SerializedName("items") val items: List<InvoiceDetailItemRemote>?)

/**
 * Only sku is non-null. unit and label are nested objects, and either may be missing.
 */
data class InvoiceDetailItemRemote(
    @SerializedName("sku") val sku: String,
    @SerializedName("title") val title: String?,
    @SerializedName("unit") val unit: Unit?,
    @SerializedName("label") val label: Label?
) {
    /**
     * Because it is named Unit, this nested class hides kotlin.Unit inside
     * InvoiceDetailItemRemote, so code in this class that means Kotlin's Unit must qualify it.
     */
    data class Unit(@SerializedName("name") val name: String?)

    /**
     * The prefix and suffix are each nullable, so a label may carry either, both or neither.
     */
    data class Label(@SerializedName("prefix") val prefix: String?, @SerializedName("suffix") val suffix: String?)
}

data class InvoiceMetadataRemote(@SerializedName("invoiceId") val invoiceId: String?)

/**
 * Amounts are Doubles and dates are java.util.Date. How dates are parsed depends on the Gson
 * instance that reads this class.
 */
data class InvoiceRemote(
    @SerializedName("accountId") val accountId: String?,
    @SerializedName("poNumber") val poNumber: String?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("invoiceId") val invoiceId: String?,
    @SerializedName("date") val date: Date,
    @SerializedName("discount") val discount: Double,
    @SerializedName("dueDate") val dueDate: Date?,
    @SerializedName("itemsQuantity") val itemsQuantity: Int,
    @SerializedName("tax") val tax: Double,
    @SerializedName("subTotal") val subTotal: Double,
    @SerializedName("total") val total: Double,
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("status") val status: String?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("interestAmount") val interestAmount: Double,
    @SerializedName("paymentTerm") val paymentTerm: Int,
    @SerializedName("fileAvailable") val fileAvailable: Boolean,
    @SerializedName("orderDate") val orderDate: Date?,
    @SerializedName("createdDate") val createdDate: Date,
    @SerializedName("updatedDate") val updatedDate: Date
) {
    /**
     * The quantity is a Double, so fractional quantities survive parsing.
     */
    data class Item(
        @SerializedName("quantity") val quantity: Double,
        @SerializedName("sku") val sku: String,
        @SerializedName("freeGood") val freeGood: Boolean,
        @SerializedName("price") val price: Double,
        @SerializedName("discount") val discount: Double,
        @SerializedName("subTotal") val subTotal: Double,
        @SerializedName("total") val total: Double,
        @SerializedName("tax") val tax: Double
    )
}
