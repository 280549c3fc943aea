/*
 * Carries account header details between Android components by flattening them into a Parcel and
 * rebuilding them in the same field order. The representatives list is written as a presence flag,
 * then a count, then each Representative in turn. createFromParcel reads those back before the
 * trailing message string.
 */
package com.dranero.account.account_info.model

import android.os.Parcel
import android.os.Parcelable

data class AccountInfoHeaderSession(
    val firstName: String?,
    val lastName: String?,
    val mobilePhone: String?,
    val email: String?,
    val accountName: String?,
    val accountCustId: String?,
    val accountDisplayableCustId: String?,
    val representatives: List<Representative>?,
    val message: String?
) : Parcelable {

    /**
     * Field order here is the wire format, so createFromParcel must read in exactly this sequence
     * or every later field shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobilePhone)
        parcel.writeString(email)
        parcel.writeString(accountName)
        parcel.writeString(accountCustId)
        parcel.writeString(accountDisplayableCustId)
        if (representatives != null) {
            // Writing 1 as a presence flag keeps a null list distinct from an empty one; two
            // representatives, for example, write 1, 2, then both entries.
            parcel.writeInt(1)
            parcel.writeInt(representatives.size)
            representatives.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoHeaderSession> {
        override fun createFromParcel(parcel: Parcel): AccountInfoHeaderSession {
            return AccountInfoHeaderSession(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                mobilePhone = parcel.readString(),
                email = parcel.readString(),
                accountName = parcel.readString(),
                accountCustId = parcel.readString(),
                accountDisplayableCustId = parcel.readString(),
                representatives = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the count written after the flag and rebuilds that many Representative
                    // entries in their original order.
                    val size = parcel.readInt()
                    List(size, {
                        Representative.CREATOR.createFromParcel(parcel)
                    })
                },
                message = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountInfoHeaderSession?> {
            return arrayOfNulls(size)
        }
    }
}
