/*
 * Gson fills id and name from the same-named JSON keys; name may be null.
 */
package com.dranero.android.crs.dynamic_forms.model

import com.google.gson.annotations.SerializedName

/** A choice: a category, a sub-category or an option of a field. */
class Options(@SerializedName("id") private val id: Long, @SerializedName("name") private val name: String?) {

    fun id() = id

    fun name() = name
}
