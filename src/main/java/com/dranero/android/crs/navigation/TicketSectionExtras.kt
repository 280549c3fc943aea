/*
 * Function object that sets ExtraCustomerSupportFlow to the ticket section flow type, the same key
 * the other customer support extras objects write.
 */
package com.dranero.android.crs.navigation

import android.content.Intent
import com.dranero.android.crs.type.CustomerSupportFlowType

internal object TicketSectionExtras: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        applyTicketSectionFlow(intent)
    }

    fun applyTicketSectionFlow(intent: Intent) {
        intent.putExtra("ExtraCustomerSupportFlow", CustomerSupportFlowType.CUSTOMER_SUPPORT_SECTION_TICKET)
    }
}
