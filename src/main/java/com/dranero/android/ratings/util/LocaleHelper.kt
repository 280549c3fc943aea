/*
 * Switches the language at runtime by changing both the JVM default locale and the context's
 * resource configuration.
 */
package com.dranero.android.ratings.util

import android.content.Context
import java.util.Locale

object LocaleHelper {

    /**
     * Makes the locale the default and the context's, so texts and formats follow it.
     */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // The call updates the resources in place, so the same context is returned.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context
    }
}
