/*
 * Formats a day count with the locale's grouping; in German, 1200 days reads 1.200.
 */
package com.dranero.android.sdk.commons.extensions

import java.text.MessageFormat
import java.util.Locale

object IntExtensions {

    /**
     * The remaining days as the locale writes the number, e.g. "1,200" in English.
     */
    fun formatRemainingDays(days: Int, locale: Locale): String =
        MessageFormat("{0,number,integer}", locale).format(arrayOf(days))
}
