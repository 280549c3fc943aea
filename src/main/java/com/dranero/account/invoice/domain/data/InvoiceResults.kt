package com.dranero.account.invoice.domain.data

import java.io.Serializable

/** An exported invoice: where its file is. */
data class ExportInvoice(val url: String?) : Serializable

/** The payment status of an invoice paid with others. */
data class InvoicePayAllStatus(val status: String?) : Serializable
