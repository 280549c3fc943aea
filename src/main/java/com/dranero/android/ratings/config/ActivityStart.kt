/*
 * Declares one callback taking a RatingView; how the screen is started is left to each
 * implementation.
 */
package com.dranero.android.ratings.config

import com.dranero.android.ratings.entities.RatingView

/**
 * Opens the rating screen for a rating view.
 */
interface ActivityStart {
    fun openRatingActivity(value: RatingView)
}
