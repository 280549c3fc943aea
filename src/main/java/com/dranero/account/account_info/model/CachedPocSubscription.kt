/*
 * Serializable customer id, subscription flag and expiration date, so the record can be stored
 * whole.
 */
package com.dranero.account.account_info.model

import java.io.Serializable
import java.util.Date

data class CachedPocSubscription(
    val custId: String,
    val isSubscribed: Boolean,
    val expiration: Date
) : Serializable
