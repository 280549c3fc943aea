/*
 * Domain payment option; unlike the response model, thumbnail may be null here.
 */
package com.dranero.account.invoice.domain.data

import java.io.Serializable

data class InvoicePaymentOptionsList(

  val code: String,
  val name: String,
  val thumbnail: String?,
  val type: String

): Serializable
