// Stand-in for the ratings backend at /ratings/: the rating questions per use case and language,
// the account's orders and tickets waiting for a rating, and the posted ratings. A rated order or
// ticket is no longer offered.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class RatingRoutes : Route {

    private val data = Seed.section("ratings")

    /** The posted ratings, in the order they came. */
    val ratings = mutableListOf<JsonObject>()

    override fun answer(call: Call): Reply? = synchronized(this) {
        if (!call.path.startsWith("/ratings/")) return null
        when ("${call.method} ${call.path.removePrefix("/ratings/")}") {
            "GET config" -> config(call)
            "GET orders" -> Reply(200, pending(call, "orders", "orderNumber", "ORDER").toString())
            "GET tickets" -> Reply(200, JsonObject().apply { add("content", pending(call, "tickets", "id", "TICKET")) }.toString())
            "POST rating" -> {
                ratings.add(Seed.gson.fromJson(call.text, JsonObject::class.java))
                Reply(201)
            }
            else -> Reply(404, "{}")
        }
    }

    private fun config(call: Call): Reply {
        val languages = call.query["language"].orEmpty().split(',')
        val configs = data.getAsJsonObject("configs").getAsJsonArray(call.query["useCaseType"]) ?: JsonArray()
        return Reply(200, JsonObject().apply {
            add("content", JsonArray().apply { configs.filter { it.asJsonObject["language"].asString in languages }.forEach { add(it) } })
        }.toString())
    }

    private fun pending(call: Call, kind: String, idField: String, type: String): JsonArray {
        val rated = ratings.filter { it["useCaseType"].asString == type }.map { it["useCaseId"].asString }
        return JsonArray().apply {
            data.getAsJsonObject(kind).getAsJsonArray(call.query["accountId"])
                ?.filter { it.asJsonObject[idField].asString !in rated }
                ?.forEach { add(it) }
        }
    }
}
