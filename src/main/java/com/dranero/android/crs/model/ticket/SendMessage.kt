/*
 * Pairs message text with an account id; when accountId is omitted, the Kotlin default calls
 * getAccountIdOrDefault at each construction.
 */
package com.dranero.android.crs.model.ticket

import com.dranero.android.crs.cache.facade.getAccountIdOrDefault
import com.google.gson.annotations.SerializedName

data class SendMessage(
    @SerializedName("message")
    val message: String,
    @SerializedName("accountId")
    val accountId: String = getAccountIdOrDefault(),
) {
    override fun toString(): String {
        return "SendMessageModel(message=$message, accountId=$accountId)"
    }
}
