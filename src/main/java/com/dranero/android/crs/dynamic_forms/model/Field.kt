/*
 * Keeps a form field's data private behind accessor methods, except the nested FieldItem list in
 * fields; CustomFieldView reads title, type, required and options to build its input.
 */
package com.dranero.android.crs.dynamic_forms.model

import com.dranero.android.crs.dynamic_forms.vo.FieldItem

/** A field of the new-request form. */
class Field(
    private val id: Long,
    private val title: String?,
    private val type: String,
    private val required: Boolean,
    private val order: Int?,
    private val options: List<Options>,
    val fields: List<FieldItem>?
) {
    fun id() = id

    fun title() = title

    fun type() = type

    fun required() = required

    fun order() = order

    fun options() = options
}
