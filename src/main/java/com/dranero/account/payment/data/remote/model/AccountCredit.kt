/*
 * Holds one nullable balance filled in by Gson; equality, hash and text form depend on that
 * balance alone, so two instances whose balances are both null are equal.
 */
package com.dranero.account.payment.data.remote.model

import com.google.gson.annotations.SerializedName

class AccountCredit {
    @SerializedName("balance")
    var balance: Double? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountCredit) return false

        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        return balance?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AccountCredit(balance=$balance)"
    }
}
