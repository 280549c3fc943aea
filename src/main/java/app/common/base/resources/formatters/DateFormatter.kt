/*
 * Formats dates for display in a locale, either in its medium style or with an explicit pattern.
 */
package app.common.base.resources.formatters

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    /** The date in the locale's medium form, e.g. "Dec 15, 2026". */
    fun format(date: Date, locale: Locale): String = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date)

    /**
     * Makes a new SimpleDateFormat per call, and a bad pattern throws IllegalArgumentException.
     */
    fun format(date: Date, pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(date)
}
