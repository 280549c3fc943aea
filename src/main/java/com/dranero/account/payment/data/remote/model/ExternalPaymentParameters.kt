/*
 * Bundles an invoice id, a PaymentOption, an ExternalPaymentData, a Method and success and failure
 * URLs, for both Gson and Parcel transport. writeToParcel and the private constructor share one
 * field order: invoice id, option, data, method name, success URL, failure URL.
 */
package com.dranero.account.payment.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.dranero.account.payment.domain.model.PaymentOption
import com.google.gson.annotations.SerializedName

data class ExternalPaymentParameters(
        @SerializedName("invoiceId") val invoiceId: String,
        @SerializedName("paymentOption") val paymentOption: PaymentOption,
        @SerializedName("data") val data: ExternalPaymentData,
        @SerializedName("method") val method: Method,
        @SerializedName("successUrl") val successUrl: String,
        @SerializedName("failureUrl") val failureUrl: String) :
    Parcelable {
    /**
     * Each nested object is read by its own CREATOR from the same parcel, so it consumes exactly
     * what its writeToParcel wrote; a null string or null nested result throws at !!.
     */
    private constructor(input: Parcel) : this(
            input.readString()!!,
            PaymentOption.CREATOR.createFromParcel(input)!!,
            ExternalPaymentData.CREATOR.createFromParcel(input)!!,
            Method.valueOf(input.readString()!!),
            input.readString()!!,
            input.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceId)
        paymentOption.writeToParcel(dest, 0)
        data.writeToParcel(dest, 0)
        // Stored by constant name and restored with valueOf, which throws IllegalArgumentException
        // for a name with no matching Method constant, so renaming a constant breaks parcels
        // holding the old name.
        dest.writeString(method.name)
        dest.writeString(successUrl)
        dest.writeString(failureUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalPaymentParameters?> =
                object: Parcelable.Creator<ExternalPaymentParameters?> {
                    override fun createFromParcel(input: Parcel) = ExternalPaymentParameters(input)
                    override fun newArray(size: Int) = arrayOfNulls<ExternalPaymentParameters?>(size)
                }
    }
}
