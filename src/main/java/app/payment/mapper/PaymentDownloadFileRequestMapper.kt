package app.payment.mapper

import com.dranero.account.payment.data.remote.model.PaymentDownloadFileRequest

/** The request as query parameters. */
fun PaymentDownloadFileRequest.toMap() =
    hashMapOf("accountId" to accountId, "invoiceId" to invoiceId, "purpose" to purpose.name)
