package com.dranero.android.ratings.extensions

/**
 * The elements joined with "|", e.g. "late|damaged".
 */
fun List<String>.pipeElements(): String = joinToString("|")

/**
 * The first element, or the default when there is none.
 */
fun <T> List<T>.getOrDefaultValue(default: T): T = firstOrNull() ?: default
