/*
 * Subclassing ArrayList keeps the element type at runtime, so Gson can read the JSON array
 * straight into FieldItem objects.
 */
package com.dranero.android.crs.dynamic_forms.vo

import com.dranero.android.crs.dynamic_forms.model.Options
import com.google.gson.annotations.SerializedName

/** The fields of a sub-category's form, as the forms backend lists them. */
class FieldModel : ArrayList<FieldItem>()

/**
 * A field as received; fields holds child fields of the same shape, nested to any depth.
 */
class FieldItem(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String,
    @SerializedName("required") val required: Boolean = false,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("options") val options: List<Options>? = null,
    @SerializedName("fields") val fields: List<FieldItem>? = null
)
