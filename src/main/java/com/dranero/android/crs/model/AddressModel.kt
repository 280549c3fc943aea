/*
 * Holds an address as nullable strings; the first three lines and the country are fixed at
 * construction, while the other parts can be filled in later.
 */
package com.dranero.android.crs.model

/**
 * The address sent with a new request.
 */
class AddressModel(
    val addressLineOne: String? = null,
    val addressLineTwo: String? = null,
    val addressLineThree: String? = null,
    val country: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null,
    var addressComplete: String? = null
) {
    var neighborhood: String? = null
    var number: String? = null
    var complement: String? = null
    var street: String? = null
}
