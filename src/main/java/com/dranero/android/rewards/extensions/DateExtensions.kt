/*
 * Provides date helpers for challenges: they keep the first ten characters of the string, parse
 * them as a date, and count days to it or format it.
 */
package com.dranero.android.rewards.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Challenge dates come as ISO dates, e.g. "2021-03-31" or "2021-03-31T23:59:59".
 */
private fun String.toDate(): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(take(10))!!

/**
 * Calendar days from today until the date; 0 once it has passed.
 */
fun String.toRemainingDays(): Int {
    // Today is formatted and parsed back to drop the time of day. Rounding absorbs a
    // daylight-saving hour, so tomorrow gives 1, and yesterday gives -1, which becomes 0.
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()).toDate()
    return Math.round((toDate().time - today.time) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt().coerceAtLeast(0)
}

/**
 * The date written with the pattern, e.g. "31/03/2021" for "dd/MM/yyyy".
 */
fun String.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(toDate())
