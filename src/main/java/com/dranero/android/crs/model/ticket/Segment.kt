/*
 * A key with a value of any JSON shape, mapped by Gson; TicketDetails holds a list of these.
 */
package com.dranero.android.crs.model.ticket

import com.google.gson.annotations.SerializedName

data class Segment(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Any,
) {
    override fun toString(): String {
        return "Segment(key=$key, value=$value)"
    }
}
