/*
 * Drives the SDK's networking and analytics against a local StubServer and the shared backends.
 * probe starts a server with one Route and builds a Retrofit service through ServiceFactory with a
 * fixed header, a tracing interceptor and an RxJava2 call adapter. Guarded routes answer 401 for a
 * set number of calls and record every call, so tests can check the headers of the first request
 * and of each retry. Unauthenticated failures reach the test through the default EventBus while it
 * is registered; other tests read remote-config defaults, Segment events and environment
 * preferences.
 */
package com.dranero.android.sdk

import backend.Call
import backend.Reply
import backend.Route
import backend.StubServer
import bees.core.shared.app.config.remote.RemoteConfigManager
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.SegmentTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.android.sdk.network.NetworkUnauthenticatedException
import com.dranero.android.sdk.network.ServiceFactory
import com.dranero.android.sdk.network.ServiceFactoryParameters
import com.dranero.android.sdk.network.image.EnvironmentSharedPreferences
import com.dranero.android.tapwiser.segmentEvents
import com.dranero.android.tapwiser.startBackends
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SdkTest {

    /**
     * A one-method Retrofit interface whose path is filled from the argument, so any route on the
     * stub server can be called.
     */
    interface Probe {
        @GET("{path}")
        fun get(@Path("path") path: String): retrofit2.Call<ResponseBody>
    }

    /** Answers 401 to the first [unauthorized] calls, then 200; keeps the calls it saw. */
    class Guarded(private val unauthorized: Int) : Route {
        /**
         * A thread-safe list, so the test can read and clear it while calls are being added.
         */
        val calls = CopyOnWriteArrayList<Call>()
        override fun answer(call: Call): Reply {
            calls.add(call)
            // The current call is counted before the check: with unauthorized = 1 the first call
            // sees size 1 and gets 401, the second sees 2 and gets 200.
            return if (calls.size <= unauthorized) Reply(401, "{}") else Reply(200, "{\"ok\":true}")
        }
    }

    private var server: StubServer? = null
    private val errors = CopyOnWriteArrayList<Any>()

    /**
     * EventBus delivers posted NetworkUnauthenticatedException events here only between the
     * register and unregister calls in the test below.
     */
    @Subscribe
    fun onError(event: NetworkUnauthenticatedException) {
        errors.add(event)
    }

    @After
    fun tearDown() {
        server?.stop()
        stopKoin()
    }

    /**
     * Keeps the server in the field so tearDown stops it; the returned service sends every request
     * with the x-country header and through the stamp interceptor.
     */
    private fun probe(route: Route): Probe {
        server = StubServer(listOf(route)).start()
        // Rebuilds each outgoing request with one extra header, so the route can show that caller
        // interceptors run on the client ServiceFactory builds.
        val stamp = Interceptor { it.proceed(it.request().newBuilder().header("x-trace-id", "trace-1").build()) }
        return ServiceFactory.getRetrofit(
            ServiceFactoryParameters(
                baseUrl = URL(server!!.baseUrl),
                headers = hashMapOf("x-country" to "BR"),
                interceptors = listOf(stamp),
                callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()
            )
        ).create(Probe::class.java)
    }

    @Test
    fun retrofitCallsCarryHeadersAndInterceptorsAndRetryA401WithTheSessionToken() {
        val route = Guarded(unauthorized = 1)
        // execute is synchronous, so both the 401 and the retry have reached the route when it
        // returns.
        val response = probe(route).get("orders").execute()

        assertEquals(200, response.code())
        assertEquals(2, route.calls.size)
        assertEquals("BR", route.calls[0].headers["x-country"])
        assertEquals("trace-1", route.calls[0].headers["x-trace-id"])
        // The retry, not the first call, is checked for the bearer token and a retry count of 1.
        assertEquals("Bearer b2c-session-token", route.calls[1].headers["authorization"])
        assertEquals("1", route.calls[1].headers["xsdknetworkretrycount"])
    }

    @Test
    fun authenticatorGivesUpAfterTwoRetriesAndNeverRetriesAuthentication() {
        // Registration comes before any call so the error event is not missed; the finally block
        // unregisters so the bus keeps no reference to this instance.
        EventBus.getDefault().register(this)
        try {
            val route = Guarded(unauthorized = 10)
            val service = probe(route)

            assertEquals(401, service.get("orders").execute().code())
            // Three calls in all: the first without the retry header, then retries numbered 1 and
            // 2, after which the 401 is returned and one error event is posted.
            assertEquals(listOf(null, "1", "2"), route.calls.map { it.headers["xsdknetworkretrycount"] })
            assertEquals(1, errors.size)

            // Clearing the recorded calls isolates the next request: a call to the authentication
            // path is answered 401 once and not retried.
            route.calls.clear()
            assertEquals(401, service.get("authentication").execute().code())
            assertEquals(1, route.calls.size)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun segmentTrackerSendsEventsAndScreensWithTheirProperties() {
        val backends = startBackends()
        try {
            val tracker = ManagerTracker.getTracker(Trackers.SEGMENT)!!
            tracker.track("Button Clicked", mapOf("button_name" to "Pay", "position" to 2))
            tracker.screen(null, "Invoice List Viewed", mapOf("section" to "Invoices"))
            // Waits for exactly the two events sent, one track and one screen.
            val events = backends.segmentEvents(2)
            val track = events.first { it["type"].asString == "track" }
            assertEquals("Button Clicked", track["event"].asString)
            assertEquals("Pay", track["properties"].asJsonObject["button_name"].asString)
            // The numeric property arrives as a JSON number and reads back with asInt.
            assertEquals(2, track["properties"].asJsonObject["position"].asInt)
            val screen = events.first { it["type"].asString == "screen" }
            assertEquals("Invoice List Viewed", screen["name"].asString)
            assertEquals("Invoices", screen["properties"].asJsonObject["section"].asString)
        } finally {
            // The backends here are local to the test, so it stops them itself; tearDown only
            // stops the server field, which stays null in this test.
            backends.server.stop()
        }
    }

    @Test
    fun remoteConfigEntriesComeFromTheDefaultsFileAndMissingOnesGiveTheFallback() {
        // The TypeToken keeps the generic arguments that a Class object loses, so Gson can build
        // the nested configs object.
        val segment = getFireBaseProvider()!!.get<EnvironmentConfiguration<Any, SegmentTracker.SegmentConfigs>>(
            "segment_configuration",
            object : TypeToken<EnvironmentConfiguration<Any, SegmentTracker.SegmentConfigs>>() {}.type
        )!!
        assertTrue(segment.enabled)
        assertEquals("tapwiser-android", segment.configs!!.writeKey)

        // A key absent from the defaults gives null from the provider and false from the feature
        // check; the image resizer flag is false too.
        assertNull(getFireBaseProvider()!!.get<Any>("no_such_configuration", Any::class.java))
        assertFalse(RemoteConfigManager.isFeatureEnabled("no_such_configuration"))
        assertFalse(RemoteConfigManager.getImageResizerConfiguration().useFastlyImageResizer)
    }

    @Test
    fun environmentPreferencesKeepTheirFlagAndTheStartGivesTheNetworkCheckItsContext() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so a second EnvironmentSharedPreferences on the same
        // context reads the flag at once.
        EnvironmentSharedPreferences(app).preferences.edit()
            .putBoolean(EnvironmentSharedPreferences.IS_PROD_ENVIRONMENT_KEY, true).commit()
        assertTrue(EnvironmentSharedPreferences(app).preferences.getBoolean(EnvironmentSharedPreferences.IS_PROD_ENVIRONMENT_KEY, false))

        assertTrue(ServiceFactory.isNetworkAvailable())
    }
}
