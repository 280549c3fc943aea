/*
 * Formats a nullable amount as the locale's currency, building a new NumberFormat on each call.
 */
package app.common.base.resources.formatters

import java.text.NumberFormat
import java.util.Locale

object TotalFormatter {

    /** An amount in the locale's currency, e.g. "R$ 1.234,50" for pt_BR; "-" for no amount. */
    fun format(locale: Locale, value: Double?): String =
        value?.let { NumberFormat.getCurrencyInstance(locale).format(it) } ?: "-"
}
