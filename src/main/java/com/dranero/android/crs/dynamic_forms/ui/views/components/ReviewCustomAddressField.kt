/*
 * Holds, in an enum inside the companion object, the type string of each part of an address.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

/** The parts of an address field of the new-request form. */
class ReviewCustomAddressField {
    companion object {
        /**
         * Reached as ReviewCustomAddressField.Companion.AddressTypes; type holds each constant's
         * string form.
         */
        enum class AddressTypes(val type: String) {
            ADDRESS_COMPLETE("address_complete"),
            ADDRESS_ZIP_CODE("address_zip_code"),
            ADDRESS_STATE("address_state"),
            ADDRESS_NEIGHBOR("address_neighbor"),
            ADDRESS_NUMBER("address_number"),
            ADDRESS_CITY("address_city"),
            ADDRESS_COMPLEMENT("address_complement"),
            ADDRESS_STREET("address_street")
        }
    }
}
