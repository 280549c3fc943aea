// Stand-in for the app's backends: the data that each backend starts with (data.json, one section
// per backend).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object Seed {

    val gson = Gson()

    /** A fresh copy of the backend's section. */
    fun section(name: String): JsonObject =
        JsonParser.parseString(resource("backend/data.json").toString(Charsets.UTF_8)).asJsonObject.getAsJsonObject(name)

    fun resource(path: String): ByteArray =
        Seed::class.java.classLoader!!.getResourceAsStream(path)?.use { it.readBytes() }
            ?: throw IllegalArgumentException("no stand-in data $path")
}
