/*
 * Sends analytics events for a delivery rating modal, using data read once from the repository's
 * cache when the object is built. Construction throws RuntimeException when the repository has no
 * rating case or no rating config, so both must be set before this class is created. The delivery
 * date is formatted once and decides, in each tracked event, whether a "delivery_date" property is
 * added. Two of the four tracking methods send nothing, and when analyticsTracker is null no event
 * is sent at all.
 */
package com.dranero.android.ratings.config

import com.dranero.android.ratings.constants.RatingConstants.Companion.RATING_CASE_NOT_FOUND
import com.dranero.android.ratings.constants.RatingConstants.Companion.RATING_CONFIG_NOT_FOUND
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.RatingConfig
import com.dranero.android.ratings.extensions.format
import com.dranero.android.ratings.extensions.pipeElements
import com.dranero.android.sdk.analytics.AnalyticsTracker
import java.util.Locale

class TapwiserRatingTrackingImpl(
    private val analyticsTracker: AnalyticsTracker?,
    private val ratingRepository: RatingRepository
) : RatingTracking {

    val accountId = ratingRepository.getAccountIdFromCache()

    /**
     * Read at construction time, so a rating case set later is never seen by this instance.
     */
    val ratingCase: RatingCase = ratingRepository.getRatingCase()
        ?: throw RuntimeException(RATING_CASE_NOT_FOUND)

    /**
     * Same as the rating case: a missing config aborts construction rather than producing a
     * tracker without a maximum rating.
     */
    val ratingConfig: RatingConfig = ratingRepository.getRatingConfig()
        ?: throw RuntimeException(RATING_CONFIG_NOT_FOUND)

    /**
     * Null when the case has no delivery date, because the safe call skips format entirely. The
     * pattern puts a literal 'Z' after the milliseconds, and the locale is built from the config's
     * language and country.
     */
    val deliveryDate: String? = ratingCase.deliveryDate?.format(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale(ratingConfig.language, ratingConfig.country)
    )

    override fun trackRatingModelViewed() {
        // With a date, the let branch sends the event including "delivery_date". With no date, let
        // is skipped and the elvis branch sends the same event without that key. If
        // analyticsTracker is null, both branches do nothing.
        deliveryDate?.let {
            analyticsTracker?.track(
                "Delivery Rating Modal Viewed",
                mapOf(
                    "order_id" to ratingCase.useCaseId,
                    "location" to "Browse",
                    "delivery_date" to it,
                )
            )
        } ?: analyticsTracker?.track(
            "Delivery Rating Modal Viewed",
            mapOf(
                "order_id" to ratingCase.useCaseId,
                "location" to "Browse",
            )
        )
    }

    override fun trackDeliveryRatingSubmitionCompleted(
        englishTranslationRatingReason: List<String>,
        nativeTranslationRatingReason: List<String>,
        ratingFreeText: String,
        ratingGiven: Int,
        ratingReason: String,
    ) {
        // Not tracked
    }

    /**
     * The payload has the same base keys as the viewed event, plus the rating, the config's
     * maximum, and both reason lists converted with pipeElements.
     */
    override fun trackDeliveryRatingSubmitted(
        englishTranslationRatingReason: List<String>,
        nativeTranslationRatingReason: List<String>,
        ratingFreeText: String,
        ratingGiven: Int,
        ratingReason: String
    ) {
        // Same date-driven choice as in trackRatingModelViewed: the two maps differ only in
        // "delivery_date".
        deliveryDate?.let {
            analyticsTracker?.track(
                "Delivery Rating Submitted",
                mapOf(
                    "order_id" to ratingCase.useCaseId,
                    "rating_given" to ratingGiven,
                    "rating_maximum" to ratingConfig.ratingMaxValue,
                    "english_translation_rating_reason" to englishTranslationRatingReason.pipeElements(),
                    "native_language_rating_reason" to nativeTranslationRatingReason.pipeElements(),
                    "rating_free_text" to ratingFreeText,
                    "location" to "Browse",
                    "delivery_date" to it,
                )
            )
        } ?: analyticsTracker?.track(
            "Delivery Rating Submitted",
            mapOf(
                "order_id" to ratingCase.useCaseId,
                "rating_given" to ratingGiven,
                "rating_maximum" to ratingConfig.ratingMaxValue,
                "english_translation_rating_reason" to englishTranslationRatingReason.pipeElements(),
                "native_language_rating_reason" to nativeTranslationRatingReason.pipeElements(),
                "rating_free_text" to ratingFreeText,
                "location" to "Browse",
            )
        )
    }

    override fun trackDeliveryRatingSubmitionFailed(
        englishTranslationRatingReason: List<String>,
        failureReason: String,
        nativeTranslationRatingReason: List<String>,
        ratingFreeText: String,
        ratingGiven: Int,
        ratingReason: String,
    ) {
        // Not tracked
    }
}
