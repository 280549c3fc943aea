/*
 * Shows the thanks after a ticket rating. It reads the bundle that RatingServiceActivity.openSent
 * builds and gives the low-rating flag and threshold to SentServiceViewModel on every creation. It
 * reports the completed submission only once.
 */
package com.dranero.android.ratings.ui.service.sent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dranero.android.ratings.R
import com.dranero.android.ratings.constants.RatingConstants
import com.dranero.android.ratings.databinding.ActivitySentServiceBinding
import com.dranero.android.ratings.entities.Option
import com.dranero.android.ratings.entities.RatingView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The thanks for a sent rating, with a word for a low one.
 */
class SentServiceActivity : AppCompatActivity() {

    private val viewModel: SentServiceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySentServiceBinding = DataBindingUtil.setContentView(this, R.layout.activity_sent_service)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Without extras, an empty bundle yields false, 0 and nulls, so the screen still opens.
        val extras = intent.extras ?: Bundle()
        viewModel.setShowRatingBelowMessage(extras.getBoolean(RatingConstants.SHOW_BELOW_MESSAGE_KEY))
        viewModel.setThreshold(extras.getInt(RatingConstants.THRESHOLD_KEY))
        // Tracking only on a fresh start keeps a rotation from reporting the completion twice,
        // while the display values are set on every creation.
        if (savedInstanceState == null) {
            // The options arrive as a serialized ArrayList. The safe cast turns a value of another
            // type into null instead of throwing.
            @Suppress("UNCHECKED_CAST")
            viewModel.segmentRMSSubmissionsCompleted(
                extras.getInt(RatingConstants.SCORE_KEY).toFloat(),
                extras.getString(RatingConstants.COMMENT_KEY),
                extras.getSerializable(RatingConstants.OPTIONS_KEY) as? List<Option>,
                extras.getParcelable<RatingView>(RatingConstants.RATING_VIEW_KEY)
            )
        }
        binding.sentCloseButton.setOnClickListener { finish() }
    }
}
