/*
 * Exercises the customer support section against the fake backends: new request form, request
 * history, ticket details, the hand-off to rating, and token refresh on 401. Screens are opened
 * the way the app opens them. A navigation call starts an intent, the test catches it from the
 * shadow application and builds that activity, and each hop asserts the target class first.
 * SessionCache holds the token, user, address and remote flags that screens and view models share,
 * and tests evict or change it to force reloads. Remote config flags are changed by rewriting the
 * JSON strings held as defaults.
 */
package com.dranero.android.crs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Seed
import com.dranero.android.crs.cache.SessionCache
import com.dranero.android.crs.data.model.RemoteConfigsFlags
import com.dranero.android.crs.fragments.main.history.HistoryViewModel
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.navigation.customersupportsection.CustomerSupportSectionNavigation
import com.dranero.android.crs.section.ui.CustomerSupportSectionActivity
import com.dranero.android.crs.section.viewmodels.CustomerSupportSectionBEESViewModel
import com.dranero.android.crs.util.extensions.FlowState
import com.dranero.android.crs.util.extensions.saveToken
import com.dranero.android.crs.view.ticketdetails.TicketDetailsActivity
import com.dranero.android.ratings.config.RatingService
import com.dranero.android.ratings.ui.service.rating.RatingServiceActivity
import com.dranero.android.tapwiser.findText
import com.dranero.android.tapwiser.BackendsTest
import com.dranero.android.tapwiser.idleUntil
import com.dranero.android.tapwiser.shownTexts
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerSupportTest : BackendsTest() {


    /**
     * Checks the intent names the expected class before building it, so a wrong route fails at
     * once rather than when the views are searched.
     */
    private fun <T : Activity> start(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Opens the section through its navigation helper and builds the activity that call started.
     * In these tests key 1 leads to the new request screen and key 2 to the request history.
     */
    private fun section(key: Int): CustomerSupportSectionActivity {
        CustomerSupportSectionNavigation.open(app, key)
        return start(shadowOf(app).nextStartedActivity, CustomerSupportSectionActivity::class.java)
    }

    private fun Activity.texts() = window.decorView.shownTexts()

    /**
     * Climbs from the view showing the text to its nearest clickable ancestor, because list rows
     * take clicks on their container rather than on the text. If no ancestor is clickable, the
     * cast throws and the test fails.
     */
    private fun Activity.click(text: String) {
        var target = window.decorView.findText(text) ?: error("no \"$text\" in ${texts()}")
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the history, clicks the row with the given subject, and hands the TicketHistory
     * carried by the started intent to `listed` before details are built. The rating test uses
     * this hook to set the ticket's rating status. The details screen is returned once its public
     * comments list has an adapter, meaning the ticket has loaded.
     */
    private fun ticketDetails(subject: String, listed: (TicketHistory) -> Unit = {}): TicketDetailsActivity {
        val history = section(2)
        idleUntil { subject in history.texts() }
        history.click(subject)
        val opened = shadowOf(app).nextStartedActivity.also { listed(it.getParcelableExtra("INTENT_TICKET_DETAILS_TICKETHISTORYMODEl")!!) }
        return start(opened, TicketDetailsActivity::class.java).also { details ->
            idleUntil { details.findViewById<RecyclerView>(R.id.ticket_details_list_public_comments).adapter != null }
        }
    }

    /**
     * Rewrites every default string that contains `"name": !value` to hold the given value
     * instead. For example, remoteFlag("x", true) turns `"x": false` into `"x": true`. The match
     * depends on exactly one space after the colon; strings without that text are left unchanged.
     */
    private fun remoteFlag(name: String, value: Boolean) {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> {
            config.getString(it).replace("\"$name\": ${!value}", "\"$name\": $value")
        })
    }

    @Test
    fun sectionScreenConfiguresTheSessionSignsTheUserInAndShowsTheFooterAndTheNews() {
        val screen = section(1)
        // The footer's phone text appears only after the section has loaded.
        idleUntil { "Call 0800 555 0100" in screen.texts() }
        assertEquals("New request", screen.findViewById<TextView>(R.id.toolbar_title).text)
        // Opening the section fills the client config's account, the session token and the address
        // in SessionCache, and signs the user in.
        assertEquals("0001", Configuration.settings.clientConfig!!.user!!.accountId)
        assertEquals("b2c-session-token", SessionCache.getToken())
        assertEquals("01305-100", SessionCache.getAddressModel().zipCode)
        assertEquals("maria@bar-central.com", screen.ticketUserLogged.value!!.email)
        assertTrue(screen.texts().containsAll(listOf("Need more help?", "Monday to Friday, 8 am to 6 pm", "You have requests or new messages. See them")))

        // With dynamic forms enabled, key 2 shows "My requests" and loads no signed-in user.
        remoteFlag("androidDynamicFormsEnabled", true)
        val dynamic = section(2)
        assertEquals("My requests", dynamic.findViewById<TextView>(R.id.toolbar_title).text)
        assertNull(dynamic.ticketUserLogged.value)

        // After the cache is emptied, loadData fetches the user and the address from the backend
        // again.
        SessionCache.cache.evictAll()
        val loader = KoinContextHandler.get().get<CustomerSupportSectionBEESViewModel>()
        loader.loadData()
        idleUntil { loader.loaded.value == true }
        assertEquals("0001", SessionCache.getUserModel().accountId)
        assertEquals("Rua Augusta 1500, Sao Paulo", SessionCache.getAddressModel().addressLineOne)
    }

    @Test
    fun newRequestLoadsTheFormRefusesMissingFieldsAttachesAnImageAndSendsTheTicket() {
        val screen = section(1)
        // The form is reached in steps: category, then subcategory, then the fields. Each step is
        // awaited because it loads asynchronously.
        idleUntil { "Orders" in screen.texts() }
        screen.click("Orders")
        idleUntil { "Missing items" in screen.texts() }
        screen.click("Missing items")
        idleUntil { "Order number *" in screen.texts() }
        val texts = screen.texts()
        // Fields appear in the order the form defines: the required order number before the
        // description, and the contact choice before the photo field.
        assertTrue(texts.indexOf("Order number *") < texts.indexOf("What happened? *") && texts.indexOf("How should we reach you?") < texts.indexOf("Photo of the delivery"))

        // Sending with required fields empty shows the hint and submits nothing.
        screen.click("Send request")
        assertTrue("Fill in the fields marked with *." in screen.texts())
        assertTrue(backends.customerSupport.submissions.isEmpty())

        // Each field row is a ViewGroup whose child 1 is the input. mapNotNull keeps only text
        // inputs, so inputs[0] is the order number and inputs[1] the description.
        val inputs = screen.findViewById<View>(R.id.new_request_fields).let { fields ->
            (0 until (fields as android.view.ViewGroup).childCount).mapNotNull { (fields.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as? EditText }
        }
        inputs[0].setText("O-5003")
        inputs[1].setText("Two crates are missing")
        screen.click("Phone")
        // The picker is started for a result. The test answers it with the URI of a PNG copied
        // into the cache directory, and the form then lists the file with a remove hint.
        screen.click("Attach image")
        val image = File(app.cacheDir, "crates.png").apply { writeBytes(Seed.resource("backend/images/logo.png")) }
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idleUntil { "crates.png (tap to remove)" in screen.texts() }
        // The backend now expects a different token, so this send is refused and the error text is
        // shown.
        backends.customerSupport.token = "another-token"
        screen.click("Send request")
        idleUntil { "Your request could not be sent. Please try again." in screen.texts() }
        // Submissions are cleared so the later single() sees only the accepted send. The expected
        // token is restored before retrying.
        backends.customerSupport.submissions.clear()
        backends.customerSupport.token = "b2c-session-token"
        screen.click("Send request")
        // A successful send both records the submission and finishes the screen.
        idleUntil { backends.customerSupport.submissions.isNotEmpty() && screen.isFinishing }

        val parts = backends.customerSupport.submissions.single()
        assertEquals("Two crates are missing", parts["subCategoryValue"])
        assertEquals("11", parts["subCategoryType"])
        assertEquals("0001", Seed.gson.fromJson(parts["account"], JsonObject::class.java)["id"].asString)
        val user = Seed.gson.fromJson(parts["user"], JsonObject::class.java)
        assertEquals("maria@bar-central.com", user["email"].asString)
        assertEquals("Maria Souza", user["name"].asString)
        val address = Seed.gson.fromJson(parts["address"], JsonObject::class.java)
        assertEquals("Rua Augusta 1500, Sao Paulo", address["addressLineOne"].asString)
        assertEquals("01305-100", address["zipCode"].asString)
        val values = Seed.gson.fromJson(parts["customFields"], JsonArray::class.java).map { it.asJsonObject["value"].asString }
        // Custom field values are sent in form order: order number, contact choice, then the value
        // sent for the attached image.
        assertEquals(listOf("O-5003", "Phone", "F-1"), values)

        // After sending, the history is started with a success banner. The new request T-1003 is
        // listed above T-1002.
        val history = start(shadowOf(app).nextStartedActivity, CustomerSupportSectionActivity::class.java)
        idleUntil { "Request #T-1003" in history.texts() }
        assertTrue("Your request was sent. We will get back to you soon." in history.texts())
        assertTrue(history.texts().indexOf("Request #T-1003") < history.texts().indexOf("Request #T-1002"))
    }

    @Test
    fun historyListsTheAccountsRequestsAndOpensOne() {
        val screen = section(2)
        idleUntil { "Request #T-1001" in screen.texts() }
        val texts = screen.texts()
        // A row shows five texts in order: title, subject, description, status with date, and the
        // new message marker.
        assertEquals(listOf("Request #T-1002", "Late delivery", "The order of Monday came on Wednesday.", "Open · 01/12/2026", "New message"),
            texts.subList(texts.indexOf("Request #T-1002"), texts.indexOf("Request #T-1002") + 5))
        assertTrue(texts.containsAll(listOf("Closed · 22/11/2026", "Rate this service")))
        // Only the closed request offers "Rate this service".
        assertEquals(1, texts.count { it == "Rate this service" })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.successView).visibility)
        // recreate() rebuilds the activity as a configuration change would. One fragment
        // afterwards means the restored fragment is not added a second time.
        val rotated = Robolectric.buildActivity(CustomerSupportSectionActivity::class.java, screen.intent).setup().recreate().get()
        assertEquals(1, rotated.supportFragmentManager.fragments.size)

        // Clicking the row with that subject starts details for T-1001 with its TicketHistory as
        // an extra.
        screen.click("Missing items")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("T-1001", opened.getParcelableExtra<TicketHistory>("INTENT_TICKET_DETAILS_TICKETHISTORYMODEl")!!.id)
    }

    @Test
    fun ticketDetailsShowTheRequestAndSendAMessageOfAtMost500Characters() {
        val details = ticketDetails("Late delivery")
        idleUntil { "We are sorry. We are checking with the driver." in details.texts() }
        assertTrue(details.texts().containsAll(listOf("Request #T-1002", "Late delivery", "Open", "Last updated 02/12/2026 16:05")))
        val message = details.findViewById<EditText>(R.id.ticket_details_edt_message)
        val send = details.findViewById<View>(R.id.ticket_details_img_send)
        // 501 characters is one over the 500 limit, so send is disabled and the limit error shows.
        message.setText("x".repeat(501))
        assertFalse(send.isEnabled)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.ticket_details_text_message_limit_error).visibility)
        message.setText("Thank you, we wait")
        // "Thank you, we wait" has 18 characters, hence the 18/500 counter.
        assertEquals("18/500", details.findViewById<TextView>(R.id.ticket_details_text_limit).text)
        send.performClick()
        val comments = details.findViewById<RecyclerView>(R.id.ticket_details_list_public_comments)
        // The sent message is appended, taking the comment list from one entry to two, and the
        // input is cleared.
        idleUntil { comments.adapter!!.itemCount == 2 }
        assertEquals("", message.text.toString())
        assertTrue("Thank you, we wait" in details.texts())

        (SessionCache.cache["RemoteConfigsFlagsKey"] as RemoteConfigsFlags).isAndroidSendCommentsFeatureFromTicketsDetailsEnabled = false
        // The flag is read when details are created, so it has to be changed before this second
        // activity is built from the same intent. With it off, both the send button and the bottom
        // container are hidden.
        val readOnly = start(Intent(details.intent), TicketDetailsActivity::class.java)
        assertEquals(View.GONE, readOnly.findViewById<View>(R.id.ticket_details_img_send).visibility)
        assertEquals(View.GONE, readOnly.findViewById<View>(R.id.bottom_container).visibility)
    }

    @Test
    fun ratingATicketOpensTheRatingScreenForIt() {
        // The listed ticket gets the rating status NOT_AVAILABLE before details open. The test
        // then waits for the rating button container to be visible.
        val details = ticketDetails("Missing items") { it.ratingStatus = "NOT_AVAILABLE" }
        idleUntil { details.findViewById<View>(R.id.rms_button_container).visibility == View.VISIBLE }
        details.click("Rate this service")
        // Rating starts RatingService rather than an activity. The test runs the service itself,
        // and the activity it starts shows the ticket id and subject.
        val service = shadowOf(app).nextStartedService
        assertEquals(RatingService::class.java.name, service.component!!.className)
        Robolectric.buildService(RatingService::class.java, service).create().startCommand(0, 1)
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val rating = start(started!!, RatingServiceActivity::class.java)
        idleUntil { "Ticket #T-1001" in rating.texts() }
        assertTrue(rating.texts().containsAll(listOf("Ticket #T-1001", "Missing items")))
    }

    @Test
    fun requestsCarryTheTokenAndZoneAndA401SyncsTheTokenAtMostThreeTimes() {
        section(2)
        idleUntil { backends.customerSupport.calls.isNotEmpty() }
        // Each call pairs the bearer token with the zone value, recorded as (authorization, zone).
        assertEquals("Bearer b2c-session-token" to "US", backends.customerSupport.calls.first())

        val history = KoinContextHandler.get().get<HistoryViewModel>()
        backends.customerSupport.calls.clear()
        // With an expired token, the first call gets 401. The token is synced from the backend and
        // the retry with it succeeds, which also stores the new token in SessionCache.
        saveToken("expired")
        history.loadTickets()
        idleUntil { history.tickets.value?.status == FlowState.Status.SUCCESS }
        assertEquals(listOf("Bearer expired", "Bearer b2c-session-token"), backends.customerSupport.calls.map { it.first })
        assertEquals("b2c-session-token", SessionCache.getToken())

        backends.customerSupport.calls.clear()
        // The backend now accepts a token the client never obtains, so every call gets 401. Four
        // calls means the first attempt plus three sync retries, after which the 401 surfaces as a
        // ResponseError.
        backends.customerSupport.token = "another-token"
        history.loadTickets()
        idleUntil { history.tickets.value?.status == FlowState.Status.ERROR }
        assertEquals(4, backends.customerSupport.calls.size)
        assertEquals(401, (history.tickets.value!!.error as com.dranero.android.crs.exception.ResponseError).code)
    }
}
