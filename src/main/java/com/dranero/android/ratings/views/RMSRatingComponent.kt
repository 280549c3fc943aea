/*
 * Wraps a RatingBar in a LinearLayout that enforces a minimum, colours the stars by the low-rating
 * threshold and reports changes to one listener. The max setter resizes the bar at once. The min
 * and threshold setters only store their values, which the next change reads.
 */
package com.dranero.android.ratings.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.dranero.android.ratings.R
import com.dranero.android.ratings.extensions.clickAreaFix

/**
 * The stars of a rating, from the minimum to the maximum of the scale; the listener hears each
 * change.
 */
class RMSRatingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface RMSRatingComponentListener {
        fun onRatingChanged(rating: Float, fromUser: Boolean)
    }

    private val ratingBar = RatingBar(context).apply {
        // Only whole stars can be set, so listeners always get whole-number ratings.
        stepSize = 1f
        clickAreaFix()
    }

    private var listener: RMSRatingComponentListener? = null
    private var minimum = 0
    private var threshold = 0

    init {
        addView(ratingBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (rating < minimum) {
                ratingBar.rating = minimum.toFloat()
            } else {
                tintStars(rating)
                listener?.onRatingChanged(rating, fromUser)
            }
        }
    }

    /**
     * Stars at or below the threshold show in the low-rating colour.
     */
    private fun tintStars(rating: Float) {
        val colour = if (rating <= threshold) R.color.ratingsLowScore else R.color.rmsTextColor
        ratingBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colour))
    }

    /**
     * How the scale is read out; it is drawn as stars.
     */
    fun setRmsRatingType(type: String?) {
        contentDescription = type
    }

    fun setRmsRatingMax(max: Int) {
        // Setting both to max makes each progress step one drawn star.
        ratingBar.numStars = max
        ratingBar.max = max
    }

    fun setRmsRatingMin(min: Int) {
        minimum = min
    }

    fun setRmsRatingThreshold(threshold: Int) {
        this.threshold = threshold
    }

    fun setRmsRatingListener(listener: RMSRatingComponentListener?) {
        this.listener = listener
    }
}
