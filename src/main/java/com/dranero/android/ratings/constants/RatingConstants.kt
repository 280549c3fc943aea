/*
 * Holds shared string and numeric constants in the companion object of an interface, so callers
 * read them as RatingConstants.NAME without implementing anything. The groups are: HTTP header
 * names and values, request parameter names and values, error messages used when throwing, default
 * paging values, keys, and date patterns.
 */
package com.dranero.android.ratings.constants

interface RatingConstants {
    companion object {
        const val RATING_CONFIGURATION_KEY = "rating_configuration"

        const val contentType = "Content-Type"
        const val cacheControl = "Cache-Control"
        const val cacheControlValue = "no-cache"
        const val applicationJson = "application/json"
        const val accountId = "accountId"
        const val language = "language"
        const val country = "country"
        const val page = "page"
        const val pageSize = "pageSize"
        const val useCaseType = "useCaseType"
        const val useCaseTypeOrder = "ORDER"
        const val ratingConfig = "ratingConfig"

        const val PROVIDER_NOT_FOUND = "Provider not found"
        const val RATING_CASE_NOT_FOUND = "RatingCase not found"
        /**
         * Passed as the RuntimeException message in TapwiserRatingTrackingImpl when the repository
         * returns no config.
         */
        const val RATING_CONFIG_NOT_FOUND = "RatingCase not found"

        //Default Pagination Parameter
        const val PAGE = 0
        const val PAGE_SIZE = 20

        /**
         * Numeric year-month-day pattern, unlike the spelled-out display patterns below.
         */
        const val ratingDateFormatPattern = "yyyy-MM-dd"
        const val RATING_VIEW_KEY = "RATING_VIEW"
        const val SCORE_KEY = "SCORE"
        const val SHOW_BELOW_MESSAGE_KEY = "BELOW_MESSAGE"
        const val THRESHOLD_KEY = "THRESHOLD_VALUE"
        const val OPTIONS_KEY = "OPTIONS_KEY"
        const val COMMENT_KEY = "COMMENT"


        //Date Format
        const val englishDateFormat = "EEEE, MMMM d"
        /**
         * EEEE and MMMM print the full weekday and month names in the formatter's locale. The
         * quoted 'de' is printed literally, so the day number comes before the month, unlike the
         * English pattern. The Spanish pattern below differs only by having no comma.
         */
        const val brazilianPortugueseDateFormat = "EEEE, d 'de' MMMM"
        const val spanishDateFormat = "EEEE d 'de' MMMM"
    }
}
