/*
 * Reformats a leading ISO date for display. It parses and prints in UTC, so the day does not shift
 * with the device's time zone.
 */
package com.dranero.android.ratings.extensions

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The date that this string starts with (yyyy-MM-dd, as an order's delivery date comes) written
 * with the pattern in the locale, in UTC. A string that starts with no such date is kept as it is.
 */
fun String.format(pattern: String, locale: Locale): String {
    val utc = TimeZone.getTimeZone("UTC")
    // Parsing with a ParsePosition returns null instead of throwing, and it ignores any time part
    // that follows the date.
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = utc }.parse(this, ParsePosition(0))
    return date?.let { SimpleDateFormat(pattern, locale).apply { timeZone = utc }.format(it) } ?: this
}
