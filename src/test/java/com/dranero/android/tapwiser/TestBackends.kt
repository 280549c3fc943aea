package com.dranero.android.tapwiser

import android.Manifest
import android.os.Looper
import backend.Backends
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.SegmentTracker
import com.dranero.android.sdk.analytics.Trackers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stand-in backends on a free port and points the app's settings (the remote-config
 * defaults, which name 127.0.0.1:8089) at them. Robolectric does not grant the manifest's
 * permissions by itself: the network permission is granted here.
 */
fun startBackends(): Backends {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
    val backends = Backends()
    backends.server.start()
    val config = FirebaseRemoteConfig.getInstance()
    config.setDefaultsAsync(config.getKeysByPrefix("").associateWith<String, Any> {
        config.getString(it).replace("http://127.0.0.1:8089/", backends.server.baseUrl)
    })
    return backends
}

/**
 * The events that reached the Segment stand-in once at least [count] have arrived (or 10 s have
 * passed): the main looper runs and the app's Segment client is flushed meanwhile.
 */
fun Backends.segmentEvents(count: Int): List<JsonObject> {
    val analytics = (ManagerTracker.getTracker(Trackers.SEGMENT) as SegmentTracker).analytics
    val deadline = System.currentTimeMillis() + 10_000
    while (segment.events.size < count && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        analytics.flush()
        Thread.sleep(100)
    }
    return segment.events.toList()
}
