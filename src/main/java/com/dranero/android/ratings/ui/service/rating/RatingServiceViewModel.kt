package com.dranero.android.ratings.ui.service.rating

import android.annotation.SuppressLint
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.ratings.R
import com.dranero.android.ratings.entities.Option
import com.dranero.android.ratings.entities.RatingView
import com.dranero.android.ratings.entities.Status
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.enums.EntryMethod
import com.dranero.android.ratings.extensions.mutate
import com.dranero.android.ratings.extensions.pipeElements
import com.dranero.android.ratings.tracker.RatingServiceTracker
import com.dranero.android.ratings.usecases.RatingUseCase
import com.dranero.android.ratings.util.SegmentUtils
import com.dranero.android.ratings.util.annotation.Generated
import io.reactivex.disposables.CompositeDisposable

class RatingServiceViewModel(
    private val ratingUseCase: RatingUseCase,
    private val ratingServiceTracker: RatingServiceTracker
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val ratingView = MutableLiveData<RatingView>()
    val submitIsEnabled = MutableLiveData(false)
    val optionsIsVisible = MutableLiveData(false)

    val selectedOptions = MutableLiveData<List<Option>>()
    val selectedScore = MutableLiveData<Float>()

    val questionResourceId = MutableLiveData<Int>()
    val requestType = MutableLiveData<String>()

    val useCaseId = MutableLiveData<String>()

    var skipRequestRunning = false

    val comment = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun loadRatingViewIfNeeded() {
        if (ratingView.value?.status == Status.NOT_LOADED) {
            setRatingView(RatingView(status = Status.LOADING))
            compositeDisposable.add(ratingUseCase.ratingView.hide().subscribe(
                {
                    it.status = Status.ACTIVITY_LOADED
                    setRatingView(it)
                },
                { err ->
                    segmentRMSLoadFailed(err.message.toString())
                    setRatingView(RatingView(status = Status.LOADING_ERROR))
                }
            ))
        }
    }

    fun getUseCaseQuestion() {
        questionResourceId.value = when (ratingUseCase.ratingCase?.useCaseType) {
            UseCaseType.TICKET -> R.string.rating_service_question
            else -> R.string.rating_service_question_is_not_valid
        }
    }

    fun getUseCaseRequestType() {
        when (ratingUseCase.ratingCase?.useCaseType) {
            UseCaseType.TICKET -> requestType.value = ratingUseCase.ratingCase?.requestType.orEmpty()
            else -> ObservableInt().set(R.string.rating_service_request_type_is_not_valid)
        }
    }

    fun updateUseCaseId() {
        useCaseId.value = ratingUseCase.ratingCase?.useCaseId
    }

    fun initUseCase() {
        updateUseCaseId()
        getUseCaseQuestion()
        getUseCaseRequestType()
    }

    fun setScore(score: Float) {
        selectedScore.value = score
        updateSubmitStatus()
    }

    fun setSelectedOptions(options: List<Option>) {
        selectedOptions.value = options
        updateSubmitStatus()
    }

    fun setOptionsVisibility(visibility: Boolean) {
        optionsIsVisible.value = visibility
        updateSubmitStatus()
    }

    fun submit(skipRequestRunning: Boolean = false) {
        val score = selectedScore.value?.toInt() ?: 0
        val options = if (optionsIsVisible.value == true) {
            selectedOptions.value
        } else {
            null
        } ?: listOf()
        val optionsValues = options.map { option ->
            option.key
        }

        val commentText = comment.value
        val ratingConfig = ratingUseCase.ratingConfig ?: throw RuntimeException("RatingCase not found")
        val language = ratingConfig.language
        val englishOptions = ratingView.value?.englishQuestion?.options

        val (nativeLanguageValue, englishLanguageValue) = SegmentUtils.getLanguageValues(language, englishOptions, options)

        this.skipRequestRunning = skipRequestRunning

        compositeDisposable.add(
            if (skipRequestRunning) {
                this.ratingUseCase.postQuestion(true)
            } else {
                this.ratingUseCase.postQuestion(
                    false,
                    commentText,
                    score,
                    optionsValues
                )
            }
                .doOnSubscribe { ratingView.mutate { status = Status.LOADING } }
                .subscribe(
                {
                    segmentRMSSumissionSubmited(englishLanguageValue, nativeLanguageValue, commentText, score)
                    verifySkipAndUpdateStatus(Status.SUCCESS)
                    addRatingToday()
                },
                {
                    segmentRMSSumissionFailed(englishLanguageValue, nativeLanguageValue, it.message, commentText, score)
                    verifySkipAndUpdateStatus(Status.ERROR)
                }
            )
        )
    }

    fun addRatingToday() {
        this.ratingUseCase.ratingCase?.let {
            ratingUseCase.addRatingToday(it)
        }
    }

    fun updateSubmitStatus() {
        val validateScore = (selectedScore.value?.toInt() ?: 0) > 0
        val validateRatingThreshold =
            ratingView.value?.ratingThreshold?.let { (selectedScore.value?.toInt() ?: 0) > it.toInt() } ?: false
        val validateOptions = selectedOptions.value.orEmpty().isNotEmpty()
        val ratingQuestionHasOptions =
            ratingView.value?.question?.isAnswerRequired() ?: false

        submitIsEnabled.value =
            validateScore && (validateRatingThreshold || !ratingQuestionHasOptions || validateOptions)
    }

    fun setRatingView(ratingView: RatingView?) {
        this.ratingView.value = ratingView
    }

    fun setComment(comment: String) {
        this.comment.value = comment
    }

    fun checkStatusAndSubmit(autoSubmit: Boolean = false) {
        if (ratingView.value?.status == Status.ACTIVITY_LOADED) {
            if (!autoSubmit || ratingUseCase.ratingCase?.entryMethod == EntryMethod.HOME_SCREEN) {
                submit(autoSubmit)
            }
        }
    }

    @Generated
    override fun onCleared() {
        if (!skipRequestRunning) compositeDisposable.dispose()
    }

    fun verifySkipAndUpdateStatus(status: Status) {
        if (skipRequestRunning) {
            this.skipRequestRunning = false
            compositeDisposable.dispose()
        } else {
            ratingView.mutate { this.status = status }
        }
    }

    fun segmentRMSViewed() {
        val ratingCase = ratingUseCase.ratingCase ?: throw RuntimeException("RatingCase not found")
        val language = ratingUseCase.currentLocale.country

        ratingServiceTracker.segmentRMSViewed(language, ratingCase.entryMethod.name, "Rating Screen")
    }

    fun segmentRMSSumissionSubmited(englisLanguageValue: List<String>, nativeLanguageValue: List<String>, comment: String?, rating: Int) {
        val ratingCase = ratingUseCase.ratingCase ?: throw RuntimeException("RatingCase not found")
        val language = ratingUseCase.currentLocale.country

        ratingServiceTracker.segmentRMSSubmitted(
            appInstance = language,
            englishTranslationRatingReason = englisLanguageValue.pipeElements(),
            nativeTranslationRatingReason = nativeLanguageValue.pipeElements(),
            ratingFreeText = comment.orEmpty(),
            rating = rating,
            screenName = "Rating Screen",
            ticketId = ratingCase.useCaseId,
            entryMethod = ratingCase.entryMethod.name)
    }

    fun segmentRMSLoadFailed(message: String) {
        val ratingCase = ratingUseCase.ratingCase ?: throw RuntimeException("RatingCase not found")
        val language = ratingUseCase.currentLocale.country

        ratingServiceTracker.segmentRMSLoadFailed(language, message, "ticket_reason_codes", ratingCase.useCaseId)
    }

    fun segmentRMSSumissionFailed(
        englisLanguageValue: List<String>,
        nativeLanguageValue: List<String>,
        errorMessage: String?,
        comment: String?,
        rating: Int
    ) {
        val ratingCase = ratingUseCase.ratingCase ?: throw RuntimeException("RatingCase not found")
        val language = ratingUseCase.currentLocale.country

        ratingServiceTracker.segmentRMSSubmissionFailed(
            appInstance = language,
            englisLanguageValue.pipeElements(),
            errorMessage.orEmpty(),
            nativeLanguageValue.pipeElements(),
            comment.orEmpty(),
            rating,
            "Rating Screen",
            ratingCase.useCaseId,
            ratingCase.entryMethod.name)
    }
}
