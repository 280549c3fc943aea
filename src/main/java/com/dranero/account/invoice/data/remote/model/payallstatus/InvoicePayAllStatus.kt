/*
 * Requests an invoice's pay-all status by account, invoice and order. toEntity carries the
 * possibly null status into the domain type.
 */
package com.dranero.account.invoice.data.remote.model.payallstatus

import com.dranero.account.invoice.domain.data.InvoicePayAllStatus
import com.google.gson.annotations.SerializedName

data class InvoicePayAllStatusRequest(val accountId: String, val invoiceId: String, val orderId: String)

data class InvoicePayAllStatusResponse(@SerializedName("status") val status: String?)

fun InvoicePayAllStatusResponse.toEntity() = InvoicePayAllStatus(status)
