/*
 * The kinds of tracker that ManagerTracker keys on; Segment is the only one.
 */
package com.dranero.android.sdk.analytics

enum class Trackers {
    SEGMENT
}
