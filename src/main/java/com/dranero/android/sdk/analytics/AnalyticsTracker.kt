/*
 * The contract each analytics destination implements: track an event, or record a screen view,
 * each with properties.
 */
package com.dranero.android.sdk.analytics

/**
 * An analytics destination.
 */
interface AnalyticsTracker {

    fun track(event: String, properties: Map<String, Any?>)

    fun screen(category: String?, name: String, properties: Map<String, Any?>)
}
