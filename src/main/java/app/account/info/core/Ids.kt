/*
 * Re-exposes one view id from the app package's R.
 */
package app.account.info.core

import com.dranero.android.tapwiser.beesPanama.R

/**
 * Ids of the account-info views.
 */
object Ids {
    val account_info_socialmedia_connect_button = R.id.account_info_socialmedia_connect_button
}
