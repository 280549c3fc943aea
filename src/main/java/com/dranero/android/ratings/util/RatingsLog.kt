/*
 * Hides debug logging behind an interface. Its one implementation tags every message "Ratings" in
 * SDKLogs.
 */
package com.dranero.android.ratings.util

import com.dranero.android.sdk.log.SDKLogs

interface RatingsLog {
    fun logDebug(message: String)
}

class RatingsLogImpl : RatingsLog {
    override fun logDebug(message: String) = SDKLogs.debug("Ratings", message)
}
