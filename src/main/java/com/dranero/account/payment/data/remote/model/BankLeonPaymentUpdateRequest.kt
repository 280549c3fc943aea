/*
 * Request body with a single value that Gson writes under "processTransactionId".
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class BankLeonPaymentUpdateRequest(
    @SerializedName("processTransactionId") private val processTransactionId: String
)
