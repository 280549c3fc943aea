/*
 * Represents one invoice line with display text prepared from its amounts. Quantity, total and
 * price strings are fixed at construction. Title and description start empty and are filled later
 * from a remote item. equals and hashCode cover only the constructor values and ignore that text.
 */
package com.dranero.account.invoice.domain.data

import android.content.Context
import app.common.base.resources.R
import app.common.base.resources.formatters.TotalFormatter
import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemRemote
import java.io.Serializable
import java.util.Locale

class InvoiceDetail(
    val quantity: Double,
    val sku: String,
    val freeGood: Boolean,
    val price: Double,
    val discount: Double,
    val subTotal: Double,
    val total: Double,
    val tax: Double, private val locale: Locale
) : Serializable {

    /**
     * Stays empty until applyDetailItemRemote supplies a non-null title.
     */
    var title = ""
    var description = ""
    /**
     * Rounded to a whole number in the default locale; e.g. 2.0 gives "2" and 2.5 gives "3".
     */
    val quantityText: String = String.format("%.0f", quantity)
    val totalText: String = TotalFormatter.format(locale, total)
    val priceText: String = TotalFormatter.format(locale, price)

    /**
     * Shows the free label only when total is exactly 0.0 and quantity is positive; e.g. quantity
     * 1 with total 0.0 gives the label, while quantity 0 with total 0.0 gives totalText.
     */
    fun getDisplayTotal(context: Context): String {
        return if (total == 0.0 && quantity > 0) {
            context.getString(R.string.invoice_file_free)
        } else {
            totalText
        }
    }

    /**
     * Keeps the current title when the remote title is null, but always rewrites description as
     * the unit name, a space, then prefix and suffix joined; e.g. unit "box", prefix "12", suffix
     * "oz" give "box 12oz".
     */
    fun applyDetailItemRemote(invoiceDetailItemRemote: InvoiceDetailItemRemote) {
        invoiceDetailItemRemote.title?.let {
            title = it
        }
        // A missing unit or label part is left out.
        description = "${invoiceDetailItemRemote.unit?.name.orEmpty()} ${invoiceDetailItemRemote.label?.prefix.orEmpty()}${invoiceDetailItemRemote.label?.suffix.orEmpty()}"
    }

    /**
     * Combines the same fields that equals checks, using multiplier 31, so equal details hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = quantity.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + (if (freeGood) 1 else 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + subTotal.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceDetail) return false

        if (quantity.compareTo(other.quantity) != 0) return false
        if (sku != other.sku) return false
        if (freeGood != other.freeGood) return false
        if (price.compareTo(other.price) != 0) return false
        if (discount.compareTo(other.discount) != 0) return false
        if (subTotal.compareTo(other.subTotal) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        if (tax.compareTo(other.tax) != 0) return false
        if (locale != other.locale) return false

        return true
    }

    override fun toString(): String {
        return "InvoiceDetail(quantity=$quantity, sku=$sku, freeGood=$freeGood, price=$price, discount=$discount, subTotal=$subTotal, total=$total, tax=$tax, locale=$locale)"
    }


}
