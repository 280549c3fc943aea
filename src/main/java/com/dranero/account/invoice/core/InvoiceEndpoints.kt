/*
 * Every path getter joins the base URL and the named path with no separator. A name missing from
 * the map yields the base URL alone. For example, base "B/" with invoices mapped to "v1/list"
 * gives "B/v1/list".
 */
package com.dranero.account.invoice.core

/**
 * The invoice backend's addresses: its base URL and the path of each call, as the
 * "invoice_configuration" remote config names them.
 */
class InvoiceEndpoints(private val baseUrl: String, private val paths: Map<String, String>) {

    private fun path(name: String) = baseUrl + paths[name].orEmpty()

    fun unpaidInvoicesPath() = path("unpaidInvoices")

    fun payAllStatusPath() = path("payAllStatus")

    fun targetUriPath() = path("targetUri")

    fun invoicesPath() = path("invoices")

    fun paymentOptionsPath() = path("paymentOptions")

    fun exportInvoicePath() = path("exportInvoice")

    fun invoiceFilesPath() = path("invoiceFiles")

    fun invoiceDetailItemsPath() = path("invoiceDetailItems")
}
