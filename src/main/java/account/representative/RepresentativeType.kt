/*
 * Maps a representative's type code to a localized label. "telesales" gets the telesales string,
 * and every other value, including null or empty, gets the generic representative string.
 */
package account.representative

import android.content.Context
import app.feature.account.myaccount.AccountResources
import com.dranero.account.account_info.model.Representative

fun Representative.getTypeString(context: Context): String = if (representativeType.isNullOrEmpty()) {
    context.getString(AccountResources.myAccount_representative)
} else {
    when (representativeType) {
        "telesales" -> context.getString(AccountResources.myAccount_telesalesRepresentative)
        "sales" -> context.getString(AccountResources.myAccount_representative)
        else -> context.getString(AccountResources.myAccount_representative)
    }
}
