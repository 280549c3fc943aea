/*
 * Declares the credit screen's tracking calls. Three take a credit view model with the locale to
 * use, and one takes just the download URL.
 */
package app.credit.analytics

import app.credit.views.CreditInfoView
import app.credit.views.CreditStatementItemView
import java.util.Locale

/** The credit screen's analytics events. */
interface CreditAnalytics {
    fun trackCreditViewed(creditInfoView: CreditInfoView, locale: Locale)

    fun trackStatementDownloaded(creditStatementItemView: CreditStatementItemView, locale: Locale)

    fun trackStatementDownloadClicked(url: String)

    fun trackStatementSelected(creditStatementItemView: CreditStatementItemView, locale: Locale)
}
