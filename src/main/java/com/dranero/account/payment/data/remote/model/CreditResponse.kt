/*
 * Gson-filled response with a nullable top-level balance and a nullable nested AccountCredit. Both
 * setters are private and nothing in the class sets them, so only reflection-based deserialization
 * fills them.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

class CreditResponse {
    @SerializedName("balance")
    var balance: Double? = null
        private set

    @SerializedName("credit")
    var credit: AccountCredit? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CreditResponse) return false

        if (balance != other.balance) return false
        if (credit != other.credit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = balance?.hashCode() ?: 0
        // Folds the two hashes together with multiplier 31, counting null as 0; with both fields
        // null the result is 0. This is consistent with equals comparing the same two fields.
        result = 31 * result + (credit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditResponse(balance=$balance, credit=$credit)"
    }
}
