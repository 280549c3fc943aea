// Stand-in for the customer-support backend at /crs/: the request forms (categories, their
// sub-categories, each sub-category's fields), the accounts' requests with their form fields and
// messages, uploaded files, new requests and messages. A request needs the sign-in session's token
// as its Bearer token; a sent request joins its account's requests, a sent message its request's.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CustomerSupportRoutes : Route {

    private val data = Seed.section("customerSupport")

    /** The Bearer token that the backend accepts. */
    var token: String = data["token"].asString

    /** The Authorization and zone headers of each request, in the order they came. */
    val calls = mutableListOf<Pair<String?, String?>>()

    /** The parts of each new request, by name. */
    val submissions = mutableListOf<Map<String, String>>()

    private val files = mutableMapOf<String, Part>()

    override fun answer(call: Call): Reply? = synchronized(this) {
        if (!call.path.startsWith("/crs/")) return null
        calls.add(call.headers["authorization"] to call.headers["zone"])
        // The 401 goes out with only a Content-Type header and no WWW-Authenticate challenge,
        // which HTTP requires on every 401 response.
        if (call.headers["authorization"] != "Bearer $token") return Reply(401, "{\"message\":\"unauthorized\"}")
        val path = call.path.removePrefix("/crs/").split('/')
        val tickets = data.getAsJsonObject("tickets")
        when {
            call.method == "GET" && path == listOf("categories") -> Reply(200, data["categories"].toString())
            call.method == "GET" && path.size == 3 && path[2] == "subcategories" -> listed("subcategories", path[1])
            call.method == "GET" && path.size == 3 && path[2] == "fields" -> listed("fields", path[1])
            call.method == "GET" && path.size == 3 && path[2] == "children" -> listed("children", path[1])
            call.method == "POST" && path == listOf("files") -> upload(call)
            call.method == "POST" && path == listOf("tickets") -> submit(call, tickets)
            call.method == "GET" && path == listOf("tickets") ->
                Reply(200, (tickets.getAsJsonArray(call.query["accountId"]) ?: JsonArray()).toString())
            call.method == "GET" && path[0] == "accounts" && path.getOrNull(2) == "updates" ->
                Reply(200, (tickets.getAsJsonArray(path[1])?.any { it.asJsonObject["hasNewComment"].asBoolean } ?: false).toString())
            path[0] == "tickets" -> ticket(call, path, tickets)
            else -> Reply(404, "{\"message\":\"not found\"}")
        }
    }

    private fun listed(kind: String, id: String) =
        Reply(200, (data.getAsJsonObject(kind)?.getAsJsonArray(id) ?: JsonArray()).toString())

    private fun ticket(call: Call, path: List<String>, tickets: JsonObject): Reply {
        val ticket = tickets.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
            .firstOrNull { it["id"].asString == path[1] } ?: return Reply(404, "{\"message\":\"no such request\"}")
        return when {
            path.size == 2 && call.method == "GET" -> Reply(200, ticket.toString())
            path.getOrNull(2) == "comments" && call.method == "GET" -> Reply(200, ticket["comments"].toString())
            path.getOrNull(2) == "comments" && call.method == "POST" -> {
                val comments = ticket.getAsJsonArray("comments")
                comments.add(JsonObject().apply {
                    addProperty("createDate", now())
                    addProperty("id", comments.size() + 100)
                    addProperty("message", Seed.gson.fromJson(call.text, JsonObject::class.java)["message"].asString)
                    addProperty("isNew", false)
                    addProperty("isFromSupportAgent", false)
                })
                ticket.addProperty("updateDate", now())
                Reply(201, "{}")
            }
            else -> Reply(404, "{\"message\":\"not found\"}")
        }
    }

    private fun upload(call: Call): Reply {
        val file = Multipart.parse(call)["file"] ?: return Reply(400, "{\"message\":\"no file\"}")
        val id = "F-${files.size + 1}"
        files[id] = file
        return Reply(201, JsonObject().apply { addProperty("id", id); addProperty("fileName", file.fileName) }.toString())
    }

    /** A new request: its subject is the sub-category's name, its fields the custom fields given. */
    private fun submit(call: Call, tickets: JsonObject): Reply {
        val parts = Multipart.parse(call).mapValues { it.value.text }
        submissions.add(parts)
        val account = Seed.gson.fromJson(parts["account"], JsonObject::class.java)["id"].asString
        val subCategoryId = parts["subCategoryType"]
        val subject = data.getAsJsonObject("subcategories").entrySet().flatMap { it.value.asJsonArray }
            .map { it.asJsonObject }.firstOrNull { it["id"].asString == subCategoryId }?.get("name")?.asString
            ?: return Reply(400, "{\"message\":\"unknown sub-category\"}")
        val formFields = data.getAsJsonObject("fields").getAsJsonArray(subCategoryId).map { it.asJsonObject }
        val fields = JsonArray()
        Seed.gson.fromJson(parts["customFields"] ?: "[]", JsonArray::class.java).map { it.asJsonObject }.forEach { value ->
            val field = formFields.first { it["id"].asLong == value["id"].asLong }
            val text: JsonElement? = value["value"]
            fields.add(JsonObject().apply {
                add("required", field["required"])
                add("title", field["title"])
                add("type", field["type"])
                addProperty("value", files[text?.asString]?.fileName ?: text?.asString ?: "")
            })
        }
        val id = "T-${1003 + submissions.size - 1}"
        val list = tickets.getAsJsonArray(account) ?: JsonArray()
        val ticket = JsonObject().apply {
            addProperty("id", id)
            addProperty("subject", subject)
            addProperty("description", parts["subCategoryValue"].orEmpty())
            addProperty("status", "open")
            addProperty("createDate", now())
            addProperty("updateDate", now())
            addProperty("hasNewComment", false)
            addProperty("ratingStatus", "NOT_AVAILABLE")
            add("fields", fields)
            add("comments", JsonArray())
        }
        tickets.add(account, JsonArray().apply { add(ticket); addAll(list) })
        return Reply(201, "{\"id\":\"$id\"}")
    }

    private fun now(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
}
