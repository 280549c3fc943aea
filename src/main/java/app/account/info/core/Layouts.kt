/*
 * Re-exposes one layout id from the app package's R.
 */
package app.account.info.core

import com.dranero.android.tapwiser.beesPanama.R

/**
 * Layouts of the account-info views.
 */
object Layouts {
    val account_info_social_media_view = R.layout.account_info_social_media_view
}
