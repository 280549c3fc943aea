/*
 * Holds one ticket summary as Gson maps it from JSON, with placeholder defaults for every field.
 * Since every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so fields missing from the JSON can keep those defaults. equals and hashCode use
 * all six fields, so two items match only when id, texts, status and both timestamps agree.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class TicketHistory constructor(
        id: Int = 0,
        @SerializedName("subject") val subject: String = "Subject",
        @SerializedName("description") val description: String? = "Message",
        status: String = "Open",
        @SerializedName("updated_at") val updatedAt: String? = "01/01/1970 00:00:00",
        @SerializedName("created_at") val createdAt: String? = "01/01/1970 00:00:00"
) {

    /**
     * id and status can be written only inside this class; other code gets them from the
     * constructor or from JSON.
     */
    @SerializedName("id")
    var id: Int = id
        private set

    @SerializedName("status")
    var status: String = status
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true

        } else if (other !is TicketHistory) {
            return false

        } else {
            if (this.id != other.id)
                return false
            else if (this.subject != other.subject)
                return false
            else if (this.description != other.description)
                return false
            else if (this.status != other.status)
                return false
            else if (this.updatedAt != other.updatedAt)
                return false
            else if (this.createdAt != other.createdAt)
                return false
        }

        return true
    }

    /**
     * The hash starts from the id itself, so id 5 starts at 5 before each 31-step; a null
     * description or date adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + subject.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + createdAt.hashCode()

        return result
    }

    override fun toString(): String {
        return "TicketHistory(id=$id, subject=$subject, description=$description, " +
                "status=$status, updatedAt=$updatedAt, createdAt=$createdAt)"
    }

}
