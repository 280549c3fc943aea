/*
 * Lets the host react when the social-media connect action is clicked.
 */
package com.dranero.account.account_info.views.viewmodel

/** What the account-info screen hands on to its host. */
interface AccountInfoEventsListener {
    fun onSocialMediaConnectClicked()
}
