/*
 * A data class wrapping one private Locale, compared by value.
 */
package com.dranero.android.crs.data.model

import java.util.Locale

data class GeneralConfiguration(
    private val locale: Locale
)
