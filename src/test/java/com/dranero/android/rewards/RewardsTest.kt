/*
 * Exercises parts of the rewards module, one per test. These are analytics events from
 * EventTracker read back from the backends' Segment endpoint, challenge colours and texts derived
 * from status and end date, combo quantities, a completion counter, a priority comparator, request
 * parameter helpers and the static FacadeAuthenticator. Only the event test starts backends, so
 * the nullable field stays null in the others and tearDown skips it. Static state outlives each
 * test, so tearDown clears it after every one: the authenticator's storage, the shared
 * configuration and the Koin context.
 */
package com.dranero.android.rewards

import app.rewards.analytics.EventTracker
import backend.Backends
import com.dranero.android.rewards.core.Configuration
import com.dranero.android.rewards.models.Challenge
import com.dranero.android.rewards.models.ChallengeStatus
import com.dranero.android.rewards.models.ChallengeType
import com.dranero.android.rewards.models.Combo
import com.dranero.android.rewards.models.challengeRemainingDaysDescr
import com.dranero.android.tapwiser.segmentEvents
import com.dranero.android.tapwiser.startBackends
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rewards.auth.FacadeAuthenticator
import rewards.auth.StorageHandle
import rewards.counter.CompletionCounter
import rewards.priority.PriorityComparator
import rewards.priority.model.PrioritizedItem
import rewards.request.RequestParams
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    private val app = RuntimeEnvironment.getApplication()
    private var backends: Backends? = null

    @After
    fun tearDown() {
        // Safe calls because only the event test assigns backends; the storage clear and stopKoin
        // run after every test so static state does not carry into the next.
        backends?.server?.stop()
        FacadeAuthenticator.clearAllStorage()
        stopKoin()
    }

    private fun challenge(status: ChallengeStatus, daysLeft: Int): Challenge {
        // The end date is now plus daysLeft whole days, formatted as yyyy-MM-dd in the default
        // time zone; the Long literal keeps the product in Long, so daysLeft = 5 gives 432,000,000
        // ms and -2 a day two days back.
        val end = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + daysLeft * 86_400_000L))
        return Challenge("c-1", "img", "2021-01-01", end, 100, "Sell 10 cases", "d", null, status, ChallengeType.PURCHASE, null, null, null, null)
    }

    @Test
    fun eventTrackerSendsItsEventsAndTheReferrerOfTheLastSource() {
        backends = startBackends()
        EventTracker.trackRewardsHubViewed(null)
        EventTracker.trackLinkClicked("See all", "Challenges Link")
        EventTracker.trackChallengeListViewed()
        EventTracker.trackProductRemoved(Combo("k-1", "combo", "Mix", 10.0, 50, null, null, 3, quantity = 2))

        // Waits for seven events: the five track events asserted below plus the two screen events,
        // since trackProductRemoved yields both Product Removed and Product Quantity Edited.
        val events = backends!!.segmentEvents(7)
        val tracked = events.filter { it["type"].asString == "track" }.map { it["event"].asString }
        assertEquals(listOf("Rewards Hub Viewed", "Link Clicked", "Rewards Challenge List Viewed", "Product Removed", "Product Quantity Edited"), tracked)
        assertEquals(0, events.first { it["event"]?.asString == "Rewards Hub Viewed" }["properties"].asJsonObject["points"].asInt)
        // The list view's referrer is the second argument of the preceding trackLinkClicked call.
        assertEquals("Challenges Link", events.first { it["event"]?.asString == "Rewards Challenge List Viewed" }["properties"].asJsonObject["referrer"].asString)
        assertEquals("Remove Button", events.first { it["event"]?.asString == "Product Removed" }["properties"].asJsonObject["remove_method"].asString)
        assertEquals(listOf("Rewards Hub", "Rewards Challenge List"), events.filter { it["type"].asString == "screen" }.map { it["name"].asString })
    }

    @Test
    fun challengeColourAndTextFollowTheStatusAndDate() {
        val running = challenge(ChallengeStatus.IN_PROGRESS, 5)
        assertEquals(ChallengeStatus.IN_PROGRESS.backgroundColor, running.getDetailColor())
        // While in progress, getDetailInfo gives the days left as a string; once completed it
        // gives an empty string, as the last assertion shows.
        assertEquals("5", running.getDetailInfo("dd/MM/yyyy"))
        assertEquals("In progress · 5 days left", challengeRemainingDaysDescr(app, running))
        assertEquals("3 days left", challengeRemainingDaysDescr(app, challenge(ChallengeStatus.AVAILABLE, 3)))

        val expired = challenge(ChallengeStatus.EXPIRED, -2)
        assertEquals(ChallengeStatus.EXPIRED.labelColor, expired.getDetailColor())
        // The expected text reparses endDate from yyyy-MM-dd and reformats it as dd/MM/yyyy in the
        // default locale.
        assertEquals("Expired on " + SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expired.endDate)!!),
            challengeRemainingDaysDescr(app, expired))
        assertEquals("", challenge(ChallengeStatus.COMPLETED, 1).getDetailInfo("dd/MM/yyyy"))
    }

    @Test
    fun combosCountersComparatorsAndRequestParams() {
        val combo = Combo("k-1", "combo", "Mix", 10.0, 50, null, null, 3, quantity = 2, originalQuantity = 1)
        // Changing the quantity leaves originalQuantity at its constructor value: quantity goes
        // from 2 to 4 while 1 stays 1.
        combo.changeComboQuantity(quantity = 4)
        assertEquals(4, combo.quantity)
        assertEquals(1, combo.originalQuantity)

        var fired = 0
        // The callback fires when releases balance acquires: two acquires leave a count of 2, the
        // first release brings it to 1 with no call, the second to 0 and exactly one call.
        val counter = CompletionCounter { fired++ }
        counter.acquire(); counter.acquire()
        counter.release()
        assertEquals(0, fired)
        counter.release()
        assertEquals(1, fired)

        class Item(override val priority: Int, val name: String) : PrioritizedItem
        // Lower priority values sort first: items with priorities 3, 1, 2 come out as 1, 2, 3,
        // that is a, b, c.
        assertEquals(listOf("a", "b", "c"), listOf(Item(3, "c"), Item(1, "a"), Item(2, "b")).sortedWith(PriorityComparator()).map { it.name })

        // accountIdParam reads this shared configuration, so the value must be set before the
        // call, and it stays set for later tests.
        Configuration.holder.configuration().accountId = "0001"
        val params = object : RequestParams() {}
        assertEquals("accountId" to "0001", params.accountIdParam())
        assertEquals("errorBody" to "bad request", params.errorBodyParam("bad request".toResponseBody()))
        // A null body still gives the pair, with an empty string.
        assertEquals("errorBody" to "", params.errorBodyParam(null))
    }

    @Test
    fun facadeAuthenticatorKeepsItsTokenInItsStorage() {
        // Must run before any instance is built: with none registered, authenticate returns null;
        // constructing one makes it the instance that requireInstance and authenticate then
        // return.
        assertNull(FacadeAuthenticator.authenticate("token-1"))
        val storage = StorageHandle(app)
        val authenticator = FacadeAuthenticator(storage)
        assertSame(authenticator, FacadeAuthenticator.requireInstance())
        assertSame(authenticator, FacadeAuthenticator.authenticate("token-1"))
        // The token lands in the given storage's preferences under AUTH_TOKEN, and removeAuthToken
        // deletes that entry.
        assertEquals("token-1", storage.preferences.getString("AUTH_TOKEN", null))
        FacadeAuthenticator.removeAuthToken()
        assertNull(storage.preferences.getString("AUTH_TOKEN", null))
    }
}
