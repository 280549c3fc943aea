/*
 * Invoice record read by Gson: identifiers, dates, double amounts, a list of
 * PaymentInvoiceDetailRemote items, status strings and a deleted flag. Every setter is private, so
 * instances are filled only by deserialization and are read-only to the rest of the app. equals,
 * hashCode and toString each cover all 21 properties, so a new property must be added to all
 * three.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class PaymentInvoice {
    @SerializedName("accountId")
    var accountId: String? = null
        private set

    @SerializedName("poNumber")
    var poNumber: String? = null
        private set

    @SerializedName("orderId")
    var orderId: String? = null
        private set

    @SerializedName("invoiceId")
    var invoiceId: String? = null
        private set

    @SerializedName("date")
    var date: Date? = null
        private set

    /**
     * Non-null primitives start at 0.0, 0 or false, and this default stays in place when the JSON
     * omits the key or sends null.
     */
    @SerializedName("discount")
    var discount: Double = 0.0
        private set

    @SerializedName("dueDate")
    var dueDate: Date? = null
        private set

    @SerializedName("itemsQuantity")
    var itemsQuantity: Int = 0
        private set

    @SerializedName("tax")
    var tax: Double = 0.0
        private set

    @SerializedName("subtotal")
    var subtotal: Double = 0.0
        private set

    @SerializedName("total")
    var total: Double = 0.0
        private set

    @SerializedName("items")
    var items: List<PaymentInvoiceDetailRemote>? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("paymentType")
    var paymentType: String? = null
        private set

    @SerializedName("channel")
    var channel: String? = null
        private set

    /**
     * The JSON key is "deleted" while the Kotlin property is isDeleted; keep the annotation if the
     * property is renamed.
     */
    @SerializedName("deleted")
    var isDeleted: Boolean = false
        private set

    @SerializedName("interestAmount")
    var interestAmount: Double = 0.0
        private set

    @SerializedName("paymentTerm")
    var paymentTerm: Int = 0
        private set

    @SerializedName("orderDate")
    var orderDate: Date? = null
        private set

    @SerializedName("createdDate")
    var createdDate: Date? = null
        private set

    @SerializedName("updatedDate")
    var updatedDate: Date? = null
        private set

    /**
     * Compares every property in declaration order and returns false on the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PaymentInvoice) return false

        if (accountId != other.accountId) return false
        if (poNumber != other.poNumber) return false
        if (orderId != other.orderId) return false
        if (invoiceId != other.invoiceId) return false
        if (date != other.date) return false
        // Doubles use compareTo instead of ==, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches Double.hashCode below, keeping equal objects' hashes equal.
        if (discount.compareTo(other.discount) != 0) return false
        if (dueDate != other.dueDate) return false
        if (itemsQuantity != other.itemsQuantity) return false
        if (tax.compareTo(other.tax) != 0) return false
        if (subtotal.compareTo(other.subtotal) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        // List equality is element by element in order, using each item's own equals; a null list
        // equals only another null list.
        if (items != other.items) return false
        if (status != other.status) return false
        if (paymentType != other.paymentType) return false
        if (channel != other.channel) return false
        if (isDeleted != other.isDeleted) return false
        if (interestAmount.compareTo(other.interestAmount) != 0) return false
        if (paymentTerm != other.paymentTerm) return false
        if (orderDate != other.orderDate) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts at 0 and folds each property, in the same order as equals, with multiplier 31;
        // overflow wraps silently. Ints are added directly and isDeleted as 1 or 0. An invoice
        // whose properties are all null, zero or false hashes to 0, since 0.0.hashCode() is 0.
        var result = 0
        result = 31 * result + (accountId?.hashCode() ?: 0)
        result = 31 * result + (poNumber?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + discount.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + itemsQuantity
        result = 31 * result + tax.hashCode()
        result = 31 * result + subtotal.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (if (isDeleted) 1 else 0)
        result = 31 * result + interestAmount.hashCode()
        result = 31 * result + paymentTerm
        result = 31 * result + (orderDate?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Produces a single-line form listing every property; the subtotal appears under the label
        // "subTotal", unlike its JSON key "subtotal".
        return "PaymentInvoice(" +
            "accountId=$accountId, " +
            "poNumber=$poNumber, " +
            "orderId=$orderId, " +
            "invoiceId=$invoiceId, " +
            "date=$date, " +
            "discount=$discount, " +
            "dueDate=$dueDate, " +
            "itemsQuantity=$itemsQuantity, " +
            "tax=$tax, " +
            "subTotal=$subtotal, " +
            "total=$total, " +
            "items=$items, " +
            "status=$status, " +
            "paymentType=$paymentType, " +
            "channel=$channel, " +
            "deleted=${isDeleted}, " +
            "interestAmount=$interestAmount, " +
            "paymentTerm=$paymentTerm, " +
            "orderDate=$orderDate, " +
            "createdDate=$createdDate, " +
            "updatedDate=$updatedDate" +
            ")"
    }
}
