/*
 * Shows the order-rating screen, with the activity itself holding the state. It takes the
 * RatingView from the intent or loads it through RatingUseCase, and wires the star and reason
 * components to two fields, score and options. On submit it tracks the rating, posts it, records
 * it for today and closes. Tracking goes through a RatingTracking picked by Util.isTapwiser, and
 * every Rx subscription sits in one CompositeDisposable that onDestroy disposes.
 */
package com.dranero.android.ratings.ui.orders.rating

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dranero.android.ratings.R
import com.dranero.android.ratings.config.NextGenRatingTrackingImpl
import com.dranero.android.ratings.config.RatingTracking
import com.dranero.android.ratings.config.TapwiserRatingTrackingImpl
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.entities.Option
import com.dranero.android.ratings.entities.RatingView
import com.dranero.android.ratings.entities.Status
import com.dranero.android.ratings.extensions.pipeElements
import com.dranero.android.ratings.extensions.setStatusBarColorRebranding
import com.dranero.android.ratings.usecases.RatingUseCase
import com.dranero.android.ratings.util.SegmentUtils
import com.dranero.android.ratings.util.Util
import com.dranero.android.ratings.views.RMSOptionsComponent
import com.dranero.android.ratings.views.RMSRatingComponent
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.analytics.di.SDKAnalyticsDI
import com.dranero.android.sdk.log.di.SDKLogsDI
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * The rating of a delivered order: stars, the reasons of a low rating and a comment, each step
 * tracked as a delivery rating.
 */
class RatingActivity : AppCompatActivity() {

    private val ratingUseCase: RatingUseCase by inject()
    private val ratingRepository: RatingRepository by inject()
    private val disposables = CompositeDisposable()

    /**
     * The property is lazy, so the flag is read and the implementation built once per activity
     * instance, on the first tracking call.
     */
    private val tracking: RatingTracking by lazy {
        if (Util.isTapwiser) TapwiserRatingTrackingImpl(ManagerTracker.getTracker(Trackers.SEGMENT), ratingRepository)
        else NextGenRatingTrackingImpl(SDKAnalyticsDI(SDKLogsDI()), ratingRepository)
    }

    /**
     * score is 0 until the user picks a star. Together with options, it decides whether submit is
     * enabled and which reasons are sent.
     */
    private var score = 0
    private var options = listOf<Option>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorRebranding()
        setContentView(R.layout.activity_rating)
        findViewById<TextView>(R.id.ratingOrderNumber).text = getString(R.string.rating_order_number, ratingUseCase.ratingCase?.useCaseId)
        // A missing extra falls back to a RatingView whose status is null. That view is shown with
        // the default 1-to-5 scale instead of being loaded.
        val ratingView = intent.getParcelableExtra<RatingView>("ratingConfig") ?: RatingView()
        // A case that is already active comes as a NOT_LOADED placeholder: its view is loaded, as
        // RatingServiceViewModel.loadRatingViewIfNeeded does.
        if (ratingView.status == Status.NOT_LOADED) {
            disposables.add(ratingUseCase.ratingView.subscribe({ show(it) }, {
                Toast.makeText(this, R.string.rating_service_load_error, Toast.LENGTH_LONG).show()
            }))
        } else show(ratingView)
        // The view is tracked only on a fresh start, so a rotation does not count a second view.
        if (savedInstanceState == null) tracking.trackRatingModelViewed()
    }

    private fun show(ratingView: RatingView) {
        // A missing threshold counts as 0. Every score from 1 up is then above it, so the reasons
        // stay hidden and submit only needs a star.
        val threshold = ratingView.ratingThreshold ?: 0
        val submit = findViewById<Button>(R.id.ratingOrderSubmit)
        // Submit needs a score, and above the threshold, or no answer required, or a reason chosen,
        // as in RatingServiceViewModel.updateSubmitStatus.
        val updateSubmit = {
            submit.isEnabled = score > 0 && (score > threshold || ratingView.question?.isAnswerRequired() != true || options.isNotEmpty())
        }
        val optionsView = findViewById<RMSOptionsComponent>(R.id.ratingOrderOptions).apply {
            setRmsOptionsEntries(ratingView.question?.options)
            setRmsOptionsType(ratingView.question?.answerType)
            setRmsOptionsListener(RMSOptionsComponent.RMSOptionsComponentListener {
                options = it
                updateSubmit()
            })
        }
        findViewById<RMSRatingComponent>(R.id.ratingOrderStars).apply {
            setRmsRatingMin(ratingView.ratingMinValue)
            setRmsRatingMax(ratingView.ratingMaxValue)
            setRmsRatingThreshold(threshold)
            setRmsRatingListener(RMSRatingComponent.RMSRatingComponentListener { rating, _ ->
                score = rating.toInt()
                // With threshold 2, scores 1 and 2 show the reasons and 3 hides them. The hidden
                // group keeps its selection in options, but submit drops it when the score is
                // above the threshold.
                optionsView.visibility = if (score <= threshold) View.VISIBLE else View.GONE
                updateSubmit()
            })
        }
        submit.setOnClickListener { submit(ratingView) }
    }

    /**
     * Reasons count only at or below the threshold. Their texts go to tracking in both languages,
     * while their keys are posted, and tracked joined by pipes: keys a and b become "a|b".
     */
    private fun submit(ratingView: RatingView) {
        val comment = findViewById<EditText>(R.id.ratingOrderComment).text.toString()
        val chosen = if (score <= (ratingView.ratingThreshold ?: 0)) options else listOf()
        // Without a loaded configuration the language is empty, so the English texts are looked up
        // by key in the English question.
        val language = ratingUseCase.ratingConfig?.language.orEmpty()
        val (native, english) = SegmentUtils.getLanguageValues(language, ratingView.englishQuestion?.options, chosen)
        val reasons = chosen.map { it.key }
        tracking.trackDeliveryRatingSubmitted(english, native, comment, score, reasons.pipeElements())
        disposables.add(ratingUseCase.postQuestion(false, comment, score, reasons).subscribe({
            tracking.trackDeliveryRatingSubmitionCompleted(english, native, comment, score, reasons.pipeElements())
            // Only a successful post records the case under today and closes the screen. On error
            // the screen stays open with its input, so the user can try again.
            ratingUseCase.ratingCase?.let { ratingUseCase.addRatingToday(it) }
            Toast.makeText(this, R.string.rating_sent_title, Toast.LENGTH_LONG).show()
            finish()
        }, { error ->
            tracking.trackDeliveryRatingSubmitionFailed(english, error.message.orEmpty(), native, comment, score, reasons.pipeElements())
            Toast.makeText(this, R.string.rating_service_submit_error, Toast.LENGTH_LONG).show()
        }))
    }

    override fun onDestroy() {
        // Cancels a pending load or post, so its callbacks never reach the destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }
}
