// Stand-in for the social-media backends: the module's backend (BFF) at /multiplier/ and the
// Facebook Graph at /graph/, sharing their state: the Facebook users of data.json with their pages,
// and the stores linked to a page. A page created through the backend joins its user's pages.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class SocialMediaRoutes : Route {

    private val users = Seed.section("socialMedia").getAsJsonArray("facebookUsers").map { it.asJsonObject }
    private val linkedPages = HashMap<String, String>()

    override fun answer(call: Call): Reply? = synchronized(this) {
        when {
            call.path.startsWith("/graph/") -> graph(call)
            call.path.startsWith("/multiplier/") -> backend(call)
            else -> null
        }
    }

    private fun graph(call: Call): Reply {
        val user = users.firstOrNull { it["token"].asString == call.query["access_token"] }
            ?: return Reply(400, "{\"error\":{\"message\":\"Invalid OAuth access token.\",\"code\":190}}")
        // Everything after a dot is dropped, so an expansion such as picture.type(large) asks for
        // the plain field. Facebook Graph applies such modifiers and also takes nested braces,
        // which are not parsed here.
        val fields = call.query["fields"]?.split(',')?.map { it.substringBefore('.') }
        fun JsonObject.only(default: List<String>) = JsonObject().also { out ->
            (fields ?: default).forEach { name -> get(name)?.let { out.add(name, it) } }
        }
        // Only an unversioned "me" and "{user id}/accounts" match here. Graph also takes a version
        // prefix and "me/accounts". Without fields, "me" gives id, name and email here, where
        // Graph gives only id and name.
        return when (call.path.removePrefix("/graph/")) {
            "me" -> Reply(200, user.only(listOf("id", "name", "email")).toString())
            "${user["id"].asString}/accounts" -> Reply(200, JsonObject().apply {
                add("data", JsonArray().apply {
                    user.getAsJsonArray("pages").forEach { add(it.asJsonObject.only(listOf("access_token", "category", "name", "id", "tasks"))) }
                })
            }.toString())
            else -> Reply(404, "{\"error\":{\"message\":\"Unknown path\",\"code\":803}}")
        }
    }

    private fun backend(call: Call): Reply {
        if (call.path == "/multiplier/") return Reply(200, PAGE.toByteArray(), "text/html")
        if (call.headers["authorization"].orEmpty().removePrefix("Bearer").isBlank()) return Reply(401, "{\"message\":\"unauthorized\"}")
        val path = call.path.removePrefix("/multiplier/").split('/')
        return when {
            call.method == "GET" && path.size == 2 && path[0] == "poc" ->
                linkedPages[path[1]]?.let { Reply(200, "{\"facebookPageId\":\"$it\"}") } ?: Reply(404, "{\"message\":\"not onboarded\"}")
            call.method == "POST" && path.size == 3 && path[0] == "poc" && path[1] == "onboarding" -> link(path[2], call)
            call.method == "POST" && path.size == 4 && path[1] == "onboarding" && path[3] == "new-page" -> createPage(call)
            else -> Reply(404, "{\"message\":\"not found\"}")
        }
    }

    private fun link(custId: String, call: Call): Reply {
        val body = Seed.gson.fromJson(call.text, JsonObject::class.java)
        val pageId = body["facebookPageId"]?.asString
        val page = users.flatMap { it.getAsJsonArray("pages").map { page -> page.asJsonObject } }.firstOrNull { it["id"].asString == pageId }
        if (page == null || page["access_token"].asString != body["pageAccessToken"]?.asString) {
            return Reply(400, "{\"message\":\"unknown page or page token\"}")
        }
        linkedPages[custId] = pageId!!
        return Reply(204)
    }

    private fun createPage(call: Call): Reply {
        val parts = Multipart.parse(call)
        val user = users.firstOrNull {
            it["id"].asString == parts["facebookUserId"]?.text && it["token"].asString == parts["facebookUserAccessToken"]?.text
        } ?: return Reply(400, "{\"message\":\"unknown Facebook user\"}")
        val pages = user.getAsJsonArray("pages")
        val id = "page-${users.sumBy { it.getAsJsonArray("pages").size() } + 1}"
        pages.add(JsonObject().apply {
            addProperty("id", id)
            addProperty("name", parts["name"]?.text.orEmpty())
            addProperty("category", "Local business")
            addProperty("access_token", "$id-token")
            add("tasks", JsonArray().apply { add("MANAGE") })
            addProperty("phone", parts["phone"]?.text.orEmpty())
            addProperty("hasCoverPhoto", parts["coverPhoto"] != null)
            addProperty("hasProfilePicture", parts["profilePicture"] != null)
        })
        return Reply(200, "{\"facebookPageId\":\"$id\"}")
    }

    companion object {
        private const val PAGE = "<html><body><h1>Social media</h1><p>Your store's pages and posts.</p></body></html>"
    }
}
