/*
 * Tells whether a downloaded file is the invoice or the boleto.
 */
package com.dranero.account.payment.domain.model

/** What an invoice file is downloaded for. */
enum class DownloadFilePurposeEnum {
    INVOICE,
    BOLETO
}
