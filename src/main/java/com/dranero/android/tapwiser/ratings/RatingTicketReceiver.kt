/*
 * Turns a local "RATING_SERVICE_TICKET_SELECTED" broadcast into a RatingLauncher.start call. It
 * copies the case type, case id and request type and chooses the entry method.
 */
package com.dranero.android.tapwiser.ratings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.enums.EntryMethod

/**
 * Starts the rating of the support ticket that the customer-support module asks for, with the
 * extras that the rating service reads.
 */
class RatingTicketReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing or unknown useCaseType makes valueOf throw IllegalArgumentException, and then
        // the service is not started.
        RatingLauncher.start(
            context, bundleOf(
                "useCaseType" to UseCaseType.valueOf(intent.getStringExtra("useCaseType").orEmpty()),
                "useCaseId" to intent.getStringExtra("useCaseId"),
                "requestType" to intent.getStringExtra("requestType"),
                "entryMethod" to if (intent.getStringExtra("entry_method") == "ticket_details") {
                    // Only "ticket_details" picks the detail screen; any other value, or none,
                    // means the history screen.
                    EntryMethod.TICKET_DETAIL_SCREEN
                } else {
                    EntryMethod.TICKET_HISTORY_SCREEN
                }
            )
        )
    }

    companion object {
        /**
         * Each call registers a new receiver instance, so calling twice makes each broadcast start
         * the service twice.
         */
        @JvmStatic
        fun register(context: Context) = LocalBroadcastManager.getInstance(context)
            .registerReceiver(RatingTicketReceiver(), IntentFilter("RATING_SERVICE_TICKET_SELECTED"))
    }
}
