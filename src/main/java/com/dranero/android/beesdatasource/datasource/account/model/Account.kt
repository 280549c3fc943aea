/*
 * Holds an account's two ids, its name and a single delivery address, with every text field
 * nullable.
 */
package com.dranero.android.beesdatasource.datasource.account.model

data class Account(
    val accountId: String?,
    val customerAccountId: String?,
    val name: String?,
    val deliveryAddress: DeliveryAddress
)

data class DeliveryAddress(
    val address: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?
)
