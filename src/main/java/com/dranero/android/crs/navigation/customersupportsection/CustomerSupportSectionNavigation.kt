/*
 * Opens the customer support section activity by class name through ActivityLauncher. The fragment
 * key and success-view flag reach the intent through SectionIntentExtras.
 */
package com.dranero.android.crs.navigation.customersupportsection

import android.content.Context
import com.dranero.android.crs.navigation.ActivityLauncher

object CustomerSupportSectionNavigation {

    fun open(
        context: Context,
        fragmentKey: Int,
        showHistoryTicketSuccessView: Boolean = false
    ) {
        ActivityLauncher.startActivityByName(
            context = context,
            className = "com.dranero.android.crs.section.ui.CustomerSupportSectionActivity",
            extras = SectionIntentExtras(
                fragmentKey = fragmentKey,
                showHistoryTicketSuccessView = showHistoryTicketSuccessView
            )
        )
    }
}
