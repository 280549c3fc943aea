/*
 * Declares the ticket-rating analytics events: viewed, load failed, submitted, and then submission
 * completed or failed. Every event carries the app instance. The submission events also carry the
 * chosen reasons in English and in the user's language, the free text, the whole-number score, the
 * screen, the ticket and the entry method.
 */
package com.dranero.android.ratings.tracker

/**
 * Analytics of the service (ticket) rating.
 */
interface RatingServiceTracker {

    fun segmentRMSViewed(appInstance: String, entryMethod: String, screenName: String)

    fun segmentRMSLoadFailed(appInstance: String, failureReason: String, stepName: String, ticketId: String)

    fun segmentRMSSubmitted(
        appInstance: String,
        englishTranslationRatingReason: String,
        nativeTranslationRatingReason: String,
        ratingFreeText: String,
        rating: Int,
        screenName: String,
        ticketId: String,
        entryMethod: String
    )

    fun segmentRMSSubmissionCompleted(
        appInstance: String,
        englishTranslationRatingReason: String,
        nativeTranslationRatingReason: String,
        ratingFreeText: String,
        rating: Int,
        screenName: String,
        ticketId: String,
        entryMethod: String
    )

    /**
     * This event has the same fields as the other submission events, plus failureReason.
     */
    fun segmentRMSSubmissionFailed(
        appInstance: String,
        englishTranslationRatingReason: String,
        failureReason: String,
        nativeTranslationRatingReason: String,
        ratingFreeText: String,
        rating: Int,
        screenName: String,
        ticketId: String,
        entryMethod: String
    )
}
