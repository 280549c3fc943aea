/*
 * Wraps an invoice id with a raw state string and maps that string to a TransactionStatusCode by
 * searching each constant's accepted strings.
 */
package com.dranero.account.payment.data.remote.model

import java.util.NoSuchElementException

class PaymentTransaction(val invoiceId: String, private val transactionState: String) {

    /**
     * Recomputed on every read. The first constant listing the exact, case-sensitive string wins;
     * any unlisted string, such as "pending", falls back to RESULT_ERROR.
     */
    val transactionStatusCode: TransactionStatusCode
        get() = try {
            TransactionStatusCode.values().first { it.values.contains(transactionState) }
        } catch (e: NoSuchElementException) {
            TransactionStatusCode.RESULT_ERROR
        }

    fun isCompletedOrSubmitted(): Boolean {
        return transactionStatusCode == TransactionStatusCode.RESULT_COMPLETED || transactionStatusCode == TransactionStatusCode.RESULT_SUBMITTED
    }

    /**
     * value is a numeric code separate from the ordinal; values holds the accepted state strings,
     * so both "0000" and "completada" map to RESULT_COMPLETED.
     */
    enum class TransactionStatusCode(val value: Int, vararg val values: String) {
        SERVICE_FAILURE(3, "serviceFailure"),
        RESULT_COMPLETED(4, "0000", "completada"),
        RESULT_SUBMITTED(5, "sometido"),
        TOKEN_CANCELLED(6, "cancelled"),
        RESULT_REJECTED(7, "rechazada"),
        RESULT_ERROR(8, "error")
    }
}
