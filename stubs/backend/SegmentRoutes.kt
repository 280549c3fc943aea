// Stand-in for Segment's API (cdn-settings and the batch upload) at /segment/: it keeps the events
// that the app uploads.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream

class SegmentRoutes : Route {

    /** The uploaded events, in the order they came. */
    val events = CopyOnWriteArrayList<JsonObject>()

    override fun answer(call: Call): Reply? {
        if (!call.path.startsWith("/segment/")) return null
        val path = call.path.removePrefix("/segment/")
        return when {
            call.method == "GET" && path.startsWith("v1/projects/") && path.endsWith("/settings") -> {
                val key = path.removePrefix("v1/projects/").removeSuffix("/settings")
                Reply(200, "{\"integrations\":{\"Segment.io\":{\"apiKey\":\"$key\"}},\"plan\":{}}")
            }
            // The Basic Authorization write key is not checked here, unlike Segment's API, which
            // authenticates each upload with it.
            call.method == "POST" && path == "v1/import" -> {
                val body = if (call.headers["content-encoding"] == "gzip") GZIPInputStream(call.body.inputStream()).readBytes() else call.body
                JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject.getAsJsonArray("batch")
                    .forEach { events.add(it.asJsonObject) }
                Reply(200, "{}")
            }
            else -> Reply(404, "{}")
        }
    }
}
