/*
 * Copies a local Address into AddressModel. The arguments are positional and most are Strings, so
 * reordering AddressModel's parameters would silently swap fields here.
 */
package com.dranero.android.crs.mapper.local

import com.dranero.android.crs.data.model.AddressModel
import com.dranero.android.crs.model.Address

class LocalAddressMapper {
    fun toAddressModel(model: Address): AddressModel {
        return AddressModel(
            model.addressComplete,
            model.addressID,
            model.addressLineOne,
            model.addressLineTwo,
            model.city,
            model.state,
            model.zipCode,
            model.contactName,
            model.contactNumber
        )
    }
}
