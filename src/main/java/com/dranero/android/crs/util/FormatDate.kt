package com.dranero.android.crs.util

/** A date of a form field, as the history shows its dates. */
@JvmName("formatDateValue")
fun formatDate(date: String): String = date.formatDate()
