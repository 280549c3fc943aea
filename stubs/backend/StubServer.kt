// Stand-in for the app's backends: one small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver),
// one route class per backend, each answering from its own state in memory.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request, as a route reads it. */
class Call(
    val method: String,
    val path: String,
    val parameters: List<Pair<String, String>>,
    val headers: Map<String, String>,
    val body: ByteArray
) {
    /** The query parameters; of a repeated one, the last. */
    val query: Map<String, String> get() = parameters.toMap()

    val text: String get() = String(body, Charsets.UTF_8)
}

/** One answer. */
class Reply(val code: Int, val body: ByteArray = ByteArray(0), val contentType: String = "application/json") {
    constructor(code: Int, body: String) : this(code, body.toByteArray(Charsets.UTF_8))
}

/** A backend: answers the calls that are its own, null for the others. */
interface Route {
    fun answer(call: Call): Reply?
}

class StubServer(private val routes: List<Route>) {

    private var server: HttpServer? = null

    val port: Int get() = server!!.address.port

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): StubServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { dispatch(it) } }
            executor = Executors.newCachedThreadPool()
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun dispatch(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val parameters = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val pair = it.split('=', limit = 2)
            decode(pair[0]) to decode(pair.getOrElse(1) { "" })
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.toLowerCase() to it.value.first() }
        val call = Call(exchange.requestMethod, uri.path, parameters, headers, exchange.requestBody.readBytes())
        val reply = try {
            routes.asSequence().mapNotNull { it.answer(call) }.firstOrNull() ?: Reply(404, "{\"message\":\"not found\"}")
        } catch (e: Exception) {
            Reply(500, "{\"message\":\"${e.message}\"}")
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")
}
