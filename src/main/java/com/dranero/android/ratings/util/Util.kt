/*
 * Holds shared helpers: the preference key of the current day, and the build flag that picks the
 * Tapwiser or NextGen implementations.
 */
package com.dranero.android.ratings.util

import com.dranero.android.ratings.BuildConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {

    /**
     * The preference key of today's ratings, e.g. "ratings_2021-03-31".
     */
    val todayKey: String
        get() = "ratings_" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    val isTapwiser: Boolean
        get() = BuildConfig.isTapwiser
}
