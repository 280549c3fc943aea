/*
 * Sends rating-flow analytics as untyped events through an optional AnalyticsTracker. Each method
 * pairs an event name from RatingServiceTrackerConstants with a map of property keys to its
 * arguments and calls track once. With a null tracker, every method returns without doing
 * anything, so the rating flow can run with analytics turned off. Its methods and parameters
 * mirror the Segment implementation one for one.
 */
package com.dranero.android.ratings.tracker

import com.dranero.android.sdk.analytics.AnalyticsTracker

class TapwiserRatingServiceTrackerImpl(private val analyticsTracker: AnalyticsTracker?): RatingServiceTracker {
    override fun segmentRMSLoadFailed(
        appInstance: String,
        failureReason: String,
        stepName: String,
        ticketId: String
    ) {
        // A null tracker drops the event silently; the local val lets the smart cast skip a safe
        // call.
        if (analyticsTracker != null) {
            // Only four properties are sent for a load failure, with no entry method or screen
            // name.
            analyticsTracker.track(
                LOADING_FAILED_ACTION,
                mapOf(
                    APP_INSTANCE to appInstance,
                    FAILURE_REASON to failureReason,
                    STEP_NAME to stepName,
                    TICKET_ID to ticketId
                )
            )
        }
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
        if (analyticsTracker != null) {
            // Unlike the Segment version, the rating goes into the map as an Int, not a Long.
            analyticsTracker.track(
                SUCCESS_SCREEN_ACTION,
                mapOf(
                    APP_INSTANCE to appInstance,
                    ENGLISH_TRANSLATION_RATING_REASON to englishTranslationRatingReason,
                    NATIVE_TRANSLATION_RATING_REASON to nativeTranslationRatingReason,
                    RATING_FREE_TEXT to ratingFreeText,
                    RATING_GIVEN to rating,
                    SCREEN_NAME to screenName,
                    TICKET_ID to ticketId,
                    ENTRY_METHOD to entryMethod
                )
            )
        }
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
        if (analyticsTracker != null) {
            // The property map matches the completed event except for the added failureReason key.
            analyticsTracker.track(
                SUBMITION_FAILED_ACTION,
                mapOf(
                    APP_INSTANCE to appInstance,
                    ENGLISH_TRANSLATION_RATING_REASON to englishTranslationRatingReason,
                    FAILURE_REASON to failureReason,
                    NATIVE_TRANSLATION_RATING_REASON to nativeTranslationRatingReason,
                    RATING_FREE_TEXT to ratingFreeText,
                    RATING_GIVEN to rating,
                    SCREEN_NAME to screenName,
                    TICKET_ID to ticketId,
                    ENTRY_METHOD to entryMethod
                )
            )
        }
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
        if (analyticsTracker != null) {
            // The same eight keys as the completed event, under the submitted event name.
            analyticsTracker.track(
                RMS_SUBMITTED_ACTION,
                mapOf(
                    APP_INSTANCE to appInstance,
                    ENGLISH_TRANSLATION_RATING_REASON to englishTranslationRatingReason,
                    NATIVE_TRANSLATION_RATING_REASON to nativeTranslationRatingReason,
                    RATING_FREE_TEXT to ratingFreeText,
                    RATING_GIVEN to rating,
                    SCREEN_NAME to screenName,
                    TICKET_ID to ticketId,
                    ENTRY_METHOD to entryMethod
                )
            )
        }
    }

    override fun segmentRMSViewed(appInstance: String, entryMethod: String, screenName: String) {
        if (analyticsTracker != null) {
            // screenName and entryMethod are stored under keys from the constants file, in a
            // different order from the parameters.
            analyticsTracker.track(
                RMS_VIEWED_ACTION,
                mapOf(
                    APP_INSTANCE to appInstance,
                    SCREEN_NAME to screenName,
                    ENTRY_METHOD to entryMethod
                )
            )
        }
    }

}
