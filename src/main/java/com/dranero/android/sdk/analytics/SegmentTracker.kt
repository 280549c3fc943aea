/*
 * Forwards analytics calls to one Segment client, which is built lazily and shared by every
 * SegmentTracker in the process. The client's write key, and the host its network calls go to,
 * both come from the remote-config entry read through getFireBaseProvider. The provider list must
 * therefore be registered before the first event. Each call copies the property map into Segment
 * Properties.
 */
package com.dranero.android.sdk.analytics

import android.content.Context
import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.google.gson.reflect.TypeToken
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import com.segment.analytics.Properties
import java.net.HttpURLConnection

/**
 * Sends events and screens to Segment, set up on first use from the "segment_configuration"
 * remote-config entry: its write key, and the host that Segment's calls go to.
 */
class SegmentTracker(private val context: Context) : AnalyticsTracker {

    /**
     * One Segment client per process, as Segment allows one per write key.
     */
    val analytics: Analytics
        get() = client ?: synchronized(SegmentTracker) {
            // The volatile client is read again under the lock, so two threads racing on first use
            // build only one client.
            client ?: Analytics.Builder(context, configuration()?.configs?.writeKey.orEmpty())
                .connectionFactory(HostConnectionFactory())
                .build()
                .also { client = it }
        }

    override fun track(event: String, properties: Map<String, Any?>) {
        analytics.track(event, properties(properties))
    }

    override fun screen(category: String?, name: String, properties: Map<String, Any?>) {
        analytics.screen(category, name, properties(properties))
    }

    private fun properties(map: Map<String, Any?>) = Properties().apply { putAll(map) }


    /**
     * Sends Segment's settings and upload calls to the configured host, under the same paths.
     */
    private class HostConnectionFactory : ConnectionFactory() {
        /**
         * Keeps the path after the original host, so a URL whose path is v1/import becomes baseUrl
         * followed by v1/import, and baseUrl must carry its own trailing slash. With no baseUrl
         * the URL is used unchanged, and the entry is read again on every connection.
         */
        override fun openConnection(url: String): HttpURLConnection =
            configuration()?.baseUrl?.let { host ->
                super.openConnection(host + url.substringAfter("://").substringAfter('/'))
            } ?: super.openConnection(url)
    }

    class SegmentConfigs(val writeKey: String = "")


    companion object {
        @Volatile
        private var client: Analytics? = null

        /**
         * The TypeToken keeps the generic arguments, so Gson fills configs as SegmentConfigs. Null
         * when no provider or no entry exists.
         */
        private fun configuration(): EnvironmentConfiguration<Any, SegmentConfigs>? =
            getFireBaseProvider()?.get(
                "segment_configuration",
                object : TypeToken<EnvironmentConfiguration<Any, SegmentConfigs>>() {}.type
            )
    }
}
