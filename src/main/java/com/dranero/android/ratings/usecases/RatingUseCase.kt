/*
 * Declares the rating operations: loading the view to show, posting an answer, recording a rating
 * for today, and reading the current case, config and locale.
 */
package com.dranero.android.ratings.usecases

import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.RatingConfig
import com.dranero.android.ratings.entities.RatingView

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

interface RatingUseCase {
    val ratings: Single<RatingView>
    /**
     * Every argument except skipped defaults to null, so a skip can be posted with just skipped =
     * true.
     */
    fun postQuestion(
        skipped: Boolean,
        comment: String? = null,
        score: Int? = null,
        selectedOptions : List<String>? = null
    ): Completable
    fun addRatingToday(ratingCase: RatingCase)
    val ratingCase: RatingCase?
    val ratingConfig: RatingConfig?
    val ratingView: Single<RatingView>
    val currentLocale: Locale
}
