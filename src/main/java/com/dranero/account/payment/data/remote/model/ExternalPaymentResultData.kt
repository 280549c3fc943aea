/*
 * Carries an invoice id, a transaction data string, an integer failure reason and start and end
 * timestamps, for Gson and Parcel transport. Only transactionData and serviceFailureReason are
 * public; the other three are reachable only through the data class members and the parcel.
 */
package com.dranero.account.payment.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExternalPaymentResultData(
    @SerializedName("invoiceId") private val invoiceId: String,
    @SerializedName("transactionData") val transactionData: String,
    @SerializedName("serviceFailureReason") val serviceFailureReason: Int,
    @SerializedName("accessStartTimestamp") private val accessStartTimestamp: Long,
    @SerializedName("accessEndTimestamp") private val accessEndTimestamp: Long
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes: two strings, an Int, then two Longs. Swapping
     * the two Long reads would silently exchange the start and end timestamps rather than fail.
     */
    private constructor(input: Parcel) : this(
            input.readString()!!,
            input.readString()!!,
            input.readInt(),
            input.readLong(),
            input.readLong()
            )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceId)
        dest.writeString(transactionData)
        dest.writeInt(serviceFailureReason)
        dest.writeLong(accessStartTimestamp)
        dest.writeLong(accessEndTimestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalPaymentResultData?> =
            object: Parcelable.Creator<ExternalPaymentResultData?> {
                override fun createFromParcel(input: Parcel) = ExternalPaymentResultData(input)
                override fun newArray(size: Int) = arrayOfNulls<ExternalPaymentResultData?>(size)
            }
    }
}
