/*
 * Tells invoice code whether lists are sorted by due date.
 */
package com.dranero.account.invoice.core

interface InvoiceConfiguration {
    fun isDueDateSortEnabled(): Boolean
}
