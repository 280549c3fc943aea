/*
 * Holds helpers for the address parts of the request form. addressValues copies parts from a
 * key-to-value map onto the form's AddressModel. getAddressComplete joins a stored AddressModel, a
 * different class from another package, into one comma-separated line. hasAddressCompleteField
 * tests a field's first child with isAddressCompleteType.
 */
package com.dranero.android.crs.dynamic_forms.extensions

import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.ui.views.components.ReviewCustomAddressField.Companion.AddressTypes
import com.dranero.android.crs.model.AddressModel

/**
 * Copies each non-empty entry of arrayAddress onto the property for its AddressTypes key. Null or
 * empty entries leave the current value unchanged, and keys that are not AddressTypes are ignored.
 */
fun AddressModel.addressValues(arrayAddress: Map<String,String>) {
    // Visits every AddressTypes constant, and each branch matches its own constant's type, so each
    // key is read at most once.
    for (item in AddressTypes.values()) {
        when (item.type) {
            AddressTypes.ADDRESS_COMPLETE.type -> {
                // An empty string keeps the old value, but a string of spaces is not empty and
                // overwrites it.
                if(arrayAddress[AddressTypes.ADDRESS_COMPLETE.type].isNullOrEmpty().not()) addressComplete =
                    arrayAddress[AddressTypes.ADDRESS_COMPLETE.type]
            }

            AddressTypes.ADDRESS_ZIP_CODE.type -> {
                if(arrayAddress[AddressTypes.ADDRESS_ZIP_CODE.type].isNullOrEmpty().not()) zipCode =
                    arrayAddress[AddressTypes.ADDRESS_ZIP_CODE.type]
            }

            AddressTypes.ADDRESS_STATE.type -> {
                if(arrayAddress[AddressTypes.ADDRESS_STATE.type].isNullOrEmpty().not()) state =
                    arrayAddress[AddressTypes.ADDRESS_STATE.type]
            }

            AddressTypes.ADDRESS_NEIGHBOR.type -> {
                if(arrayAddress[AddressTypes.ADDRESS_NEIGHBOR.type].isNullOrEmpty().not()) neighborhood =
                    arrayAddress[AddressTypes.ADDRESS_NEIGHBOR.type]
            }

            AddressTypes.ADDRESS_NUMBER.type -> {
                if(arrayAddress[AddressTypes.ADDRESS_NUMBER.type].isNullOrEmpty().not()) number =
                    arrayAddress[AddressTypes.ADDRESS_NUMBER.type]
            }

            AddressTypes.ADDRESS_CITY.type -> {
                if(arrayAddress[AddressTypes.ADDRESS_CITY.type].isNullOrEmpty().not()) city =
                    arrayAddress[AddressTypes.ADDRESS_CITY.type]
            }

            AddressTypes.ADDRESS_COMPLEMENT.type -> {
                if(arrayAddress[AddressTypes.ADDRESS_COMPLEMENT.type].isNullOrEmpty().not()) complement =
                    arrayAddress[AddressTypes.ADDRESS_COMPLEMENT.type]
            }

            AddressTypes.ADDRESS_STREET.type -> {
                if(arrayAddress[AddressTypes.ADDRESS_STREET.type].isNullOrEmpty().not()) street =
                    arrayAddress[AddressTypes.ADDRESS_STREET.type]
            }
        }
    }
}

/**
 * addressLineOne is used only when it splits into exactly three comma parts. Otherwise it is
 * dropped, and the string starts with the next part. Example: "Main St,10 , Centro" with city
 * "Rio" gives "Main St, 10, Centro, Rio".
 */
fun com.dranero.android.crs.data.model.AddressModel.getAddressComplete(): String {
    // Splits on every comma with no limit, so a line with a fourth comma gives four parts and the
    // whole line is dropped.
    val addressSplit = this.addressLineOne?.split(",")
    // removePrefix strips one leading ", ", which is there only when the street parts were
    // dropped. When every part is null, the result is an empty string.
    return buildString {
        addressSplit?.let {

            // Example: "Rua A, 12" splits into two parts, so neither is added. With city "Rio" the
            // builder holds ", Rio", which removePrefix turns into "Rio".
            if (it.size == 3 ){
                append(it[0].trim())
                append(", " +it[1].trim())
                append(", " +it[2].trim())
            }
        }
        // Each later part is trimmed and prefixed with ", "; a null part adds nothing.
        this@getAddressComplete.city?.trim()?.let {
            append(", $it")
        }
        this@getAddressComplete.state?.trim()?.let {
            append(", $it")
        }
        this@getAddressComplete.zipCode?.trim()?.let {
            append(", $it")
        }
        this@getAddressComplete.addressLineTwo?.trim()?.let {
            append(", $it")
        }
    }.removePrefix(", ")
}

/**
 * Only fields[0] is checked. Null or empty fields give false.
 */
fun Field.hasAddressCompleteField(): Boolean {
    return  this.fields?.let { fields ->
        if (fields.isNotEmpty()) {
            fields[0].type.isAddressCompleteType()
        } else {
            false
        }
    } ?: false
}

/**
 * This is a substring match, so any type that contains ADDRESS_COMPLETE.type counts.
 */
fun String.isAddressCompleteType(): Boolean =
    this.contains(AddressTypes.ADDRESS_COMPLETE.type)
