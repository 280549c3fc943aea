/*
 * Formatting and status helpers for Invoice. Money and dates use the shared formatters with the
 * invoice's own locale. The status checks compare paymentStatus with the StatusEnum value lists,
 * ignoring case.
 */
package invoice.extensions

import android.content.Context
import android.view.View
import app.common.base.resources.formatters.DateFormatter
import app.common.base.resources.formatters.TotalFormatter
import app.resources.ids.InvoiceResources
import com.dranero.account.invoice.domain.data.Invoice
import com.dranero.account.invoice.domain.data.StatusEnum

/**
 * Uses the invoice's locale, not the device default.
 */
fun Invoice.totalFormatted(): String = TotalFormatter.format(locale, total)

fun Invoice.dateFormatted(pattern: String): String =
    DateFormatter.format(createdDate, pattern, locale)

/**
 * Returns the localized empty due-date text when dueDate is null. That text is looked up even when
 * it is not used.
 */
fun Invoice.dueDateFormatted(context: Context, pattern: String): String {
    val dueDateEmpty = context.getString(InvoiceResources.invoice_unpaid_list_item_due_date_empty)

    // A null dueDate returns the text fetched above.
    return dueDate?.let {
        DateFormatter.format(it, pattern, locale)
    } ?: dueDateEmpty
}

/**
 * Null and empty patterns both become "dd MMM, yyyy".
 */
fun String?.orDefaultDatePattern(): String =
    if (isNullOrEmpty()) "dd MMM, yyyy" else this

/**
 * Matches the status against every value listed by StatusEnum.PAY, ignoring case.
 */
fun Invoice.isPayStatus(): Boolean {
    val payValues = StatusEnum.PAY.values
    // A null paymentStatus never matches, because equals with ignoreCase returns false for a null
    // argument.
    return payValues.any { it.equals(paymentStatus, true) }
}

/**
 * Works the same as isPayStatus, but checks the PROCESSING values.
 */
fun Invoice.isProcessingStatus(): Boolean {
    val processingValues = StatusEnum.PROCESSING.values
    return processingValues.any { it.equals(paymentStatus, true) }
}

/**
 * True when the status appears in either the PROCESSING or the PAY values.
 */
fun Invoice.isPaymentStatus(): Boolean = isProcessingStatus() || isPayStatus()

/**
 * These helpers set only the visibility and touch nothing else on the view.
 */
fun View.setViewVisible() {
    visibility = View.VISIBLE
}

fun View.setViewGone() {
    visibility = View.GONE
}
