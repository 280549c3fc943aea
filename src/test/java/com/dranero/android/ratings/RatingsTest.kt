/*
 * Drives the ratings library end to end: its configuration, RatingService choosing which rating
 * screen to open, the service and delivery rating screens, today's-ratings persistence and the
 * trackers. Every test starts from an empty RatingCache and reconfigures the API against this
 * test's server. The service is run directly, and the activity it starts is caught from the shadow
 * application and built, so each hop is checked. Posted ratings and analytics events are read from
 * the fake backends.
 */
package com.dranero.android.ratings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import com.dranero.android.ratings.config.RatingService
import com.dranero.android.ratings.config.RatingsLibraryConfiguration
import com.dranero.android.ratings.data.RatingRepository
import com.dranero.android.ratings.data.local.RatingCache
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.enums.EntryMethod
import com.dranero.android.ratings.tracker.NextGenRatingServiceTrackerImpl
import com.dranero.android.ratings.tracker.TapwiserRatingServiceTrackerImpl
import com.dranero.android.ratings.ui.orders.rating.RatingActivity
import com.dranero.android.ratings.ui.service.rating.RatingServiceActivity
import com.dranero.android.ratings.ui.service.sent.SentServiceActivity
import com.dranero.android.ratings.usecases.RatingUseCase
import com.dranero.android.ratings.views.RMSOptionsComponent
import com.dranero.android.ratings.views.RMSRatingComponent
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.analytics.di.SDKAnalyticsDI
import com.dranero.android.sdk.log.di.SDKLogsDI
import com.dranero.android.tapwiser.segmentEvents
import com.dranero.android.tapwiser.BackendsTest
import com.dranero.android.tapwiser.idleUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingsTest : BackendsTest() {

    @Before
    override fun setUp() {
        // Order matters: the backends come up in super.setUp() first. Blanking baseUrl then lets
        // setupApiIfNeeded fill it again from the host for this server, as the configuration test
        // asserts.
        super.setUp()
        RatingCache.lruCache.evictAll()
        RatingsLibraryConfiguration.baseUrl = ""
        RatingsLibraryConfiguration().setupCustomerInformation("0001").setupApiIfNeeded()
    }

    /**
     * Extras that describe a ticket case for the service: type, id, how the user arrived, and the
     * request type shown on the screen.
     */
    private fun ticketIntent(entryMethod: EntryMethod) = Intent(app, RatingService::class.java)
        .putExtra("useCaseType", UseCaseType.TICKET)
        .putExtra("useCaseId", "T-1001")
        .putExtra("entryMethod", entryMethod)
        .putExtra("requestType", "Missing items")

    /** Runs the rating service with the intent; the activity that it opens, if any. */
    private fun runService(intent: Intent): Intent? {
        // Creates the service and delivers one start command (flags 0, start id 1). The first
        // activity it starts is then captured; when the service starts none, null is returned.
        Robolectric.buildService(RatingService::class.java, intent).create().startCommand(0, 1)
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started
    }

    /**
     * Asserts the started class, builds the activity through setup(), and idles the looper so its
     * initial posted work has run.
     */
    private fun <T : Activity> open(started: Intent, type: Class<T>): T {
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Sets the stars on the RatingBar inside the rating component. The component and options ids
     * depend on whether this is the service screen or the order screen. The listener is fired with
     * fromUser = true as a touch would, since setting rating alone reports fromUser false. A
     * non-null option checks the radio button at that index; null leaves none chosen.
     */
    private fun rate(activity: Activity, stars: Int, option: Int?) {
        activity.findViewById<RMSRatingComponent>(R.id.ratingServiceRMSRatingComponent.takeIf { activity is RatingServiceActivity } ?: R.id.ratingOrderStars)
            .let { (it.getChildAt(0) as RatingBar).apply { rating = stars.toFloat(); onRatingBarChangeListener.onRatingChanged(this, rating, true) } }
        shadowOf(Looper.getMainLooper()).idle()
        val options = activity.findViewById<RMSOptionsComponent>(R.id.ratingServiceRMSOptionsComponent.takeIf { activity is RatingServiceActivity } ?: R.id.ratingOrderOptions)
        option?.let { (options.getChildAt(it) as RadioButton).isChecked = true }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun configurationComesFromTheHostAndTheRemoteConfigAndInitLoadsWithoutKoin() {
        // The base URL, support endpoint and account id come from the host setup and remote config
        // done in setUp.
        assertEquals(backends.server.baseUrl + "ratings/", RatingsLibraryConfiguration.baseUrl)
        assertEquals("tickets", RatingsLibraryConfiguration.supportServicesEndpoint)
        assertEquals("0001", RatingsLibraryConfiguration.accountId)
        assertTrue(KoinContextHandler.get().get<RatingUseCase>() is com.dranero.android.ratings.usecases.RatingUseCaseImpl)

        // With Koin stopped, init still starts the service rating screen and caches the ticket
        // case set by setUseCase.
        stopKoin()
        RatingsLibraryConfiguration().setUseCase(UseCaseType.TICKET, "T-1001", "Missing items").init(app)
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(RatingServiceActivity::class.java.name, started!!.component!!.className)
        assertEquals("T-1001", RatingCache.ratingCase!!.useCaseId)
        // useCaseType is static, so it is reset to keep it out of later tests in the same JVM.
        RatingsLibraryConfiguration.useCaseType = null
    }

    @Test
    fun serviceOpensTheTicketCaseThePendingOrderOrNothing() {
        assertEquals(RatingServiceActivity::class.java.name, runService(ticketIntent(EntryMethod.TICKET_DETAIL_SCREEN))!!.component!!.className)

        RatingCache.lruCache.evictAll()
        // An intent without a case makes the service look for a pending order. The backend has
        // O-5001 pending, so the order rating screen opens.
        val order = runService(Intent(app, RatingService::class.java))!!
        assertEquals(RatingActivity::class.java.name, order.component!!.className)
        assertEquals("O-5001", RatingCache.ratingCase!!.useCaseId)

        val repository = KoinContextHandler.get().get<RatingRepository>()
        // Once an order and a ticket are both recorded as rated today, the service opens nothing.
        // The cache is evicted first so the service decides again.
        repository.addRatingToday(RatingCase(UseCaseType.ORDER, "O-5001"))
        repository.addRatingToday(RatingCase(UseCaseType.TICKET, "T-0999"))
        RatingCache.lruCache.evictAll()
        assertNull(runService(Intent(app, RatingService::class.java)))
    }

    @Test
    fun serviceRatingAsksTheQuestionPostsTheAnswerAndThanks() {
        val screen = open(runService(ticketIntent(EntryMethod.TICKET_DETAIL_SCREEN))!!, RatingServiceActivity::class.java)
        idleUntil { screen.findViewById<RMSOptionsComponent>(R.id.ratingServiceRMSOptionsComponent).childCount > 0 }
        assertEquals("How would you rate the support you received?", screen.findViewById<TextView>(R.id.ratingServiceTvQuestion).text)
        assertEquals("Ticket #T-1001", screen.findViewById<TextView>(R.id.ratingServiceTvUseCaseId).text)
        val submit = screen.findViewById<Button>(R.id.ratingServiceBtSubmit)
        // At 2 stars a reason is required: submit stays disabled until option 1 is checked.
        rate(screen, 2, null)
        assertFalse(submit.isEnabled)
        rate(screen, 2, 1)
        assertTrue(submit.isEnabled)
        screen.findViewById<EditText>(R.id.ratingServiceEtNote).setText("Took a week")
        submit.performClick()
        // Waits both for the posted rating and for the started sent screen. Opening inside the
        // condition consumes the started intent.
        idleUntil { backends.ratings.ratings.isNotEmpty() && shadowOf(app).nextStartedActivity?.let { open(it, SentServiceActivity::class.java) } != null }

        val rating = backends.ratings.ratings.single()
        assertEquals(2, rating["score"].asInt)
        assertEquals("Took a week", rating["comment"].asString)
        // The checked option is posted by its code, together with the score, the note and skipped
        // = false.
        assertEquals("unresolved", rating["answers"].asJsonArray[0].asJsonObject["selectedOptions"].asJsonArray[0].asString)
        assertFalse(rating["skipped"].asBoolean)
        val events = backends.segmentEvents(3).map { it["event"]?.asString }
        assertTrue(events.containsAll(listOf("Service Rating Modal Viewed", "Service Rating Submitted", "Service Rating Submission Completed")))
    }

    @Test
    fun homeScreenEntrySubmitsASkipOnLeavingAndALoadFailureShowsTheError() {
        val screen = open(runService(ticketIntent(EntryMethod.HOME_SCREEN))!!, RatingServiceActivity::class.java)
        idleUntil { screen.findViewById<RMSOptionsComponent>(R.id.ratingServiceRMSOptionsComponent).childCount > 0 }
        // Leaving a rating that came from the home screen posts it as skipped.
        screen.onBackPressed()
        idleUntil { backends.ratings.ratings.isNotEmpty() }
        assertTrue(backends.ratings.ratings.single()["skipped"].asBoolean)

        val config = FirebaseRemoteConfig.getInstance()
        // Points the rating config key at a remote entry that does not exist. The API is then set
        // up again and the cache emptied, so the next load fails, shows the error content and
        // tracks the failure.
        config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> { config.getString(it).replace("\"ratingConfig\": \"config\"", "\"ratingConfig\": \"missing\"") })
        RatingsLibraryConfiguration.baseUrl = ""
        RatingsLibraryConfiguration().setupApiIfNeeded()
        RatingCache.lruCache.evictAll()
        val failed = open(runService(ticketIntent(EntryMethod.TICKET_DETAIL_SCREEN))!!, RatingServiceActivity::class.java)
        idleUntil { failed.findViewById<View>(R.id.ratingServiceErrorContent).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.ratingServiceErrorContent).visibility)
        assertTrue(backends.segmentEvents(2).any { it["event"]?.asString == "Service Rating Load Failed" })
    }

    @Test
    fun sentScreenReportsTheSubmissionAndCloses() {
        // The service screen is opened first so that RatingCache holds the ticket case when the
        // sent screen reports.
        val screen = open(runService(ticketIntent(EntryMethod.TICKET_DETAIL_SCREEN))!!, RatingServiceActivity::class.java)
        idleUntil { screen.findViewById<RMSOptionsComponent>(R.id.ratingServiceRMSOptionsComponent).childCount > 0 }
        // Built directly with a score of 5, a comment and BELOW_MESSAGE false, which hides the
        // subtitle. Close finishes the screen and tracks the completion with that score and text.
        val sent = Robolectric.buildActivity(SentServiceActivity::class.java, Intent(app, SentServiceActivity::class.java)
            .putExtra("SCORE", 5).putExtra("COMMENT", "Great").putExtra("BELOW_MESSAGE", false)).setup().get()
        assertEquals(View.GONE, sent.findViewById<View>(R.id.sentTextMessageSubtitle).visibility)
        sent.findViewById<Button>(R.id.sentCloseButton).performClick()
        assertTrue(sent.isFinishing)
        val completed = backends.segmentEvents(2).first { it["event"]?.asString == "Service Rating Submission Completed" }["properties"].asJsonObject
        assertEquals("Great", completed["rating_free_text"].asString)
        assertEquals(5, completed["rating_given"].asInt)
    }

    @Test
    fun deliveryRatingRatesTheOrderWithItsTracking() {
        // An empty intent leads to the pending order O-5001 and its delivery rating screen.
        val screen = open(runService(Intent(app, RatingService::class.java))!!, RatingActivity::class.java)
        rate(screen, 2, null)
        assertFalse(screen.findViewById<Button>(R.id.ratingOrderSubmit).isEnabled)
        // Option 0 is posted by its code. Its English text is sent in the Submitted event, and the
        // order is then recorded as rated today.
        rate(screen, 2, 0)
        screen.findViewById<Button>(R.id.ratingOrderSubmit).performClick()
        idleUntil { screen.isFinishing }

        val rating = backends.ratings.ratings.single()
        assertEquals("O-5001", rating["useCaseId"].asString)
        assertEquals("late", rating["answers"].asJsonArray[0].asJsonObject["selectedOptions"].asJsonArray[0].asString)
        val events = backends.segmentEvents(2)
        val viewed = events.first { it["event"]?.asString == "Delivery Rating Modal Viewed" }["properties"].asJsonObject
        assertEquals("O-5001", viewed["order_id"].asString)
        assertEquals("2026-12-10T00:00:00.000Z", viewed["delivery_date"].asString)
        assertEquals("It arrived late", events.first { it["event"]?.asString == "Delivery Rating Submitted" }["properties"].asJsonObject["english_translation_rating_reason"].asString)
        assertTrue(KoinContextHandler.get().get<RatingRepository>().getRatingsToday().any { it.useCaseId == "O-5001" })

        // A second run still starts the order screen. At 2 stars its options show, and submit
        // waits for one to be chosen.
        val again = open(runService(Intent(app, RatingService::class.java))!!, RatingActivity::class.java)
        val options = again.findViewById<RMSOptionsComponent>(R.id.ratingOrderOptions)
        idleUntil { options.childCount > 0 }
        rate(again, 2, null)
        assertEquals(View.VISIBLE, options.visibility)
        assertFalse(again.findViewById<Button>(R.id.ratingOrderSubmit).isEnabled)
    }

    @Test
    fun ratingsOfTodaySurviveInPreferencesAndTheMemoryCacheKeepsTheSession() = kotlinx.coroutines.runBlocking {
        val repository = KoinContextHandler.get().get<RatingRepository>()
        // loadCache takes the account id into RatingCache.
        repository.loadCache()
        assertEquals("0001", RatingCache.accountId)
        repository.addRatingToday(RatingCase(UseCaseType.TICKET, "T-1001"))
        // With Koin stopped, the repository is rebuilt by hand from a new data source, preferences
        // provider and API, sharing only RatingCache. It still returns the ticket rated before,
        // and hasRatingToday is true only for the rated type.
        stopKoin()
        val reloaded = com.dranero.android.ratings.data.RatingRepositoryImpl(
            com.dranero.android.ratings.data.datasources.TapwiserDataSource(),
            com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl(app),
            com.dranero.android.ratings.config.RetrofitConfig().ratingsApi()!!, RatingCache)
        assertEquals(listOf("T-1001"), reloaded.getRatingsToday().map { it.useCaseId })
        assertTrue(com.dranero.android.ratings.usecases.RatingUseCaseImpl(reloaded).hasRatingToday(UseCaseType.TICKET))
        assertFalse(com.dranero.android.ratings.usecases.RatingUseCaseImpl(reloaded).hasRatingToday(UseCaseType.ORDER))
    }

    @Test
    fun serviceRatingTrackersSendTheirEventsMapBasedOrTyped() {
        // Sent through the map-based SDK tracker. The third argument becomes
        // native_language_rating_reason and the last one entry_method.
        TapwiserRatingServiceTrackerImpl(ManagerTracker.getTracker(Trackers.SEGMENT))
            .segmentRMSSubmitted("US", "slow", "lento", "text", 2, "Rating Screen", "T-1", "HOME_SCREEN")
        // Sent through the typed tracker from the analytics DI. The third argument becomes
        // step_name and the fourth ticket_id.
        NextGenRatingServiceTrackerImpl(SDKAnalyticsDI(SDKLogsDI()))
            .segmentRMSLoadFailed("US", "timeout", "ticket_reason_codes", "T-2")
        val events = backends.segmentEvents(2)
        val submitted = events.first { it["event"]?.asString == "Service Rating Submitted" }["properties"].asJsonObject
        assertEquals("lento", submitted["native_language_rating_reason"].asString)
        assertEquals("HOME_SCREEN", submitted["entry_method"].asString)
        val failed = events.first { it["event"]?.asString == "Service Rating Load Failed" }["properties"].asJsonObject
        assertEquals("ticket_reason_codes", failed["step_name"].asString)
        assertEquals("T-2", failed["ticket_id"].asString)
    }
}
