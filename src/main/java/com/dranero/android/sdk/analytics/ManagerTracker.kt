/*
 * Keeps one tracker per kind in a process-wide map. Setting a kind again replaces its tracker, and
 * getting an unset kind gives null.
 */
package com.dranero.android.sdk.analytics

/**
 * The analytics destinations that the host has set up.
 */
object ManagerTracker {

    private val trackers = HashMap<Trackers, AnalyticsTracker>()

    fun setTracker(type: Trackers, tracker: AnalyticsTracker) {
        trackers[type] = tracker
    }

    fun getTracker(type: Trackers): AnalyticsTracker? = trackers[type]
}
