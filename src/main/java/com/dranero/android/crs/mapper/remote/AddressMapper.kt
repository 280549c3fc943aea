/*
 * Maps a remote DeliveryAddress into AddressModel. Only the street, city, state and zip are
 * filled; the combined text stays empty, and the id and contact fields stay null.
 */
package com.dranero.android.crs.mapper.remote

import com.dranero.android.beesdatasource.datasource.account.model.DeliveryAddress
import com.dranero.android.crs.data.model.AddressModel

class AddressMapper() {
    fun toAddressModel(model: DeliveryAddress): AddressModel {
        return AddressModel(
            addressLineOne = model.address,
            state = model.state,
            city = model.city,
            zipCode = model.zipcode
        )
    }
}
