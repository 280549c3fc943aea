/*
 * Shows the ticket-rating screen, bound to RatingServiceViewModel. On a fresh start the activity
 * seeds the view model with the RatingView from the intent. It passes the comment, submit clicks
 * and back presses to the view model and reacts to the status the view model publishes. SUCCESS
 * opens SentServiceActivity with the score, reasons and comment, and ERROR shows a toast.
 */
package com.dranero.android.ratings.ui.service.rating

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dranero.android.ratings.R
import com.dranero.android.ratings.constants.RatingConstants
import com.dranero.android.ratings.databinding.ActivityRatingServiceBinding
import com.dranero.android.ratings.entities.RatingView
import com.dranero.android.ratings.entities.Status
import com.dranero.android.ratings.extensions.setStatusBarColorRebranding
import com.dranero.android.ratings.ui.service.sent.SentServiceActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * The rating of a support ticket: stars, the reasons of a low rating and a comment. Leaving it
 * from the home screen's entry sends the rating as skipped.
 */
class RatingServiceActivity : AppCompatActivity() {

    /**
     * Koin ties the view model to the activity's ViewModelStore, so its score, options and comment
     * survive a rotation.
     */
    private val viewModel: RatingServiceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorRebranding()
        val binding: ActivityRatingServiceBinding = DataBindingUtil.setContentView(this, R.layout.activity_rating_service)
        // The question is bound as a string resource, so the use case is read before the first
        // binding pass.
        viewModel.initUseCase()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Seeding only on a fresh start keeps the retained view model's state after a rotation.
        if (savedInstanceState == null) {
            // A missing extra becomes a NOT_LOADED placeholder for loadRatingViewIfNeeded. Any
            // other status is replaced by ACTIVITY_LOADED.
            val ratingView = intent.getParcelableExtra<RatingView>("ratingConfig") ?: RatingView(status = Status.NOT_LOADED)
            if (ratingView.status != Status.NOT_LOADED) ratingView.status = Status.ACTIVITY_LOADED
            viewModel.setRatingView(ratingView)
            viewModel.loadRatingViewIfNeeded()
            viewModel.segmentRMSViewed()
        }
        binding.ratingServiceToolbar.setNavigationOnClickListener { onBackPressed() }
        // Every edit passes the full text, so the view model holds the current comment.
        binding.ratingServiceEtNote.doAfterTextChanged { viewModel.setComment(it.toString()) }
        binding.ratingServiceBtSubmit.setOnClickListener { viewModel.checkStatusAndSubmit() }
        // LiveData gives a new observer the current value, so after a rotation the last status is
        // handled again. Other statuses leave the screen unchanged.
        viewModel.ratingView.observe(this, Observer { ratingView ->
            when (ratingView?.status) {
                Status.SUCCESS -> openSent(ratingView)
                Status.ERROR -> Toast.makeText(this, R.string.rating_service_submit_error, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        })
    }

    override fun onBackPressed() {
        // The submit starts before super closes the screen.
        viewModel.checkStatusAndSubmit(autoSubmit = true)
        super.onBackPressed()
    }

    private fun openSent(ratingView: RatingView) {
        // Score and threshold default to 0. A low score is one at or below the threshold: with
        // threshold 2, score 2 shows the low-rating message and score 3 does not.
        val score = viewModel.selectedScore.value?.toInt() ?: 0
        val threshold = ratingView.ratingThreshold ?: 0
        startActivity(Intent(this, SentServiceActivity::class.java).putExtras(bundleOf(
            RatingConstants.RATING_VIEW_KEY to ratingView,
            RatingConstants.SCORE_KEY to score,
            RatingConstants.SHOW_BELOW_MESSAGE_KEY to (score <= threshold),
            RatingConstants.THRESHOLD_KEY to threshold,
            RatingConstants.OPTIONS_KEY to ArrayList(viewModel.selectedOptions.value.orEmpty()),
            RatingConstants.COMMENT_KEY to viewModel.comment.value
        )))
        // Finishing removes the rating screen from the back stack, so going back from the sent
        // screen does not return to it.
        finish()
    }
}
