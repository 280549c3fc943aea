/*
 * Holds a fragment key and a success-view flag and writes them into an intent as extras when
 * invoked as a function.
 */
package com.dranero.android.crs.navigation.customersupportsection

import android.content.Intent

internal class SectionIntentExtras(
    private val fragmentKey: Int,
    private val showHistoryTicketSuccessView: Boolean
): (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        applySectionExtras(intent)
    }

    fun applySectionExtras(intent: Intent) {
        intent.putExtra("fragment_key", fragmentKey)
        intent.putExtra("show_history_ticket_success_view", showHistoryTicketSuccessView)
        // When this is used through ActivityLauncher, the flags assignment that runs afterwards
        // sets this same single flag anyway.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
