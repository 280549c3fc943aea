package com.dranero.android.ratings.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.entities.RatingView
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.ui.orders.rating.RatingActivity
import com.dranero.android.ratings.ui.service.rating.RatingServiceActivity
import com.dranero.android.ratings.util.annotation.Generated

@Generated
class ActivityStartImpl(
    private val context: Context,
    private val ratingsRepository: RatingRepository
): ActivityStart {

    override fun openRatingActivity(value: RatingView) {
        Intent(context, if (ratingsRepository.getRatingCase()?.useCaseType == UseCaseType.TICKET) RatingServiceActivity::class.java else RatingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP
            val bundle = Bundle().apply {
                putParcelable("ratingConfig", value)
            }
            putExtras(bundle)
            context.startActivity(this)
        }
    }
}
