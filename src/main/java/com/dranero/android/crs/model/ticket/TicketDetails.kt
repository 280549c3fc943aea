/*
 * Holds a ticket's full details as Gson maps them from JSON; every property starts null and stays
 * null if its key is absent. Outside code can read description, fields, segment and ratingStatus
 * but not set them, while the other properties are private and appear only in equals, hashCode and
 * toString.
 */
package com.dranero.android.crs.model.ticket

import com.google.gson.annotations.SerializedName

// Fields are filled in by Gson during deserialization.
class TicketDetails {
    @SerializedName("createDate")
    private var createDate: String? = null

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("fields")
    var fields: MutableList<FormField>? = null
        private set

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("segment")
    var segment: MutableList<Segment>? = null
        private set

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("subject")
    private var subject: String? = null

    @SerializedName("updateDate")
    private var updateDate: String? = null

    @SerializedName("ratingStatus")
    var ratingStatus: String? = null
        private set

    /**
     * Compares all nine properties, so two instances are equal only when every value matches,
     * nulls included; lists compare element by element, using the data-class equality of FormField
     * and Segment.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketDetails) return false

        return createDate == other.createDate
                && description == other.description
                && fields == other.fields
                && id == other.id
                && segment == other.segment
                && status == other.status
                && subject == other.subject
                && updateDate == other.updateDate
                && ratingStatus == other.ratingStatus
    }

    override fun hashCode(): Int {
        // Uses the same nine properties as equals, each null counting as 0 and folded in with a
        // factor of 31, so equal objects hash alike; with every property null the result is 0.
        var result = createDate?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fields?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (segment?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        result = 31 * result + (ratingStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TicketDetails(createDate=$createDate, description=$description, fields=$fields, id=$id, segment=$segment, status=$status, subject=$subject, updateDate=$updateDate, ratingStatus=$ratingStatus)"
    }
}
