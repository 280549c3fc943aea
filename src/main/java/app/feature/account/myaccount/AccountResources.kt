/*
 * Re-exposes two string ids of the app package's R for the account screens.
 */
package app.feature.account.myaccount

import com.dranero.android.tapwiser.beesPanama.R

/**
 * Texts of the account screens.
 */
object AccountResources {
    val myAccount_representative = R.string.myAccount_representative
    val myAccount_telesalesRepresentative = R.string.myAccount_telesalesRepresentative
}
