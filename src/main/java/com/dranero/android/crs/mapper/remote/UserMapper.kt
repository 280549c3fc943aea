/*
 * Maps the data-source User into UserModel. The account fields come from the current account, and
 * the login token comes from the global Configuration.
 */
package com.dranero.android.crs.mapper.remote

import com.dranero.android.beesdatasource.datasource.user.model.database.User
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.data.model.UserModel

class UserMapper {
    fun toUserModel(model: User): UserModel {
        // With no current account, accountId and accountName are null. A missing login token in
        // the configuration falls back to a fixed constant.
        return UserModel(
            customerId = model.userID,
            accountId = model.currentAccount?.accountId,
            accountName = model.currentAccount?.name,
            externalId = buildUserKey(model),
            name = model.username,
            phone = model.phone,
            email = model.email,
            loginToken = (Configuration.settings.clientConfig?.user?.loginToken ?: "12345678900987654321"))
    }

    /**
     * Joins the customer account id and the user id with an underscore, so "C1" and "U9" give
     * "C1_U9". A null part is rendered as the text "null".
     */
    private fun buildUserKey(user: User): String {
        return "${user.currentAccount?.customerAccountId}_${user.userID}"
    }
}
