/*
 * Function object that tags an intent with the CUSTOMER_SUPPORT flow type under the
 * ExtraCustomerSupportFlow key; invoking it calls applyCustomerSupportFlow.
 */
package com.dranero.android.crs.navigation

import android.content.Intent
import com.dranero.android.crs.type.CustomerSupportFlowType

internal object CustomerSupportFlowExtras: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        applyCustomerSupportFlow(intent)
    }

    fun applyCustomerSupportFlow(intent: Intent) {
        intent.putExtra("ExtraCustomerSupportFlow", CustomerSupportFlowType.CUSTOMER_SUPPORT)
    }
}
