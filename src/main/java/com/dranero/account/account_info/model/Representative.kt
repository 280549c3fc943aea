/*
 * Holds a representative's name, email, phone and type, all nullable, and parcels them as four
 * strings that CREATOR reads back in the same order. AccountInfoHeaderSession writes each list
 * entry through writeToParcel and rebuilds it with CREATOR.createFromParcel, so these entries sit
 * inline in that parcel.
 */
package com.dranero.account.account_info.model

import android.os.Parcel
import android.os.Parcelable

data class Representative(
    var name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val representativeType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(representativeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Representative> {
        override fun createFromParcel(parcel: Parcel): Representative {
            return Representative(
                name = parcel.readString(),
                email = parcel.readString(),
                phone = parcel.readString(),
                representativeType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Representative?> {
            return arrayOfNulls(size)
        }
    }
}
