/*
 * Each constant holds every backend status string it stands for; PAY holds two.
 */
package com.dranero.account.invoice.domain.data

/** The payment statuses of an invoice that can be paid, and of one whose payment runs. */
enum class StatusEnum(vararg val values: String) {
    PAY("PENDING", "OVERDUE"),
    PROCESSING("PROCESSING")
}
