/*
 * Subscribes to the rating use case's stream, running it on the io scheduler and delivering on the
 * ui scheduler. It opens the rating screen for each view that gets past the skip filter.
 */
package com.dranero.android.ratings.config

import android.annotation.SuppressLint
import com.dranero.android.ratings.entities.RatingView
import com.dranero.android.ratings.rx.SchedulersFacade
import com.dranero.android.ratings.usecases.RatingUseCase
import com.dranero.android.ratings.util.RatingsLog

class LoadRatingHandler(
    private val schedulersFacade: SchedulersFacade,
    private val ratingsLog: RatingsLog,
    private val ratingUseCase: RatingUseCase,
    private val activityStart: ActivityStart
) {
    @SuppressLint("CheckResult")
    fun loadRating() {
        ratingUseCase.ratings
            .subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())
            .toObservable()
            .skipWhile { shouldSkipRating(it) }
            .subscribe(
                {
                    activityStart.openRatingActivity(it)
                },
                {
                    // Errors end only in a debug log, with a null message logged as an empty
                    // string.
                    ratingsLog.logDebug(it.localizedMessage ?: "")
                }
            )
    }

    /**
     * A rating view without a question has nothing to ask.
     */
    private fun shouldSkipRating(ratingView: RatingView): Boolean = ratingView.question == null
}
