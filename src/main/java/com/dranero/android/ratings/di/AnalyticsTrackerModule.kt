/*
 * Declares the Koin module that binds RatingServiceTracker, the ticket-rating analytics interface,
 * to one of two implementations. Consumers ask for the interface and never see which
 * implementation they got.
 */
package com.dranero.android.ratings.di

import com.dranero.android.ratings.tracker.NextGenRatingServiceTrackerImpl
import com.dranero.android.ratings.tracker.RatingServiceTracker
import com.dranero.android.ratings.tracker.TapwiserRatingServiceTrackerImpl
import com.dranero.android.ratings.util.Util
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.analytics.di.SDKAnalyticsDI
import com.dranero.android.sdk.log.di.SDKLogsDI
import org.koin.core.module.Module
import org.koin.dsl.module

val analyticsTrackerModule: Module = module {

    // Util.isTapwiser is read only on first resolution. As a single, the chosen tracker stays for
    // the container's lifetime even if the flag changes.
    single<RatingServiceTracker> {
        if (Util.isTapwiser) {
            // The Tapwiser implementation wraps the Segment tracker that ManagerTracker returns.
            TapwiserRatingServiceTrackerImpl(ManagerTracker.getTracker(Trackers.SEGMENT))
        } else {
            // Otherwise, the NextGen implementation gets a new SDKAnalyticsDI over a new
            // SDKLogsDI, built here instead of taken from the container.
            NextGenRatingServiceTrackerImpl(SDKAnalyticsDI(SDKLogsDI()))
        }
    }
}
