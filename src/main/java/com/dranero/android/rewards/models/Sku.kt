/*
 * Carries a product code and its quantity between Android components as a Parcelable.
 */
package com.dranero.android.rewards.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A product of a challenge.
 */
data class Sku(val sku: String, val quantity: Int) : Parcelable {

    /**
     * The order is fixed: the code, then the quantity, which is the order createFromParcel reads
     * them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sku> = object : Parcelable.Creator<Sku> {
            // The !! throws if the parcel holds a null code, since sku is non-null.
            override fun createFromParcel(parcel: Parcel): Sku = Sku(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<Sku?> = arrayOfNulls(size)
        }
    }
}
