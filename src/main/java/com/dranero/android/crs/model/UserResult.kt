/*
 * Wraps one user from JSON, with a private total that only toString shows.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class UserResult {

    @SerializedName("total")
    private var total: Int = 0

    @SerializedName("user")
    var user: User? = null
        private set

    override fun toString(): String {
        return "UserResult{total=$total, users=$user}"
    }
}
