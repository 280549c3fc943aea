/*
 * An address held as separate lines plus combined text. It turns into the request-layer
 * AddressModel of the same name.
 */
package com.dranero.android.crs.data.model

import com.dranero.android.crs.dynamic_forms.extensions.getAddressComplete

data class AddressModel(
    private var addressComplete: String = "",
    private var addressId: String? = null,
    var addressLineOne: String? = null,
    var addressLineTwo: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null,
    private var contactName: String? = null,
    private var contactNumber: String? = null){

    /**
     * Delegates to the getAddressComplete extension; toRequestModel reuses this text as
     * addressComplete.
     */
    override fun toString(): String {
        return getAddressComplete()
    }

    /**
     * Splits addressLineOne on commas, and only exactly three parts fill city, state and country.
     * For example, "Springfield, IL, US" gives "Springfield", "IL" and "US", while "Main St,
     * Springfield" leaves all three empty. The local city field goes to addressLineThree instead.
     */
    fun toRequestModel(): com.dranero.android.crs.model.AddressModel {
        val strList = addressLineOne?.split(",")
        return com.dranero.android.crs.model.AddressModel(
            addressLineOne = addressLineOne?.trim(),
            addressLineTwo = addressLineTwo?.trim(),
            addressLineThree = city?.trim(),
            country =  if(!strList.isNullOrEmpty() && strList.size == 3) strList[2].trim() else "" ,
            city =  if(!strList.isNullOrEmpty() && strList.size == 3) strList[0].trim() else "",
            state =  if(!strList.isNullOrEmpty() && strList.size == 3) strList[1].trim() else "",
            zipCode = zipCode?.trim(),
            addressComplete = toString()
        )
    }
}
