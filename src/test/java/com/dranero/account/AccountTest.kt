/*
 * Runs the account and payment features under Robolectric against the fake backends from
 * BackendsTest and checks what reaches the screen, the repositories and the analytics backend. A
 * screen is reached by building ScreenActivity and clicking a labelled button. The main looper is
 * drained after each click, and idleUntil waits for asynchronous loads before shown texts or view
 * states are asserted. Repositories and use cases are resolved from the running Koin context, so
 * their requests and mappings are checked without any UI. The backends keep state within a test,
 * so status updates and request counters depend on the order of the calls before them.
 */
package com.dranero.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.analytics.trackers.CreditAnalyticsTracker
import app.analytics.trackers.PaymentAnalyticsTracker
import app.credit.views.CreditInfoView
import app.feature.account.invoice.domain.repository.remote.InvoiceRepository
import app.payment.domain.repository.PaymentRepository
import app.payment.domain.usecase.BankPopularInvoiceStatusUseCase
import app.payment.domain.usecase.InvoiceFilesUseCase
import app.payment.domain.usecase.InvoiceStatusUseCase
import app.payment.domain.usecase.PaymentFormHtmlUseCase
import app.payment.domain.usecase.PaymentOptionsUseCase
import app.payment.domain.usecase.PaymentTokenUseCase
import app.payment.domain.usecase.UnpaidInvoicesUseCase
import account.download.AndroidFileDownloader
import com.dranero.account.account_info.views.components.AccountInfoSocialMediaView
import com.dranero.account.invoice.data.remote.model.InvoiceDetailItemsRequest
import com.dranero.account.invoice.data.remote.model.InvoiceFilesRequest
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidRequest
import com.dranero.account.invoice.data.remote.model.InvoicesRequest
import com.dranero.account.invoice.data.remote.model.exportInvoice.ExportInvoiceRequest
import com.dranero.account.invoice.data.remote.model.payallstatus.InvoicePayAllStatusRequest
import com.dranero.account.invoice.data.remote.model.paymentOptionsList.InvoicePaymentOptionsListRequest
import com.dranero.account.invoice.data.remote.model.targeturi.InvoiceTargetUriRequest
import com.dranero.account.invoice.domain.data.Invoice
import com.dranero.account.payment.data.remote.model.BankPopularPaymentUpdateRequest
import com.dranero.account.payment.data.remote.model.PaymentDownloadFileRequest
import com.dranero.account.payment.data.remote.model.PaymentInvoiceStatusRequest
import com.dranero.account.payment.data.remote.model.PaymentRemote
import com.dranero.account.payment.data.remote.model.PaymentRequest
import com.dranero.account.payment.data.remote.model.PaymentTransaction
import com.dranero.account.payment.domain.model.Bank
import com.dranero.account.payment.domain.model.DownloadFilePurposeEnum
import com.dranero.account.payment.domain.model.Payment
import com.dranero.account.payment.domain.model.PaymentOption
import com.dranero.account.payment.ui.paymentMethod.PaymentMethodFragment
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.customviews.CustomMessageView
import com.dranero.android.tapwiser.beesPanama.R
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.common.ScreenActivity
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.multiplierhub.SocialMediaFragment
import com.dranero.android.tapwiser.segmentEvents
import com.dranero.android.tapwiser.findText
import com.dranero.android.tapwiser.BackendsTest
import com.dranero.android.tapwiser.idleUntil
import com.dranero.android.tapwiser.shownTexts
import com.downloader.Error
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest : BackendsTest() {


    /**
     * Resolves T from the global Koin context the test runs with. The reified parameter lets
     * callers write koin<InvoiceRepository>() without passing a class object.
     */
    private inline fun <reified T> koin(): T = KoinContextHandler.get().get()

    /**
     * Visible texts of the whole window as the shownTexts helper returns them. Tests compare
     * indexOf positions in this list, so its order is part of what they assert.
     */
    private fun ScreenActivity.texts() = window.decorView.shownTexts()

    /**
     * Finds the first view showing the text under `after` (the whole window by default) and clicks
     * it. If the text is missing, the test fails with every shown text in the message. Idling the
     * main looper afterwards runs the work the click posted before the next assertion. Passing one
     * list row as `after` is how a test picks a single "Pay" button when each row has one.
     */
    private fun ScreenActivity.click(text: String, after: View = window.decorView) {
        (after.findText(text) ?: error("no \"$text\" in ${texts()}")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist before the
     * button with the given label is clicked to enter the feature.
     */
    private fun open(button: String) = Robolectric.buildActivity(ScreenActivity::class.java).setup().get().also { it.click(button) }

    /**
     * The fragment currently hosted in screen_container. The !! makes the test fail when nothing
     * has been placed there.
     */
    private fun ScreenActivity.screen() = supportFragmentManager.findFragmentById(R.id.screen_container)!!

    @Test
    fun unpaidInvoicesListTheStatusesAskedForAndPayHandsTheOnlyOptionOn() {
        // The unpaid list comes from the backend, so nothing is asserted until its last expected
        // row has appeared.
        val screen = open("Invoices")
        idleUntil { "Invoice #INV-1002" in screen.texts() }
        val texts = screen.texts()
        // Each row contributes four consecutive texts: title, due date, amount and button label.
        // The sublist from the row's title checks that layout as a whole.
        assertEquals(listOf("Invoice #INV-1003", "Due on 31/12/2026", "$89.90", "Pay"), texts.subList(texts.indexOf("Invoice #INV-1003"), texts.indexOf("Invoice #INV-1003") + 4))
        // The repository test below gets INV-1003, INV-1001, INV-1002 from the backend. The list
        // keeps that order rather than sorting by id.
        assertTrue(texts.indexOf("Invoice #INV-1001") < texts.indexOf("Invoice #INV-1002"))
        // INV-0999 is the only invoice the backend returns for the PAID filter, so it never
        // appears among the unpaid rows.
        assertFalse("Invoice #INV-0999" in texts)
        val rows = screen.findViewById<ViewGroup>(R.id.invoice_unpaid_list)
        // Row 2 is INV-1002, whose pay-all status is PROCESSING in the repository test. Its button
        // is disabled and reads "Processing" instead of "Pay".
        assertFalse(rows.getChildAt(2).findViewById<View>(R.id.invoice_unpaid_list_item_button).isEnabled)
        assertEquals("Processing", rows.getChildAt(2).findViewById<TextView>(R.id.invoice_unpaid_list_item_button).text)

        // INV-1003 has two payment options on the backend (Pix and Boleto), so Pay asks for a
        // choice in a dialog. The dialog is dismissed to get back to the list.
        screen.click("Pay", rows.getChildAt(0))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        // INV-1001 has a single option (PIX), so Pay goes straight to the payment page. The new
        // fragment carries the target URI the backend built, absolute on the server's base URL.
        screen.click("Pay", rows.getChildAt(1))
        idleUntil { screen.screen().arguments?.getString("PAYMENT_WEB_VIEW_URL_KEY") != null }
        assertEquals(backends.server.baseUrl + "payments/page?invoiceId=INV-1001",
            screen.screen().arguments!!.getString("PAYMENT_WEB_VIEW_URL_KEY"))
    }

    @Test
    fun invoiceRepositoryReachesEachEndpointAndMapsTheAnswers() {
        val repository = koin<InvoiceRepository>()
        assertEquals(listOf("INV-1003", "INV-1001", "INV-1002"),
            repository.retrieveInvoiceUnpaid(InvoiceUnpaidRequest("0001", listOf("OPEN", "OVERDUE"))).blockingGet().invoices!!.map { it.invoiceId })
        // The pay-all status is passed through as the backend's string.
        assertEquals("PROCESSING", repository.payAllStatus(InvoicePayAllStatusRequest("0001", "INV-1002", "O-4870")).blockingGet().status)
        val target = repository.targetUri(InvoiceTargetUriRequest("0001", "INV-1001", "PIX")).blockingGet()
        // The target URI call returns the chosen option with an absolute URI built on the server's
        // base URL.
        assertEquals("PIX" to backends.server.baseUrl + "payments/page?invoiceId=INV-1001", target.options to target.uri)
        // A null status filter returns all four invoices, the three unpaid ones plus INV-0999. The
        // PAID filter narrows the result to INV-0999 alone.
        assertEquals(4, repository.retrieveInvoices(InvoicesRequest("0001", null)).blockingGet().invoices!!.size)
        assertEquals(listOf("INV-0999"), repository.retrieveInvoices(InvoicesRequest("0001", listOf("PAID"))).blockingGet().invoices!!.map { it.invoiceId })
        assertEquals(listOf("Pix", "Boleto"), repository.paymentOptionsList(InvoicePaymentOptionsListRequest("0001", "INV-1003", "O-5002")).blockingGet().map { it.name })
        assertEquals(backends.server.baseUrl + "files/invoice-INV-1001.pdf", repository.exportInvoice(ExportInvoiceRequest("INV-1001")).blockingGet().url)
        assertEquals("invoice-INV-1001.pdf", repository.retrieveInvoiceFiles(InvoiceFilesRequest("INV-1001")).blockingGet().single().title)
        val items = repository.retrieveInvoiceDetailItems(InvoiceDetailItemsRequest("0001", "0001", "INV-1001", "O-4990")).blockingGet().items
        // Builds the domain Invoice from the second entry of the OPEN-only list with a US locale
        // and a day-first date pattern. applyDetailItemRemotes then attaches the items from the
        // detail response, which hold exactly one item here.
        val invoice = Invoice(repository.retrieveInvoiceUnpaid(InvoiceUnpaidRequest("0001", listOf("OPEN"))).blockingGet().invoices!![1], Locale.US, "dd/MM/yyyy")
            .applyDetailItemRemotes(items)
        assertEquals("Lager 12-pack" to "pack 12 x 350 ml", invoice.items.single().title to invoice.items.single().description)
    }

    @Test
    fun makePaymentShowsTheBalanceDueAndThePaymentPageOrTheirErrors() {
        val screen = open("Make payment")
        // The balance due is shown in US currency format with a thousands separator, which proves
        // the amount has been loaded.
        idleUntil { "$1,250.50" in screen.texts() }
        // The help icon reveals the payment web view section, whose WebView has already loaded the
        // payments page.
        screen.findViewById<View>(R.id.payment_balance_due_section_iv_help).performClick()
        val web = screen.findViewById<WebView>(R.id.payment_web_view_wv_content)
        assertEquals(backends.server.baseUrl + "payments/page", shadowOf(web).lastLoadedUrl)
        // A subresource request: isForMainFrame is false, as for an image inside the page.
        val image = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(backends.server.baseUrl + "payments/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // An HTTP 404 on that image must leave the web section visible. Only a failure of the page
        // load itself switches to the error view.
        shadowOf(web).webViewClient.onReceivedHttpError(web, image, android.webkit.WebResourceResponse("image/png", "UTF-8", 404, "Not Found", emptyMap(), null))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.payment_web_view_cl_web_view_section).visibility)
        // A load error on the page URL hides the web section and shows the error message view in
        // its place.
        shadowOf(web).webViewClient.onReceivedError(web, 500, "Server error", shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.payment_web_view_cl_web_view_section).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<CustomMessageView>(R.id.payment_web_view_mv_error).visibility)

        // Stores an Account built with its no-argument constructor, so all its fields are
        // defaults. Opening the screen again then shows "-" for the balance, with the balance
        // error view visible.
        LocalDatabase().saveAll(Account::class.java, listOf(com.dranero.android.tapwiser.model.Account::class.java.newInstance()))
        val noCredit = open("Make payment")
        idleUntil { "-" in noCredit.texts() }
        assertEquals(View.VISIBLE, noCredit.findViewById<View>(R.id.payment_balance_due_mv_error).visibility)
    }

    @Test
    fun paymentMethodLoadsTheGivenOrTheConfiguredPageWithItsSpinner() {
        val screen = open("Payment method")
        val web = screen.findViewById<WebView>(R.id.paymentMethodWebView)
        // Without an argument, the fragment loads the configured payments/method page.
        assertEquals(backends.server.baseUrl + "payments/method", shadowOf(web).lastLoadedUrl)
        val spinner = screen.findViewById<View>(R.id.paymentMethodProgressBarWebView)
        // The WebViewClient callbacks are called directly. The looper is idled after each one so
        // any posted visibility change has been applied before it is checked.
        shadowOf(web).webViewClient.onPageStarted(web, "page", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, spinner.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, "page")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, spinner.visibility)

        // Shows the fragment again, built with an explicit URL. That URL is loaded instead of the
        // configured page.
        screen.show(PaymentMethodFragment.newInstance("https://bank.example/pay"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://bank.example/pay", shadowOf(screen.findViewById<WebView>(R.id.paymentMethodWebView)).lastLoadedUrl)
    }

    @Test
    fun paymentUseCasesUpdateStatusesAndBuildTheirRequests() {
        val repository = koin<PaymentRepository>()
        // UnpaidInvoicesUseCase reports through a callback rather than returning a value, so the
        // helper waits until onSuccess has stored the list, then returns its invoice ids.
        fun unpaid(): List<String> {
            var payments: List<Payment>? = null
            UnpaidInvoicesUseCase(repository).execute(PaymentInvoiceStatusRequest("0001", listOf("OPEN", "OVERDUE")), onSuccess = { payments = it })
            idleUntil { payments != null }
            return payments!!.map { it.invoiceId }
        }
        assertEquals(listOf("INV-1003", "INV-1001", "INV-1002"), unpaid())
        // Both status use cases are run synchronously. Each sends one status update to the backend
        // for the invoice in its PaymentTransaction.
        InvoiceStatusUseCase(repository).buildUseCaseSingle(PaymentTransaction("INV-1003", "0000"))!!.blockingGet()
        BankPopularInvoiceStatusUseCase(repository).buildUseCaseSingle(
            BankPopularInvoiceStatusUseCase.Params(BankPopularPaymentUpdateRequest("T-77", "00", "Approved"), PaymentTransaction("INV-1001", "rechazada"))
        )!!.blockingGet()
        // The backend records the updates in call order, with the status number each use case
        // sent: 4 for INV-1003 and 7 for INV-1001.
        assertEquals(listOf("INV-1003" to 4, "INV-1001" to 7), backends.account.statusUpdates)
        // After those updates INV-1003 has left the unpaid list, while INV-1001 is still there.
        assertEquals(listOf("INV-1001", "INV-1002"), unpaid())

        // The backend builds the token from the invoice and the option. The body holds exactly one
        // value.
        assertEquals("token-INV-1001-PIX", PaymentTokenUseCase(repository).buildUseCaseSingle(PaymentRequest("PIX", "INV-1001"))!!.blockingGet().body!!.single().value)
        assertEquals(1, InvoiceFilesUseCase(repository).buildUseCaseSingle(PaymentDownloadFileRequest("0001", "INV-1001", DownloadFilePurposeEnum.INVOICE))!!.blockingGet().size)
        var options: List<PaymentOption>? = null
        // PaymentOptionsUseCase takes no input (Unit) and also answers through a callback, so the
        // test waits for it the same way.
        PaymentOptionsUseCase(repository).execute(Unit, onSuccess = { options = it })
        idleUntil { options != null }
        assertEquals(listOf("PIX" to "Pix", "BOLETO" to "Boleto"), options!!.map { it.code to it.name })

        // Builds an HTML page whose onload submits a hidden POST form to the given action.
        // Parameter values are HTML-escaped.
        val form = PaymentFormHtmlUseCase().buildUseCaseSingle(
            PaymentFormHtmlUseCase.Params("https://bank.example/pay?a=1&b=2", listOf(PaymentRemote("token", "<x'y>")))
        ).blockingGet()
        // Worked escape: & in the action becomes &amp;, and the token "<x'y>" becomes
        // &lt;x&#39;y&gt;. The quote therefore cannot end the single-quoted attribute.
        assertEquals("<html><body onload='f.submit()'><form id='f' action='https://bank.example/pay?a=1&amp;b=2' method='post'>" +
            "<input name='token' type='hidden' value='&lt;x&#39;y&gt;'></form></body></html>", form)
    }

    @Test
    fun trackersSendTheirEventsThroughTheSdkTracker() {
        // The SEGMENT tracker has to be registered by the test setup. The !! fails the test
        // otherwise.
        val tracker = ManagerTracker.getTracker(Trackers.SEGMENT)!!
        // A credit view with limit 5000 and balance 1250.5, tracked under the pt-BR locale. The
        // event's currency is BRL, as the assertion below checks.
        CreditAnalyticsTracker(tracker).trackCreditViewed(CreditInfoView(limit = 5000.0, balance = 1250.5), Locale("pt", "BR"))
        PaymentAnalyticsTracker(tracker).trackPaymentInstitutionSelected(Bank("Banco Popular"), "INV-1001")
        val screen = open("Invoices")
        idleUntil { "Invoice #INV-1002" in screen.texts() }
        // Five events in all: credit viewed, institution selected, and one "Invoice List Viewed"
        // per unpaid invoice (three).
        val events = backends.segmentEvents(5)
        val credit = events.first { it["event"].asString == "Credit Viewed" }["properties"].asJsonObject
        assertEquals("BRL" to 5000.0, credit["currency"].asString to credit["limit"].asDouble)
        // The credit event carries no "available" property, only fields such as currency and
        // limit.
        assertFalse(credit.has("available"))
        assertEquals("Banco Popular", events.first { it["event"].asString == "Payment Institution Selected" }["properties"].asJsonObject["institution"].asString)
        assertEquals(setOf("INV-1003", "INV-1001", "INV-1002"),
            events.filter { it["event"].asString == "Invoice List Viewed" }.map { it["properties"].asJsonObject["invoice_id"].asString }.toSet())
    }

    @Test
    fun accountInfoShowsTheSocialMediaSectionToSubscribersWithACachedCheck() {
        val screen = open("Account info")
        val section = screen.findViewById<AccountInfoSocialMediaView>(R.id.account_info_social_media)
        // The social media section starts hidden and becomes visible only after the subscription
        // check answers.
        idleUntil { section.visibility == View.VISIBLE }
        assertTrue(screen.texts().containsAll(listOf("Maria Souza", "Bar Central · Account 0001", "Advertise your bar on social media")))
        // Exactly one subscription request reached the backend for the first screen.
        assertEquals(1, backends.account.subscriptionRequests)
        assertNotNull(backends.segmentEvents(1).firstOrNull { it["event"].asString == "Social Media Section Displayed" })

        // Connect replaces the current screen with SocialMediaFragment and tracks a btn_click. Two
        // events are awaited: the section display and the click.
        screen.click("Connect")
        assertTrue(screen.screen() is SocialMediaFragment)
        assertTrue(backends.segmentEvents(2).any { it["event"].asString == "btn_click" })

        // A second activity still shows the section, yet the request count stays at 1. The first
        // check's result is reused across activity instances.
        val again = open("Account info")
        idleUntil { again.findViewById<View>(R.id.account_info_social_media).visibility == View.VISIBLE }
        assertEquals(1, backends.account.subscriptionRequests)
    }

    @Test
    fun fileDownloaderSavesTheFileWithProgressOrReportsTheError() {
        // Files go to a downloads folder under the app cache directory.
        val folder = File(app.cacheDir, "downloads").path
        var saved: File? = null
        var progress = 0
        // Arguments after the folder and file name are the progress, success and error callbacks.
        // Success receives the saved File.
        AndroidFileDownloader().download(backends.server.baseUrl + "files/invoice-INV-1001.pdf", folder, "INV-1001.pdf", { progress = it }, { saved = it }, { })
        idleUntil { saved != null }
        assertEquals("Invoice INV-1001 of Bar Central: 1250.50", saved!!.readText())
        // The last progress value reported is 100.
        assertEquals(100, progress)

        var error: Error? = null
        // A missing file is reported to the error callback as a server error. No file of that name
        // is left in the folder.
        AndroidFileDownloader().download(backends.server.baseUrl + "files/missing.pdf", folder, "missing.pdf", { }, { }, { error = it })
        idleUntil { error != null }
        assertTrue(error!!.isServerError)
        assertFalse(File(folder, "missing.pdf").exists())
    }
}
