/*
 * Models a ticket request and response for Gson, where only ticket can be read from outside. The
 * other five fields are private, so they matter only to equals, hashCode and toString, which all
 * cover the same six fields.
 */
package com.dranero.android.crs.model

import com.dranero.android.crs.api.ZendeskTicketComment
import com.google.gson.annotations.SerializedName

class RequestResponse {

    @SerializedName("ticket")
    var ticket: Ticket? = null
        private set

    /**
     * The JSON key requester_id fills this field, which toString prints as id.
     */
    @SerializedName("requester_id")
    private var id: Long? = null

    @SerializedName("subject")
    private var subject: String? = null

    @SerializedName("comment")
    private var comment: ZendeskTicketComment? = null

    @SerializedName("ticket_form_id")
    private var ticketFormId: Long? = null

    @SerializedName("custom_fields")
    private var customFields: List<CustomFieldVO>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true

        } else if (other !is RequestResponse) {
            return false

        } else {
            // customFields is compared as a list, so element equality comes from
            // CustomFieldVO.equals.
            if (this.ticket != other.ticket)
                return false
            else if (this.id != other.id)
                return false
            else if (this.subject != other.subject)
                return false
            else if (this.comment != other.comment)
                return false
            else if (this.ticketFormId != other.ticketFormId)
                return false
            else if (this.customFields != other.customFields)
                return false
        }

        return true
    }

    /**
     * Null fields add 0, and customFields hashes its elements in order, matching the list
     * comparison in equals.
     */
    override fun hashCode(): Int {
        var result = ticket.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + ticketFormId.hashCode()
        result = 31 * result + customFields.hashCode()

        return result
    }

    override fun toString(): String {
        return "RequestResponse(ticket=$ticket, id=$id, subject=$subject, " +
                "comment=$comment, ticketFormId=$ticketFormId, customFields=$customFields)"
    }
}
