/*
 * Exposes Settings through read-only getters and takes the country code from the locale. It
 * answers InvoiceConfiguration's sort question from settings.dueDateSort. By default, Settings has
 * no due date, no sorting, no unpaid statuses and no date pattern.
 */
package com.dranero.account.invoice.core

import app.invoice.analytics.InvoiceAnalytics
import java.util.Locale

/**
 * The invoices of the signed-in account: its id, the locale of amounts and dates, the analytics,
 * and the settings of the "invoice_configuration" remote config.
 */
class InvoiceFeatureConfiguration(
    val accountId: String,
    val invoiceListener: InvoiceAnalytics?,
    val locale: Locale,
    val settings: Settings
) : InvoiceConfiguration {

    class Settings(
        val showDueDate: Boolean = false,
        val dueDateSort: Boolean = false,
        val unpaidStatusList: List<String> = emptyList(),
        val datePattern: String? = null
    )

    val countryCode: String get() = locale.country

    val showDueDate: Boolean get() = settings.showDueDate

    val unpaidStatusList: List<String> get() = settings.unpaidStatusList

    val datePattern: String? get() = settings.datePattern

    override fun isDueDateSortEnabled() = settings.dueDateSort

    /**
     * Throws IllegalArgumentException when accountId is empty; no other field is checked.
     */
    fun validate() = require(accountId.isNotEmpty()) { "The invoices need an account" }
}
