/*
 * Holds the signed-in user's contact data and current account, each nullable.
 */
package com.dranero.android.beesdatasource.datasource.user.model.database

import com.dranero.android.beesdatasource.datasource.account.model.Account

data class User(
    val userID: String?,
    val username: String?,
    val phone: String?,
    val email: String?,
    val currentAccount: Account?
)
