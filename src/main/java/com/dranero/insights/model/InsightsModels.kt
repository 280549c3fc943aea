/*
 * Shapes of the insights remote-config entry that FirebaseProvider reads. The three config classes
 * give every field a default, so an empty instance means no host, no accounts and the flag off.
 */
package com.dranero.insights.model

/**
 * The Insights web host and the accounts it serves, each with the hash that identifies it.
 */
class InsightsEndpoints(val host: String = "", val accounts: List<InsightsAccount>? = null)

class InsightsAccount(val accountId: String = "", val hash: String? = null)

class InsightsConfig(val isNewAuthenticationEnabled: Boolean = false)

/**
 * Where Insights opens, and the headers that the page needs.
 */
data class InsightsUrl(val host: String, val headers: Map<String, String>?)
