/*
 * Holds one invoice for display and selection. The secondary constructor builds it from an
 * InvoiceRemote, turning null text into empty strings and making one InvoiceDetail per line item
 * with the invoice's locale. applyDetailItemRemotes can then fill titles and descriptions on those
 * details in place. The get methods wrap formatted values in LiveData for binding, and selected is
 * a bindable flag kept out of equals, hashCode and toString.
 */
package com.dranero.account.invoice.domain.data

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.base.resources.formatters.DateFormatter
import app.common.base.resources.formatters.TotalFormatter
import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemRemote
import com.dranero.account.invoice.data.remote.model.InvoiceRemote
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * A single Invoice.
 * @property locale Locale for currency formatting.
 */
class Invoice(
    val accountId: String,
    val poNumber: String?,
    val orderId: String,
    val invoiceId: String,
    val date: Date,
    val discount: Double,
    val dueDate: Date?,
    val itemsQuantity: Int,
    val tax: Double,
    val subTotal: Double,
    val total: Double,
    val items: List<InvoiceDetail>,
    val status: String,
    var paymentStatus: String?,
    val paymentType: String,
    val channel: String?,
    val deleted: Boolean,
    val interestAmount: Double,
    val paymentTerm: Int,
    val fileAvailable : Boolean,
    val orderDate: Date?,
    val createdDate: Date,
    val updatedDate: Date,
    val locale: Locale,
    val datePattern: String
) : Serializable {

    /**
     * Bindable selection flag that starts false; equals, hashCode and toString ignore it, so
     * toggling it never changes equality.
     */
    var selected = ObservableField(false)

    /**
     * Computed once at construction from items, in item order with duplicates kept; e.g. items
     * with skus A, B, A give [A, B, A].
     */
    val skus : List<String> = items.map {
        it.sku
    }

    /**
     * Null ids, poNumber, status, paymentStatus, paymentType and channel become empty strings, so
     * these fields never hold null when built here, even where their type allows it; null items
     * become an empty list.
     */
    constructor(invoiceRemote: InvoiceRemote, locale: Locale, datePattern: String) : this(
        invoiceRemote.accountId ?: "",
        invoiceRemote.poNumber ?: "",
        invoiceRemote.orderId ?: "",
        invoiceRemote.invoiceId ?: "",
        invoiceRemote.date,
        invoiceRemote.discount,
        invoiceRemote.dueDate,
        invoiceRemote.itemsQuantity,
        invoiceRemote.tax,
        invoiceRemote.subTotal,
        invoiceRemote.total,
        invoiceRemote.items?.map {
            // Each line item gets the invoice's locale for its price and total text.
            InvoiceDetail(
                it.quantity, it.sku, it.freeGood, it.price, it.discount, it.subTotal, it.total, it.tax, locale
            )
        } ?: emptyList(),
        invoiceRemote.status ?: "",
        invoiceRemote.paymentStatus ?: "",
        invoiceRemote.paymentType ?: "",
        invoiceRemote.channel ?: "",
        invoiceRemote.deleted,
        invoiceRemote.interestAmount,
        invoiceRemote.paymentTerm,
        invoiceRemote.fileAvailable,
        invoiceRemote.orderDate,
        invoiceRemote.createdDate,
        invoiceRemote.updatedDate,
        locale, datePattern
    )

    /**
     * Each call returns a new LiveData holding the formatted date at call time; it is not shared
     * between calls.
     */
    fun getFormattedDate(): LiveData<String> = MutableLiveData(DateFormatter.format(date, locale))

    fun getInvoiceIdLiveData() : LiveData<String> = MutableLiveData(invoiceId)

    fun getFormattedTotal(): LiveData<String> = MutableLiveData(TotalFormatter.format(locale, total))

    /**
     * Sets the flag through the ObservableField, so bound views are notified.
     */
    fun setSelected(value: Boolean) {
        selected.set(value)
    }

    /**
     * Updates each existing detail from the first remote entry with the same sku. Details with no
     * match keep their text, a null list changes nothing, and the same invoice is returned for
     * chaining. E.g. items A, B with list [B1, B2, C] update only B, and only from B1.
     */
    fun applyDetailItemRemotes(list: List<InvoiceDetailItemRemote>?): Invoice {
        if (list != null) {
            for (invoiceDetailItem in items) {
                list.firstOrNull { it.sku == invoiceDetailItem.sku }?.let {
                    invoiceDetailItem.applyDetailItemRemote(it)
                }
            }
        }
        return this
    }

    /**
     * Hashes only orderId, which stays consistent with equals because equal invoices must have
     * equal orderIds.
     */
    override fun hashCode(): Int {
        return orderId.hashCode()
    }

    /**
     * Compares every constructor property, skipping selected; items are compared through
     * InvoiceDetail.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Invoice) return false

        if (accountId != other.accountId) return false
        if (poNumber != other.poNumber) return false
        if (orderId != other.orderId) return false
        if (invoiceId != other.invoiceId) return false
        if (date != other.date) return false
        // Doubles compare with compareTo, so NaN equals NaN while 0.0 and -0.0 differ.
        if (discount.compareTo(other.discount) != 0) return false
        if (dueDate != other.dueDate) return false
        if (itemsQuantity != other.itemsQuantity) return false
        if (tax.compareTo(other.tax) != 0) return false
        if (subTotal.compareTo(other.subTotal) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        if (items != other.items) return false
        if (status != other.status) return false
        if (paymentStatus != other.paymentStatus) return false
        if (paymentType != other.paymentType) return false
        if (channel != other.channel) return false
        if (deleted != other.deleted) return false
        if (interestAmount.compareTo(other.interestAmount) != 0) return false
        if (paymentTerm != other.paymentTerm) return false
        if (fileAvailable != other.fileAvailable) return false
        if (orderDate != other.orderDate) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false
        if (locale != other.locale) return false
        if (datePattern != other.datePattern) return false

        return true
    }

    override fun toString(): String {
        return "Invoice(accountId=$accountId, poNumber=$poNumber, orderId=$orderId, invoiceId=$invoiceId, date=$date, discount=$discount, dueDate=$dueDate, itemsQuantity=$itemsQuantity, tax=$tax, subTotal=$subTotal, total=$total, items=$items, status=$status, paymentStatus=$paymentStatus, paymentType=$paymentType, channel=$channel, deleted=$deleted, interestAmount=$interestAmount, paymentTerm=$paymentTerm, fileAvailable=$fileAvailable, orderDate=$orderDate, createdDate=$createdDate, updatedDate=$updatedDate, locale=$locale, datePattern=$datePattern)"
    }


}
