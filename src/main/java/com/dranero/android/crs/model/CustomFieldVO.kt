/*
 * Pairs a field id with a free-form value for Gson, and defines equality and hashing by both.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

/**
 * value is Any?, so its runtime type is whatever Gson or the caller supplies. Equality and hashing
 * follow that type's own equals and hashCode.
 */
class CustomFieldVO constructor(
    id: Long?,
    @SerializedName("value") var value: Any?
) {

    /**
     * Readable everywhere, but written only by the constructor or by Gson's reflection.
     */
    @SerializedName("id")
    var id: Long? = id
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true

        } else if (other !is CustomFieldVO) {
            return false

        } else {
            // Two fields are equal only when the ids and the values both match; a null id equals
            // only another null id.
            if (this.id != other.id)
                return false
            else if (this.value != other.value)
                return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Any?.hashCode gives 0 for null, so a null id or value hashes without throwing; e.g. id 5
        // with a null value gives 31 * 5 + 0 = 155.
        var result = id.hashCode()
        result = 31 * result + value.hashCode()

        return result
    }

    override fun toString(): String {
        return "CustomFieldVO(" +
                "id=$id, " +
                "value=$value)"
    }
}
