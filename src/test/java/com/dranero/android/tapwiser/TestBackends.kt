/*
 * Shared helpers for tests that run the app against the Backends server. startBackends records the
 * start time, keeps the port for later calls and rewrites the remote-config defaults to the
 * server's base URL; segmentEvents uses that start time to drop older events. signIn stores the
 * seed user, account and token, and BackendsTest runs both before each test and stops them after.
 * The rest poll the main looper or search view trees.
 */
package com.dranero.android.tapwiser

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backends
import backend.Seed
import com.dranero.android.tapwiser.app.sharedPreferences.EncryptedPrefsHelper
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.model.User
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.SegmentTracker
import com.dranero.android.sdk.analytics.Trackers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The port of the first start; later starts in the process take it again, for the clients that the
 * app keeps for the whole process (Segment's, the social-media module's).
 */
private var port = 0

/**
 * Starts the stand-in backends on a free port and points the app's settings (the remote-config
 * defaults, which name 127.0.0.1:8089) at them. Robolectric does not grant the manifest's
 * permissions by itself: the network permission is granted here.
 */
fun startBackends(): Backends {
    // Sets the same property as the run listener, for runs where the listener is not registered.
    AndroidVm().testRunStarted(null)
    // Taken before the server starts, so every event of this test is stamped at or after it.
    startedAt = System.currentTimeMillis()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
    val backends = Backends()
    // The first call passes 0; the port it gets is kept and passed to every later start.
    backends.server.start(port)
    port = backends.server.port
    val config = FirebaseRemoteConfig.getInstance()
    // Every key's string value is set again as a default with the fixed local base URL replaced by
    // the server's, so a value naming a path after that prefix now names the same path here; other
    // values are kept, as strings.
    config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> {
        config.getString(it).replace("http://127.0.0.1:8089/", backends.server.baseUrl)
    })
    return backends
}

private var startedAt = 0L

/**
 * The events of this test that reached the Segment stand-in, once at least [count] have arrived
 * (or 10 s have passed): the main looper runs and the app's Segment client is flushed meanwhile.
 * The client lives as long as the process, so events queued by earlier tests are left out.
 */
fun Backends.segmentEvents(count: Int): List<JsonObject> {
    val analytics = (ManagerTracker.getTracker(Trackers.SEGMENT) as SegmentTracker).analytics
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // The first 23 characters hold the timestamp to the millisecond, parsed as UTC; events stamped
    // before startedAt are left out.
    fun events() = segment.events.filter { format.parse(it["timestamp"].asString.take(23))!!.time >= startedAt }
    val deadline = System.currentTimeMillis() + 10_000
    // Returns what has arrived at the deadline even if fewer than count; the caller's assertions
    // then fail.
    while (events().size < count && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        analytics.flush()
        Thread.sleep(100)
    }
    return events()
}

/**
 * Signs the user of the stand-in data in, as the host's sign-in does: the user and the account go
 * into the local database.
 */
fun signIn() {
    // The seed's account section holds the user, the account and the authorization token as
    // separate entries.
    val account = Seed.section("account")
    LocalDatabase().saveAll(User::class.java, listOf(Seed.gson.fromJson(account["user"], User::class.java)))
    LocalDatabase().saveAll(Account::class.java, listOf(Seed.gson.fromJson(account["account"], Account::class.java)))
    EncryptedPrefsHelper.authorizationToken = account["authorizationToken"].asString
}


/** Runs the main looper until the condition holds (or 10 s have passed). */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // Times out silently; callers must check the condition again.
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The texts of the shown text views below this view, in layout order. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    // Blank texts are included; a hidden view adds nothing, nor do its children.
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** The shown text view with this text below this view, or null. */
fun View.findText(text: String): View? = when {
    // Exact, case-sensitive match; the lazy sequence stops at the first hit in child order.
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
    else -> null
}

/**
 * A test of the app against the stand-in backends, with the user of the stand-in data signed in;
 * the backends stop and Koin ends after each test.
 */
abstract class BackendsTest {

    protected val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp; a subclass overriding it must call super before using backends.
     */
    protected lateinit var backends: Backends

    @Before
    open fun setUp() {
        backends = startBackends()
        signIn()
    }

    @After
    fun tearDown() {
        backends.server.stop()
        stopKoin()
    }
}
