/*
 * Sends rating-screen analytics events through the SDK's Segment tracker. The account id, rating
 * case, rating config and formatted delivery date are read from the repository once, at
 * construction. All four track methods share these values, so later repository changes do not show
 * up in events. Each method copies the shared values plus its own arguments into a generated event
 * builder and passes the result to the tracker.
 */
package com.dranero.android.ratings.config

import analytics.typewriter.events.ModelEvents
import analytics.typewriter.events.RatingEvents
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.extensions.format
import com.dranero.android.ratings.extensions.pipeElements
import com.dranero.android.sdk.analytics.di.SDKAnalyticsDI
import com.segment.generated.DeliveryRatingSubmissionCompleted
import com.segment.generated.DeliveryRatingSubmissionFailed
import java.util.Locale

class NextGenRatingTrackingImpl(private val sdkAnalytics: SDKAnalyticsDI, private val ratingRepository: RatingRepository) : RatingTracking {
    val accountId = ratingRepository.getAccountIdFromCache()
    /**
     * Construction throws RuntimeException when either the rating case or the rating config is
     * absent, so an instance exists only when both are available.
     */
    val ratingCase = ratingRepository.getRatingCase() ?: throw RuntimeException("RatingCase not found")
    val ratingConfig = ratingRepository.getRatingConfig() ?: throw RuntimeException("RatingCase not found")
    /**
     * This is null when the case has no delivery date. Otherwise it is formatted with
     * PropertyKey.DATE_PATTERN in the locale built from the config's language and country.
     */
    val deliveryDate = ratingCase.deliveryDate?.let {
        it.format(
            PropertyKey.DATE_PATTERN,
            Locale(ratingConfig.language, ratingConfig.country)
        )
    }

    /**
     * score is sent as a Long next to ratingMaximum from the config. For example, score 4 with
     * ratingMaxValue 5 gives ratingGiven 4 and ratingMaximum 5. Each reason list is converted with
     * pipeElements before it is set.
     */
    override fun trackDeliveryRatingSubmitionCompleted(
        englishTranslationRatingReason: List<String>,
        nativeTranslationRatingReason: List<String>,
        ratingFreeText: String,
        score: Int,
        ratingReason: String,
    ) {
        // Because of both safe calls, the event is silently dropped when segment() or track()
        // returns null; nothing is thrown or logged.
        sdkAnalytics.segment()?.track()?.deliveryRatingSubmissionCompleted(
            DeliveryRatingSubmissionCompleted.Builder()
                .deliveryDate(deliveryDate)
                .englishTranslationRatingReason(englishTranslationRatingReason.pipeElements())
                .nativeLanguageRatingReason(nativeTranslationRatingReason.pipeElements())
                .orderId(ratingCase.useCaseId)
                .pocId(accountId)
                .ratingFreeText(ratingFreeText)
                .ratingGiven(score.toLong())
                .ratingMaximum(ratingConfig.ratingMaxValue.toLong())
                .ratingReason(ratingReason)
                .referrer(ratingCase.entryMethod.name)
                .screenName("Rating Screen")
                .build()
        )
    }

    /**
     * Sends the same fields as the completed event plus failureReason, which is passed through as
     * given.
     */
    override fun trackDeliveryRatingSubmitionFailed(
        englishTranslationRatingReason: List<String>,
        failureReason: String,
        nativeTranslationRatingReason: List<String>,
        ratingFreeText: String,
        score: Int,
        ratingReason: String,
    ) {
        sdkAnalytics.segment()?.track()?.deliveryRatingSubmissionFailed(
            DeliveryRatingSubmissionFailed.Builder()
                .deliveryDate(deliveryDate)
                .englishTranslationRatingReason(englishTranslationRatingReason.pipeElements())
                .failureReason(failureReason)
                .nativeLanguageRatingReason(nativeTranslationRatingReason.pipeElements())
                .orderId(ratingCase.useCaseId)
                .pocId(accountId)
                .ratingFreeText(ratingFreeText)
                .ratingGiven(score.toLong())
                .ratingMaximum(ratingConfig.ratingMaxValue.toLong())
                .ratingReason(ratingReason)
                .referrer(ratingCase.entryMethod.name)
                .screenName("Rating Screen")
                .build()
        )
    }

    /**
     * Sends the same fields as the completed event, but as a RatingEvents event through
     * ratingEvent.
     */
    override fun trackDeliveryRatingSubmitted(
        englishTranslationRatingReason: List<String>,
        nativeTranslationRatingReason: List<String>,
        ratingFreeText: String,
        score: Int,
        ratingReason: String,
    ) {

        sdkAnalytics.segment()?.track()?.ratingEvent(
            RatingEvents.Builder()
                .deliveryDate(deliveryDate)
                .englishTranslationRatingReason(englishTranslationRatingReason.pipeElements())
                .nativeLanguageRatingReason(nativeTranslationRatingReason.pipeElements())
                .orderId(ratingCase.useCaseId)
                .pocId(accountId)
                .ratingFreeText(ratingFreeText)
                .ratingGiven(score.toLong())
                .ratingMaximum(ratingConfig.ratingMaxValue.toLong())
                .ratingReason(ratingReason)
                .referrer(ratingCase.entryMethod.name)
                .screenName("Rating Screen")
                .build()
        )
    }

    /**
     * Carries only the shared order, date, account, screen and referrer fields; referrer is the
     * name of the case's entryMethod enum constant.
     */
    override fun trackRatingModelViewed() {
        sdkAnalytics.segment()?.track()?.modelEvent(
            ModelEvents.Builder()
                .orderId(ratingCase.useCaseId)
                .deliveryDate(deliveryDate)
                .pocId(accountId)
                .screenName("Rating Screen")
                .referrer(ratingCase.entryMethod.name)
                .build()
        )
    }
}
