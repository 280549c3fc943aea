/*
 * Carries one ticket history entry: Gson fills the fields from the JSON keys named in the
 * annotations, and Parcelable lets the object pass between Android components. writeToParcel and
 * CREATOR.createFromParcel are a pair that must stay in step, writing and reading the eight values
 * in constructor order, with the boolean packed as an int. hasNewComment and ratingStatus are var,
 * so they can change after construction, and the current values are what get parcelled.
 */
package com.dranero.android.crs.model.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketHistory(
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("updateDate")
    val updateDate: String,
    @SerializedName("hasNewComment")
    var hasNewComment: Boolean,
    @SerializedName("ratingStatus")
    var ratingStatus: String,
) : Parcelable {

    /**
     * Android finds this creator through the static CREATOR field; each string is read with !!, so
     * a null at any string position throws NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<TicketHistory> {
        override fun createFromParcel(parcel: Parcel): TicketHistory {
            return TicketHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TicketHistory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TicketHistoryModel(createDate=$createDate, description=$description, id=$id, status=$status, subject=$subject, updateDate=$updateDate, hasNewComment=$hasNewComment, ratingStatus=$ratingStatus)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(subject)
        parcel.writeString(updateDate)
        // Parcel gets the boolean as an int, true as 1 and false as 0; the reader treats any
        // non-zero int as true.
        parcel.writeInt(if (hasNewComment) 1 else 0)
        parcel.writeString(ratingStatus)
    }
}
