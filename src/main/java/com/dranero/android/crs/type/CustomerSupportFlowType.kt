/*
 * Three flow kinds: general support, the history section and the ticket section.
 */
package com.dranero.android.crs.type

enum class CustomerSupportFlowType {
    CUSTOMER_SUPPORT,
    CUSTOMER_SUPPORT_SECTION_HISTORY,
    CUSTOMER_SUPPORT_SECTION_TICKET
}
