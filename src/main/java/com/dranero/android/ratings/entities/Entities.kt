/*
 * Defines the data model of the ratings feature. RatingCase and UseCaseType say what is rated.
 * RatingConfig, with its Questions and Options, is the configuration per language and country.
 * RatingView is the screen content built from it, and its Status tracks loading and submission.
 * Rating, with its Answers, is what gets sent back.
 */
package com.dranero.android.ratings.entities

import android.os.Parcel
import android.os.Parcelable
import com.dranero.android.ratings.enums.EntryMethod
import com.google.gson.Gson

enum class UseCaseType {
    ORDER,
    TICKET
}

/**
 * NOT_LOADED marks a view that still has to be fetched and ACTIVITY_LOADED one that the screen
 * received ready. SUCCESS and ERROR are the outcome of a submission, and the ticket screen acts on
 * these two.
 */
enum class Status {
    NOT_LOADED,
    LOADING,
    ACTIVITY_LOADED,
    LOADING_ERROR,
    SUCCESS,
    ERROR
}

/**
 * What is rated: an order or a support ticket, and how the rating was reached.
 */
data class RatingCase(
    val useCaseType: UseCaseType,
    val useCaseId: String,
    val deliveryDate: String? = null,
    val descriptionThankYou: String? = null,
    val entryMethod: EntryMethod = EntryMethod.HOME_SCREEN,
    val requestType: String? = null
)

/**
 * Option is Serializable so that a list of chosen options can travel in an Intent bundle as an
 * ArrayList.
 */
data class Option(val key: String, val optionValue: String) : java.io.Serializable

data class Question(
    val id: String = "",
    val options: List<Option>? = null,
    val answerType: String? = null,
    val answerRequired: Boolean = false
) {
    fun isAnswerRequired(): Boolean = answerRequired
}

/**
 * The rating screen's content: the question in the user's language and in English, and the scale.
 * It travels between screens as its JSON.
 */
data class RatingView(
    val question: Question? = null,
    val englishQuestion: Question? = null,
    val ratingMinValue: Int = 1,
    val ratingMaxValue: Int = 5,
    val ratingThreshold: Int? = null,
    var status: Status? = null,
    val ratingType: String? = null
) : Parcelable {

    /**
     * The whole object, status included, is written as one JSON string, and CREATOR reads it back
     * with Gson. Every field must therefore stay Gson-serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingView> {
            override fun createFromParcel(parcel: Parcel): RatingView = Gson().fromJson(parcel.readString(), RatingView::class.java)

            override fun newArray(size: Int): Array<RatingView?> = arrayOfNulls(size)
        }
    }
}

data class RatingConfig(
    val language: String,
    val country: String,
    val ratingMinValue: Int,
    val ratingMaxValue: Int,
    val ratingThreshold: Int?,
    val questions: List<Question>
)

data class RatingConfigResponse(val content: List<RatingConfig>)

data class Order(val orderNumber: String, val deliveryDate: String?)

data class Ticket(val id: String, val subject: String?)

data class TicketResponse(val content: List<Ticket>)

data class Answer(val selectedOptions: List<String>?, val questionId: String)

data class Rating(
    val useCaseId: String,
    val useCaseType: String,
    val country: String,
    val accountId: String,
    val comment: String?,
    val score: Int?,
    val skipped: Boolean,
    val answers: List<Answer>,
    val language: String
)
