/*
 * Builds the reason texts that analytics gets in the user's language and in English.
 */
package com.dranero.android.ratings.util

import com.dranero.android.ratings.entities.Option
import java.util.Locale

object SegmentUtils {

    /**
     * The chosen options as the user read them and in English: the English text is the English
     * question's option with the same key (the same text when the language is English).
     */
    fun getLanguageValues(language: String, englishOptions: List<Option>?, selected: List<Option>): Pair<List<String>, List<String>> {
        val native = selected.map { it.optionValue }
        // With a language other than English and a chosen option keyed k, the English text comes
        // from the English option keyed k. If no option matches, the user's own text is used.
        val english = if (language == Locale.ENGLISH.language) native else selected.map { option ->
            englishOptions?.firstOrNull { it.key == option.key }?.optionValue ?: option.optionValue
        }
        return native to english
    }
}
