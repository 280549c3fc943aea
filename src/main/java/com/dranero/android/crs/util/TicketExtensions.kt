/*
 * Formats the backend's UTC timestamps for display and sorts request statuses and errors into
 * messages. parse and reformat share the work: each call builds a new SimpleDateFormat, and text
 * that fails to parse is returned unchanged.
 */
package com.dranero.android.crs.util

import android.content.Context
import com.dranero.android.crs.R
import com.dranero.android.crs.exception.ResponseError
import com.dranero.android.crs.model.history.TicketHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The backend's dates: ISO 8601 in UTC, e.g. "2024-05-02T14:30:00Z". */
private fun parse(date: String): Date? = try {
    // Locale.US keeps parsing independent of the device language; the quoted 'Z' is matched as a
    // literal, so the zone comes from the UTC setting, not from the text.
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(date)
} catch (exception: java.text.ParseException) {
    null
}

private fun reformat(date: String, pattern: String): String =
    parse(date)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: date

/** "2024-05-02T14:30:00Z" gives "02/05/2024"; text that is no such date is kept as it is. */
fun String.formatDate(): String = reformat(this, "dd/MM/yyyy")

fun String.toFormattedDate(): String? = formatDate()

fun String.toFormattedDateTime(): String = reformat(this, "dd/MM/yyyy HH:mm")

/**
 * Case-insensitive, so "Solved" and "CLOSED" both count as closed; any other status counts as
 * open.
 */
fun TicketHistory.isClosed(): Boolean =
    status.equals("closed", ignoreCase = true) || status.equals("solved", ignoreCase = true)

fun TicketHistory.isTicketClosed(): Boolean = isClosed()

/**
 * A code of 0 counts as no code and falls back to the generic message.
 */
fun Context.getErrorMessage(error: Throwable): CharSequence =
    if (error is ResponseError && error.code != 0) getString(R.string.ticket_details_send_error_code, error.code)
    else getString(R.string.ticket_details_send_error)
