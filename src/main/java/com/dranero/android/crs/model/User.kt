/*
 * Carries the signed-in user's identity and login token, mapped by Gson from snake_case keys such
 * as customer_id and login_token. Every field except id and password can be changed after
 * construction.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

/**
 * With all parameters defaulted, a no-arg constructor exists. Absent keys leave fields null, and
 * password becomes an empty string.
 */
class User constructor(
    id: Long? = null,
    customerId: String? = null,
    accountId: String? = null,
    accountName: String? = null,
    externalId: String? = null,
    name: String? = null,
    phone: String? = null,
    email: String? = null,
    loginToken: String? = null,
    password: String = ""
) {
    /**
     * Set only by the constructor or by deserialization, like password.
     */
    @SerializedName("id")
    var id: Long? = id
        private set

    @SerializedName("customer_id")
    var customerId: String? = customerId

    @SerializedName("account_id")
    var accountId: String? = accountId

    @SerializedName("account_name")
    var accountName: String? = accountName

    @SerializedName("external_id")
    var externalId: String? = externalId

    @SerializedName("name")
    var name: String? = name

    @SerializedName("phone")
    var phone: String? = phone

    @SerializedName("email")
    var email: String? = email

    /**
     * environmentSettings fills this with the token of the current sign-in session.
     */
    @SerializedName("login_token")
    var loginToken: String? = loginToken

    /**
     * password can be set only by the constructor or by deserialization.
     */
    @SerializedName("password")
    var password = password
        private set
}
