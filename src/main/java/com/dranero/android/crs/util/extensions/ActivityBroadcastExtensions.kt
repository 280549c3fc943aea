/*
 * Sends broadcasts from an Activity through LocalBroadcastManager, so only receivers registered
 * with that manager inside this app get them. The rating helper builds a bundle for a fixed action
 * and passes it to the generic sender.
 */
package com.dranero.android.crs.util.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun Activity.sendBroadcast(action: String, bundle: Bundle) {
    val updateIntent = Intent()
    updateIntent.action = action;
    updateIntent.putExtras(bundle)
    LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent)
}

fun Activity.sendRatingBroadcast(useCaseId: String, requestType: String, entryMethod: String) {

    // useCaseType is always TICKET; the caller supplies the other three extras.
    sendBroadcast("RATING_SERVICE_TICKET_SELECTED", bundleOf(
        "useCaseType" to "TICKET",
        "useCaseId" to useCaseId,
        "requestType" to requestType,
        "entry_method" to entryMethod
    ))
}
