/*
 * Carries one invoice file entry from retrieveInvoiceFilesFromApi; every field is nullable, so
 * absent JSON keys leave null, and both timestamps are parsed straight into java.util.Date.
 */
package com.dranero.account.payment.data.remote.model

import com.dranero.account.invoice.data.remote.model.InvoiceMetadataRemote
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PaymentInvoiceFilesResponse(
        @SerializedName("creationDate")
        val creationDate: Date?,
        @SerializedName("metadata")
        val metadata: InvoiceMetadataRemote?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("urlExpiresAt")
        val urlExpiresAt: Date?
)
