/*
 * Wraps the invoice export request and answer. toEntity copies the possibly null file URL into the
 * domain ExportInvoice.
 */
package com.dranero.account.invoice.data.remote.model.exportInvoice

import com.dranero.account.invoice.domain.data.ExportInvoice
import com.google.gson.annotations.SerializedName

data class ExportInvoiceRequest(val invoiceId: String)

data class ExportInvoiceResponse(@SerializedName("url") val url: String?)

fun ExportInvoiceResponse.toEntity() = ExportInvoice(url)
