/*
 * Models a reward challenge that Gson fills from JSON (the image URL comes from the imgURL key)
 * and that moves between Android components as a Parcelable. The status drives how it is shown:
 * getDetailColor picks a color, getDetailInfo builds either a remaining-days text or a formatted
 * end date, and challengeRemainingDaysDescr merges that text into a string resource. writeToParcel
 * and CREATOR must read fields back in exactly the order they were written, and the nullable enum
 * and list fields are each preceded by an int presence flag.
 */
package com.dranero.android.rewards.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dranero.android.rewards.R
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.rewards.extensions.formatDate
import com.dranero.android.rewards.extensions.toRemainingDays
import com.dranero.android.sdk.commons.extensions.IntExtensions
import com.google.gson.annotations.SerializedName
import java.text.MessageFormat

data class Challenge(
        val challengeId: String,
        @SerializedName("imgURL")
        val imgUrl: String,
        val startDate: String,
        val endDate: String,
        val challengePoints: Int,
        val challengeTitle: String,
        val challengeDescription: String,
        val challengeDetailedDescription: String?,
        var challengeStatus: ChallengeStatus,
        val challengeType: ChallengeType,
        val executionMethod: ExecutionMethod?,
        val goodPhotoSample: String?,
        val badPhotoSample: String?,
        val skus: List<Sku>?
) : Parcelable {

    /**
     * Only EXPIRED uses the status's labelColor; every other status uses its backgroundColor. The
     * when has no else, so a new ChallengeStatus value will not compile until it gets a branch
     * here.
     */
    fun getDetailColor() : Int {
        return when (challengeStatus) {
            ChallengeStatus.FAILED -> challengeStatus.backgroundColor
            ChallengeStatus.AVAILABLE -> challengeStatus.backgroundColor
            ChallengeStatus.PENDING -> challengeStatus.backgroundColor
            ChallengeStatus.COMPLETED -> challengeStatus.backgroundColor
            ChallengeStatus.EXPIRED -> challengeStatus.labelColor
            ChallengeStatus.ACCEPTED -> challengeStatus.backgroundColor
            ChallengeStatus.IN_PROGRESS -> challengeStatus.backgroundColor
        }
    }

    /**
     * FAILED, AVAILABLE, ACCEPTED and IN_PROGRESS get the remaining days until endDate, in the
     * locale held by RewardsCore; EXPIRED gets endDate formatted with dateFormat, and any other
     * status gets an empty string.
     */
    fun getDetailInfo(dateFormat: String): String {
        return when (challengeStatus) {
            ChallengeStatus.FAILED,
            ChallengeStatus.AVAILABLE,
            ChallengeStatus.ACCEPTED,
            ChallengeStatus.IN_PROGRESS -> IntExtensions.formatRemainingDays(endDate.toRemainingDays(), RewardsCore.getInstance().getLocale())

            ChallengeStatus.EXPIRED -> endDate.formatDate(dateFormat)
            else -> ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the fields in this same order, so adding, removing or reordering a
     * field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeId)
        parcel.writeString(imgUrl)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(challengePoints)
        parcel.writeString(challengeTitle)
        parcel.writeString(challengeDescription)
        parcel.writeString(challengeDetailedDescription)
        parcel.writeString(challengeStatus.name)
        parcel.writeString(challengeType.name)
        // The nullable executionMethod is written either as 1 followed by the enum name or as a
        // lone 0.
        executionMethod?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(goodPhotoSample)
        parcel.writeString(badPhotoSample)
        // skus is written as a flag, then the size, then each Sku; two SKUs give 1, 2, sku, sku,
        // and null gives a lone 0, so an empty list stays distinct from null.
        skus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { sku ->
                sku.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = object : Parcelable.Creator<Challenge> {
            // The !! reads throw if a required field arrives as null, and valueOf throws
            // IllegalArgumentException for a name that is not a constant of its enum.
            override fun createFromParcel(parcel: Parcel): Challenge? {
                val challengeId = parcel.readString()!!
                val imgUrl = parcel.readString()!!
                val startDate = parcel.readString()!!
                val endDate = parcel.readString()!!
                val challengePoints = parcel.readInt()
                val challengeTitle = parcel.readString()!!
                val challengeDescription = parcel.readString()!!
                val challengeDetailedDescription = parcel.readString()
                val challengeStatus = ChallengeStatus.valueOf(parcel.readString()!!)
                val challengeType = ChallengeType.valueOf(parcel.readString()!!)
                var executionMethod: ExecutionMethod? = null
                if (parcel.readInt() != 0) {
                    val executionMethodParcelable = parcel.readString()
                    executionMethod = ExecutionMethod.valueOf(executionMethodParcelable!!)
                }
                val goodPhotoSample = parcel.readString()
                val badPhotoSample = parcel.readString()
                var skus: ArrayList<Sku>? = null
                if (parcel.readInt() != 0) {
                    // The list is presized to count and filled while count counts down to zero, so
                    // it reads exactly as many Sku records as writeToParcel wrote.
                    var count = parcel.readInt()
                    with(ArrayList<Sku>(count)) {
                        skus = this
                        while (count != 0) {
                            this.add(Sku.CREATOR.createFromParcel(parcel))
                            count--
                        }
                    }
                }

                return Challenge(challengeId,
                            imgUrl,
                            startDate,
                            endDate,
                            challengePoints,
                            challengeTitle,
                            challengeDescription,
                            challengeDetailedDescription,
                            challengeStatus,
                            challengeType,
                            executionMethod,
                            goodPhotoSample,
                            badPhotoSample,
                            skus)
            }

            override fun newArray(size: Int): Array<Challenge?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Builds the text in two passes: MessageFormat first puts the remaining days into the resource for
 * the four active statuses, then String.format fills the result with getDetailInfo, using the date
 * format from resources.
 */
internal fun challengeRemainingDaysDescr(
    context: Context,
    challenge: Challenge
): String {
    return when (challenge.challengeStatus) {
        ChallengeStatus.FAILED,
        ChallengeStatus.AVAILABLE,
        ChallengeStatus.ACCEPTED,
        ChallengeStatus.IN_PROGRESS -> MessageFormat.format(
        context.getString(challenge.challengeStatus.detailString),
        challenge.endDate.toRemainingDays()
    )
        else -> context.getString(challenge.challengeStatus.detailString)
    }.run {
        // The MessageFormat output is used as the pattern here, so a literal percent sign in it is
        // read as a format specifier.
        String.format(this, challenge.getDetailInfo(context.getString(R.string.rewards_challenge_date_format)))
    }
}
