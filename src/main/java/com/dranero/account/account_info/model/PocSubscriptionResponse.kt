/*
 * Gson-mapped response body; pocs stays null when the field is absent from the JSON.
 */
package com.dranero.account.account_info.model

import com.google.gson.annotations.SerializedName

data class PocSubscriptionResponse(
    @SerializedName("pocs")
    var pocs: List<String>?
)
