/*
 * Reads the header session anew through the supplied function on every access, so each read can
 * see a different session or null.
 */
package app.socialmedia

import com.dranero.account.account_info.model.AccountInfoHeaderSession

/** What the host hands the account-info screen: the signed-in customer and account, when asked. */
class AccountInfoConfiguration(private val header: () -> AccountInfoHeaderSession?) {
    val headerSession: AccountInfoHeaderSession? get() = header()
}
