/*
 * Wraps one page of ticket history from JSON: the tickets, their count, a total and the next-page
 * reference. total is private, so it shows only in toString; next_page defaults to an empty
 * string.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class TicketHistoryResult {

    @SerializedName("requests")
    var requests: MutableList<TicketHistory>? = null
        private set

    @SerializedName("count")
    var count: Int = 0
        private set

    @SerializedName("total")
    private var total: Int = 0

    @SerializedName("next_page")
    var next_page: String = ""
        private set

    override fun toString(): String {
        return "TicketHistoryResult{total=$total, tickets=$requests}"
    }
}
