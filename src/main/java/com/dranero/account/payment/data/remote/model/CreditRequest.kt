/*
 * Request body with one account id, written by Gson as "accountId".
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class CreditRequest(
    @SerializedName("accountId") val accountId: String
)
