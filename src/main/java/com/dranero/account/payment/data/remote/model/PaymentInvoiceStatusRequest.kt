/*
 * Pairs an account id with a list of status strings, serialized under accountId and statusList.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

class PaymentInvoiceStatusRequest(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("statusList")
    val statusList: List<String>
)
