/*
 * Asks for the page that pays an invoice with a payment option code. The answer's options and uri
 * may both be null, and toEntity passes them unchanged to the domain InvoiceTargetUri.
 */
package com.dranero.account.invoice.data.remote.model.targeturi

import com.dranero.account.invoice.domain.data.InvoiceTargetUri
import com.google.gson.annotations.SerializedName

data class InvoiceTargetUriRequest(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("paymentOption") val paymentOption: String
)

data class InvoiceTargetUriResponse(@SerializedName("options") val options: String?, @SerializedName("uri") val uri: String?)

fun InvoiceTargetUriResponse.toEntity() = InvoiceTargetUri(options, uri)
