/*
 * Copies a local User into UserModel with named arguments, so parameter order does not matter.
 */
package com.dranero.android.crs.mapper.local

import com.dranero.android.crs.data.model.UserModel

class LocalUserMapper {
    fun toUserModel(model: com.dranero.android.crs.model.User): UserModel {
        return UserModel(
            id = model.id,
            customerId = model.customerId,
            accountId = model.accountId,
            accountName = model.accountName,
            name = model.name,
            phone = model.phone,
            password = model.password,
            email = model.email,
            loginToken = model.loginToken!!,
            externalId = model.externalId
        )
    }
}
