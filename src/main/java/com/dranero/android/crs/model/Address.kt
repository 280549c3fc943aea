/*
 * Holds one address as separately settable, optional parts plus a contact name and number.
 * addressComplete is the only read-only field; it defaults to an empty string and is not built
 * here from the other parts.
 */
package com.dranero.android.crs.model

class Address(
    addressComplete: String = "",
    addressID: String? = null,
    addressLineOne: String? = null,
    addressLineTwo: String? = null,
    city: String? = null,
    state: String? = null,
    zipCode: String? = null,
    contactName: String? = null,
    contactNumber: String? = null
) {
    var addressID: String? = addressID

    var addressLineOne: String? = addressLineOne

    var addressLineTwo: String? = addressLineTwo

    var city: String? = city

    var state: String? = state

    var zipCode: String? = zipCode

    val addressComplete = addressComplete

    var contactName: String? = contactName

    var contactNumber: String? = contactNumber
}
