/*
 * Carries a payment option's code and name across Android parcels, writing and reading both
 * strings in the same order.
 */
package com.dranero.account.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

/** A way to pay an invoice, as the payment backend offers it. */
data class PaymentOption(val code: String, val name: String) : Parcelable {

    /**
     * Code must be written before name, because createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PaymentOption> {
        override fun createFromParcel(parcel: Parcel) = PaymentOption(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
    }
}
