/*
 * Picks the first representative of a header session, or returns null when the list is null or
 * empty.
 */
package account.representative

import com.dranero.account.account_info.model.AccountInfoHeaderSession
import com.dranero.account.account_info.model.Representative

fun AccountInfoHeaderSession.getValidRepresentative(): Representative? =
    representatives
        ?.takeIf { it.isNotEmpty() }
        ?.let { it[0] }
