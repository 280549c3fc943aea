/*
 * Checking the country first avoids the exception Currency.getInstance throws for a locale without
 * one; Locale.US gives USD.
 */
package com.dranero.android.sdk.commons.extensions

import java.util.Currency
import java.util.Locale

object LocaleExtensions {

    /**
     * The ISO code of the locale's currency, or "" when the locale has no country.
     */
    fun getCurrency(locale: Locale): String =
        if (locale.country.isEmpty()) "" else Currency.getInstance(locale).currencyCode
}
