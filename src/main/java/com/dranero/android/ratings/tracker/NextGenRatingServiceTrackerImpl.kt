/*
 * Sends rating-flow analytics as typed Segment events. Each RatingServiceTracker method copies its
 * arguments into the matching generated event builder and hands the built event to
 * sdkAnalytics.segment()?.track(). If either segment() or track() returns null, the event is
 * dropped without an error or retry. The parameter sets match the Tapwiser implementation, so
 * either class can stand behind the interface.
 */
package com.dranero.android.ratings.tracker

import com.dranero.android.sdk.analytics.di.SDKAnalyticsDI
import com.segment.generated.ServiceRatingLoadFailed
import com.segment.generated.ServiceRatingModalViewed
import com.segment.generated.ServiceRatingSubmissionCompleted
import com.segment.generated.ServiceRatingSubmissionFailed
import com.segment.generated.ServiceRatingSubmitted

class NextGenRatingServiceTrackerImpl(private val sdkAnalytics: SDKAnalyticsDI): RatingServiceTracker {
    override fun segmentRMSLoadFailed(
        appInstance: String,
        failureReason: String,
        stepName: String,
        ticketId: String
    ) {
        // Records that a step of the flow failed to load; stepName and failureReason say where and
        // why.
        sdkAnalytics.segment()?.track()?.serviceRatingLoadFailed(
            ServiceRatingLoadFailed.Builder()
                .appInstance(appInstance)
                .failureReason(failureReason)
                .stepName(stepName)
                .ticketId(ticketId)
                .build()
        )
    }

    override fun segmentRMSSubmissionCompleted(
        appInstance: String,
        englishTranslationRatingReason: String,
        nativeTranslationRatingReason: String,
        ratingFreeText: String,
        rating: Int,
        screenName: String,
        ticketId: String,
        entryMethod: String
    ) {
        // The Int rating is widened to Long for ratingGiven, and nativeTranslationRatingReason
        // fills the builder's nativeLanguageRatingReason field.
        sdkAnalytics.segment()?.track()?.serviceRatingSubmissionCompleted(
            ServiceRatingSubmissionCompleted.Builder()
                .appInstance(appInstance)
                .englishTranslationRatingReason(englishTranslationRatingReason)
                .nativeLanguageRatingReason(nativeTranslationRatingReason)
                .ratingFreeText(ratingFreeText)
                .ratingGiven(rating.toLong())
                .screenName(screenName)
                .ticketId(ticketId)
                .entryMethod(entryMethod)
                .build()
        )
    }

    override fun segmentRMSSubmissionFailed(
        appInstance: String,
        englishTranslationRatingReason: String,
        failureReason: String,
        nativeTranslationRatingReason: String,
        ratingFreeText: String,
        rating: Int,
        screenName: String,
        ticketId: String,
        entryMethod: String
    ) {
        // Carries the same fields as the completed and submitted events plus failureReason, with
        // the same Long widening and native-language field mapping.
        sdkAnalytics.segment()?.track()?.serviceRatingSubmissionFailed(
            ServiceRatingSubmissionFailed.Builder()
                .appInstance(appInstance)
                .englishTranslationRatingReason(englishTranslationRatingReason)
                .failureReason(failureReason)
                .nativeLanguageRatingReason(nativeTranslationRatingReason)
                .ratingFreeText(ratingFreeText)
                .ratingGiven(rating.toLong())
                .screenName(screenName)
                .ticketId(ticketId)
                .entryMethod(entryMethod)
                .build()
        )
    }

    override fun segmentRMSSubmitted(
        appInstance: String,
        englishTranslationRatingReason: String,
        nativeTranslationRatingReason: String,
        ratingFreeText: String,
        rating: Int,
        screenName: String,
        ticketId: String,
        entryMethod: String
    ) {
        // Builds the same fields as the completed event but sends the submitted event through
        // serviceRatingSubmitted.
        sdkAnalytics.segment()?.track()?.serviceRatingSubmitted(
            ServiceRatingSubmitted.Builder()
                .appInstance(appInstance)
                .englishTranslationRatingReason(englishTranslationRatingReason)
                .nativeLanguageRatingReason(nativeTranslationRatingReason)
                .ratingFreeText(ratingFreeText)
                .ratingGiven(rating.toLong())
                .screenName(screenName)
                .ticketId(ticketId)
                .entryMethod(entryMethod)
                .build()
        )
    }

    override fun segmentRMSViewed(appInstance: String, entryMethod: String, screenName: String) {
        // Only three fields are sent; no ticket or rating data exists when the modal is first
        // shown.
        sdkAnalytics.segment()?.track()?.serviceRatingModalViewed(
            ServiceRatingModalViewed.Builder()
                .appInstance(appInstance)
                .entryMethod(entryMethod)
                .screenName(screenName)
                .build()
        )
    }


}
