/*
 * Turns the client config's language_country string into a Locale. getLocaleString reads
 * settings.locale directly instead.
 */
package com.dranero.android.crs.util.extensions

import com.dranero.android.crs.Configuration
import java.util.Locale

fun String.convertStringToLocale(): Locale {
    // For example, "en_US" gives Locale("en", "US") and any further parts are ignored; a string
    // without "_" has no it[1] and throws.
    return split("_").let { Locale(it[0], it[1]) }
}

fun getCountry(): String? {
    return Configuration.settings.clientConfig?.locale?.convertStringToLocale()?.country
}

fun getConfiguredLocale(): Locale? {
    return Configuration.settings.clientConfig?.locale?.let {
        it.convertStringToLocale()
    }
}

fun getLocaleString(): String {
    return Configuration.settings.locale.toString()
}
