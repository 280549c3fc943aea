/*
 * Wraps the registered SegmentTracker's shared client in the generated, typed tracking-plan API.
 * The tracker is looked up on each call, so the result is null until the host registers one, and
 * also when the registered tracker is not a SegmentTracker.
 */
package com.dranero.android.sdk.analytics.di

import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.SegmentTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.log.di.SDKLogsDI
import com.segment.analytics.Analytics
import com.segment.generated.TypewriterAnalytics

/**
 * Typed analytics: the tracking plan's events, through the host's Segment client.
 */
class SDKAnalyticsDI(private val logsDI: SDKLogsDI) {

    /**
     * The host's Segment client, or null (logged) when the host set none up.
     */
    fun segment(): SegmentAnalytics? =
        (ManagerTracker.getTracker(Trackers.SEGMENT) as? SegmentTracker)?.let { SegmentAnalytics(it.analytics) }
            ?: null.also { logsDI.logs().debug("SDKAnalyticsDI", "Segment is not set up") }

    class SegmentAnalytics(private val analytics: Analytics) {
        /**
         * Builds a new typed wrapper on each call, around the same shared client.
         */
        fun track(): TypewriterAnalytics? = TypewriterAnalytics(analytics)
    }
}
