/*
 * Turns credit-screen actions into named analytics events. Each event is built as a property map
 * and handed to the injected AnalyticsTracker's track call. Methods marked override implement
 * CreditAnalytics, and the others are extra calls on the concrete class. No state is kept between
 * calls, so the methods can be called in any order.
 */
package app.analytics.trackers

import app.credit.analytics.CreditAnalytics
import app.credit.views.CreditInfoView
import app.credit.views.CreditStatementItemView
import com.dranero.android.sdk.analytics.AnalyticsTracker
import com.dranero.android.sdk.commons.extensions.LocaleExtensions
import java.util.Locale

class CreditAnalyticsTracker(private val tracker: AnalyticsTracker) : CreditAnalytics {

    /**
     * Not an override, so callers need a CreditAnalyticsTracker reference rather than the
     * CreditAnalytics interface to reach it; the same holds for trackMenuInteraction.
     */
    fun trackMyAccountViewed() {
        tracker.track("My Account", hashMapOf(
            Pair("section", "Credit"),
            Pair("Area", "My Account")
        ))
    }

    override fun trackCreditViewed(creditInfoView: CreditInfoView, locale: Locale) {
        // Only the currency key is always present; each credit figure is added only when non-null,
        // so a view with just limit and balance set yields a three-key map.
        tracker.track("Credit Viewed", hashMapOf<String, Any?>().apply {
            put("currency", LocaleExtensions.getCurrency(locale))
            creditInfoView.run {
                limit?.also { put("limit", it) }
                available?.also { put("available", it) }
                balance?.also { put("balance", it) }
                due?.also { put("due", it) }
                terms?.also { put("terms", it) }
            }
        })
    }

    fun trackMenuInteraction() {
        tracker.track("Menu Interaction", hashMapOf(
            Pair("Credit", "Credit"),
            Pair("location", "My Account - Credit")
        ))
    }

    /**
     * Unlike trackStatementSelected, the statement date and balance are put as they are, with no
     * null check.
     */
    override fun trackStatementDownloaded(creditStatementItemView: CreditStatementItemView,locale: Locale ) {
        tracker.track("Credit Statement Downloaded", hashMapOf(
            Pair("statement_date", creditStatementItemView.statementDate.get()),
            Pair("currency", LocaleExtensions.getCurrency(locale)),
            Pair("Statement_balance", creditStatementItemView.balance)
        ))
    }

    override fun trackStatementDownloadClicked(url: String) {
        tracker.track("Button Clicked", hashMapOf(
            Pair("button_name", "Credit Statement Downloaded"),
            Pair("button_label", "Download"),
            Pair("location", "Credit"),
            Pair("url", url)
        ))
    }

    override fun trackStatementSelected(creditStatementItemView: CreditStatementItemView, locale: Locale) {
        tracker.track("Credit Statement Selected", hashMapOf<String, Any>().apply {
            creditStatementItemView.statementDate.get()?.also { put("statement_date", it) }
            creditStatementItemView.balance?.also { put("Statement_balance", it) }
            put("currency", LocaleExtensions.getCurrency(locale))
        })
    }
}
