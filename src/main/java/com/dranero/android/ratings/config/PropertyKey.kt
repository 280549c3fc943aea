/*
 * Shared string constants, reachable as PropertyKey.NAME through the companion object without an
 * instance.
 */
package com.dranero.android.ratings.config

interface PropertyKey {
    companion object {
        const val ORDER_ID = "order_id"
        const val LOCATION = "location"
        const val RATING_FREE_TEXT = "rating_free_text"
        const val RATING_GIVEN = "rating_given"
        const val RATING_MAXIMUM = "rating_maximum"
        const val RATING_REASON_ENG = "english_translation_rating_reason"
        const val NATIVE_LANGUAGE_RATING_REASON = "native_language_rating_reason"
        const val DELIVERY_DATE = "delivery_date"
        /**
         * Quoted T and Z are literal text, so the Z suffix is printed as-is whatever time zone the
         * formatter uses.
         */
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
