/*
 * fromValue ignores case, so "PAID" gives PAID, while any unmatched text such as "late" gives
 * UNKNOWN.
 */
package com.dranero.account.invoice.domain.data

/** An invoice's status as the analytics events name it. */
enum class InvoiceStatus(val value: String) {
    OPEN("open"),
    PAID("paid"),
    OVERDUE("overdue"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): InvoiceStatus = values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
    }
}
