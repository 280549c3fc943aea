/*
 * Request body naming an account, an invoice and a DownloadFilePurposeEnum purpose; Gson writes
 * the enum by constant name unless its constants carry @SerializedName.
 */
package com.dranero.account.payment.data.remote.model

import com.dranero.account.payment.domain.model.DownloadFilePurposeEnum
import com.google.gson.annotations.SerializedName

data class PaymentDownloadFileRequest(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("invoiceId") val invoiceId: String,
    @SerializedName("purpose") val purpose: DownloadFilePurposeEnum
)
