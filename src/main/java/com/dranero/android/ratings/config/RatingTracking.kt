/*
 * Declares the tracking callbacks for a rating flow, one for the rating view and three for
 * delivery rating submission, completion and failure, all returning nothing to the caller.
 */
package com.dranero.android.ratings.config

interface RatingTracking {
    fun trackRatingModelViewed()
    fun trackDeliveryRatingSubmitted(
        skuId: List<String>,
        ruleId: List<String>,
        journeyId: String,
        stars: Int,
        qualitativeAnswers: String
    )

    fun trackDeliveryRatingSubmitionCompleted(
        skuId: List<String>,
        ruleId: List<String>,
        journeyId: String,
        stars: Int,
        qualitativeAnswers: String
    )

    /**
     * Unlike the other submission events, ruleId here is one String, with an errorCode and a list
     * of errorMessage values added.
     */
    fun trackDeliveryRatingSubmitionFailed(
        errorMessage: List<String>,
        errorCode: String,
        skuId: List<String>,
        ruleId: String,
        stars: Int,
        qualitativeAnswers: String
    )
}
