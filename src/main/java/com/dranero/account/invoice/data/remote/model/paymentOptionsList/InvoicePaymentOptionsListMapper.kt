/*
 * Converts one payment-option response into the domain InvoicePaymentOptionsList, copying code,
 * name, thumbnail and type unchanged.
 */
package com.dranero.account.invoice.data.remote.model.paymentOptionsList

import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList

fun InvoicePaymentOptionsListResponse.toEntity(): InvoicePaymentOptionsList {
    return InvoicePaymentOptionsList(
            code = code,
            name = name,
            thumbnail = thumbnail,
            type = type)
}
