/*
 * Reports a finished rating submission to the tracker and holds two UI values, a
 * rating-below-message flag and a threshold, whose setters turn null into false and 0. The report
 * combines the submitted answer with the config and case stored in the use case, so both must
 * already exist.
 */
package com.dranero.android.ratings.ui.service.sent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dranero.android.ratings.entities.Option
import com.dranero.android.ratings.entities.RatingView
import com.dranero.android.ratings.extensions.pipeElements
import com.dranero.android.ratings.tracker.RatingServiceTracker
import com.dranero.android.ratings.usecases.RatingUseCase
import com.dranero.android.ratings.util.SegmentUtils

class SentServiceViewModel(
    private val ratingUseCase: RatingUseCase,
    private val ratingServiceTracker: RatingServiceTracker
) : ViewModel() {

    val showRatingBelowMessage: MutableLiveData<Boolean> = MutableLiveData(false)
    val thresholdValue: MutableLiveData<Int> = MutableLiveData(0)

    fun segmentRMSSubmissionsCompleted(
        answer: Float,
        comment: String?,
        selectedOptions: List<Option>?,
        ratingView: RatingView?
    ) {
        // Both lookups throw RuntimeException when the use case holds no config or case, so this
        // must only run once a rating case has been set up.
        val ratingConfig =
            ratingUseCase.ratingConfig ?: throw RuntimeException("RatingCase not found")

        val ratingCase =
            ratingUseCase.ratingCase ?: throw RuntimeException("RatingCase not found")

        val language = ratingConfig.language
        val options = ratingView?.englishQuestion?.options

        // The pair is destructured as native values first, then English; a null selection is
        // passed on as an empty list.
        val (nativeOptions, englishOptions) = SegmentUtils.getLanguageValues(
            language,
            options,
            selectedOptions ?: emptyList()
        )

        // answer.toInt() truncates, so 4.7f is sent as 4; a null comment is sent as an empty
        // string.
        ratingServiceTracker.segmentRMSSubmissionCompleted(
            appInstance = ratingUseCase.currentLocale.country,
            englishTranslationRatingReason = englishOptions.pipeElements(),
            nativeTranslationRatingReason = nativeOptions.pipeElements(),
            ratingFreeText = comment.orEmpty(),
            rating = answer.toInt(),
            screenName = location,
            ticketId = ratingCase.useCaseId,
            entryMethod = ratingCase.entryMethod.name
        )
    }

    fun setShowRatingBelowMessage(showRatingBelowMessage: Boolean?) {
        this.showRatingBelowMessage.value = showRatingBelowMessage ?: false
    }

    fun setThreshold(value: Int?) {
        this.thresholdValue.value = value ?: 0
    }

    companion object {
        private const val location = "Rating Screen"
    }
}
