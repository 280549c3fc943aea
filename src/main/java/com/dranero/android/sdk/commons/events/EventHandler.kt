/*
 * Gathers the SDK's outgoing events in one singleton. Error events go to the default EventBus, and
 * analytics calls go to whatever tracker is registered for Segment in ManagerTracker.
 */
package com.dranero.android.sdk.commons.events

import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import org.greenrobot.eventbus.EventBus

/**
 * The SDK's events: errors go out on the event bus, analytics events to the Segment tracker.
 */
object EventHandler {

    /**
     * An error that the SDK publishes for whoever subscribes to it.
     */
    interface ErrorEvent {
        companion object {
            fun publish(event: ErrorEvent) {
                // Reaches only subscribers registered on the default bus.
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Analytics events: track sends an event with its properties, screen a viewed screen.
     */
    @JvmField
    val analytics = AnalyticsEvents()

    class AnalyticsEvents {

        fun track(name: String, params: Map<String, Any>) {
            // Dropped silently when no Segment tracker is registered yet.
            ManagerTracker.getTracker(Trackers.SEGMENT)?.track(name, params)
        }

        fun screen(name: String) {
            // Screens go out without a category or properties.
            ManagerTracker.getTracker(Trackers.SEGMENT)?.screen(null, name, emptyMap())
        }
    }
}
