/*
 * Describes one ticket form field as Gson reads it, with value typed Any because its shape depends
 * on type. valueToString picks a rendering by type: for multiselect, ["a", "b"] becomes "a;\nb;",
 * dates go through formatDate, and anything else uses toString.
 */
package com.dranero.android.crs.model.ticket

import com.dranero.android.crs.util.formatDate
import com.google.gson.annotations.SerializedName

data class FormField(
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Any,
) : TicketModel {

    // Multiselect values are listed one per line, each terminated by ';'.
    fun valueToString(): String = when (type) {
        "multiselect" -> (value as List<String>).joinToString(separator = ";\n") + ";"
        "date" -> formatDate(value.toString())
        else -> value.toString()
    }

    override fun toString(): String {
        return "Field(required=$required, title=$title, type=$type, value=$value)"
    }
}
