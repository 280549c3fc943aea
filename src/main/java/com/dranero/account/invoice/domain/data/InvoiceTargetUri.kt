/*
 * Pairs optional options and uri strings, either of which may be null.
 */
package com.dranero.account.invoice.domain.data

import java.io.Serializable

data class InvoiceTargetUri(
  val options: String?,
  val uri: String?
): Serializable
