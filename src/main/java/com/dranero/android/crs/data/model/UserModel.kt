/*
 * A user record read with Gson from snake_case JSON keys. Every field is nullable; loginToken and
 * password default to an empty string, and the rest default to null.
 */
package com.dranero.android.crs.data.model

import com.google.gson.annotations.SerializedName

/**
 * Built by LocalUserMapper and UserMapper and read back from SessionCache. getAccountIdOrDefault
 * uses its accountId.
 */
data class UserModel(
    @SerializedName("id")
    private var id: Long? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("account_id")
    var accountId: String? = null,
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("external_id")
    private var externalId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    private var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("login_token")
    var loginToken: String? = "",
    @SerializedName("password")
    private var password: String? = ""
)
