/*
 * Pairs a URL with a list of PaymentRemote entries and makes them Parcelable by hand.
 * writeToParcel emits the url, then the list size, then each element in order. The private
 * constructor reads in exactly that order, so any change to one side must be mirrored in the
 * other.
 */
package com.dranero.account.payment.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExternalPaymentData(
    @SerializedName("url") val url: String,
    @SerializedName("tokenList") val tokenList: List<PaymentRemote>
) : Parcelable {
    /**
     * The url is read first and asserted with !!, so a null string in the parcel throws
     * NullPointerException.
     */
    private constructor(input: Parcel) : this(input.readString()!!, input.run {
        // the list is preceded by its element count
        val count = readInt()
        // Sized to the stored count; for example, count 2 reads two PaymentRemote records back to
        // back from the same parcel.
        ArrayList<PaymentRemote>(
            count
        ).apply {
            repeat(count) {
                add(
                    PaymentRemote.CREATOR.createFromParcel(
                        input
                    )!!
                )
            }
        }
    })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(tokenList.size)
        tokenList.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalPaymentData?> =
            object: Parcelable.Creator<ExternalPaymentData?> {
                override fun createFromParcel(input: Parcel) = ExternalPaymentData(input)
                override fun newArray(size: Int) = arrayOfNulls<ExternalPaymentData?>(size)
            }
    }
}
