/*
 * Holds one message of a ticket conversation as Gson maps it from JSON; implementing TicketModel
 * lets it be handled through that shared type.
 */
package com.dranero.android.crs.model.message

import com.dranero.android.crs.model.ticket.TicketModel
import com.google.gson.annotations.SerializedName

data class MessageContent(
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("message")
    val message: String,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("isFromSupportAgent")
    val isFromSupportAgent: Boolean,
) : TicketModel {
    override fun toString(): String {
        return "Content(createDate=$createDate, id=$id, message=$message, isNew=$isNew, isFromSupportAgent=$isFromSupportAgent)"
    }
}
