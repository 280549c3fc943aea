/*
 * Lets validation and request building read a field's id, type, optionality and value without
 * knowing its view.
 */
package com.dranero.android.crs.dynamic_forms.ui.views.components

/** A field of the new-request form, as the customer filled it. */
interface CustomField {
    fun id(): Long

    fun type(): String

    fun isOptional(): Boolean

    fun hasValue(): Boolean

    fun value(): String?
}
