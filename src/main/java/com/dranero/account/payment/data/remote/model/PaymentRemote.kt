/*
 * Name and value pair from a payment response body, written to a Parcel by hand.
 */
package com.dranero.account.payment.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentRemote(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR = PaymentRemoteCreator()
    }

    override fun describeContents() = 0

    /**
     * createFromParcel reads the strings back in this same order, so both methods must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    class PaymentRemoteCreator : Parcelable.Creator<PaymentRemote> {
        override fun createFromParcel(parcel: Parcel): PaymentRemote =
            PaymentRemote(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PaymentRemote?> = arrayOfNulls(size)
    }
}
