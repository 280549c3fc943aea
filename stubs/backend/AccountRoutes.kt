// Stand-in for the account area's backends, sharing the accounts' invoices of data.json: the
// invoice backend at /invoices/, the payment backend at /payments/ (with its payment pages), the
// credit backend at /credit, the POC-subscription list at /poc-subscription/ and invoice files at
// /files/. A payment status update changes the invoice, and so what the next list shows.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class AccountRoutes : Route {

    private val data = Seed.section("invoicing")
    private val invoices = data.getAsJsonObject("invoices")

    /** The status updates of each invoice, in the order they came. */
    val statusUpdates = mutableListOf<Pair<String, Int>>()

    /** How many times the subscription list was asked for. */
    var subscriptionRequests = 0

    override fun answer(call: Call): Reply? = synchronized(this) {
        val path = call.path.split('/').filter { it.isNotEmpty() }
        when (path.firstOrNull()) {
            "invoices" -> invoice(call, path.drop(1))
            "payments" -> payment(call, path.drop(1))
            "credit" -> json(data.getAsJsonObject("credit")[call.query["accountId"]]?.let { JsonArray().apply { add(it) } } ?: JsonArray())
            "poc-subscription" -> json(JsonObject().apply { add("pocs", data["pocs"]) }).also { subscriptionRequests++ }
            "files" -> data.getAsJsonObject("files")[path.getOrNull(1)]?.let { Reply(200, it.asString.toByteArray(), "application/pdf") }
                ?: Reply(404, "{\"message\":\"no such file\"}")
            else -> null
        }
    }

    private fun json(element: JsonElement) = Reply(200, element.toString())

    private fun html(title: String) = Reply(200, "<html><body><h1>$title</h1></body></html>".toByteArray(), "text/html")

    private fun accountInvoices(call: Call) = invoices.getAsJsonArray(call.query["accountId"])?.map { it.asJsonObject } ?: emptyList()

    private fun invoice(id: String?) = invoices.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
        .firstOrNull { it["invoiceId"].asString == id }

    /** The account's invoices of the statuses asked for (all without), newest first by the order field. */
    private fun listed(call: Call): JsonArray {
        val statuses = call.parameters.filter { it.first == "status" }.map { it.second }
        val orderBy = call.query["orderBy"] ?: "date"
        return JsonArray().apply {
            accountInvoices(call).filter { statuses.isEmpty() || it["status"].asString in statuses }
                .sortedByDescending { it[orderBy]?.asString.orEmpty() }
                .forEach { add(it) }
        }
    }

    private fun invoice(call: Call, path: List<String>): Reply {
        val base = "http://${call.headers["host"]}/"
        return when (path.firstOrNull()) {
            "unpaid", "list" -> json(JsonObject().apply { add("invoices", listed(call)) })
            "pay-all" -> json(JsonObject().apply { addProperty("status", invoice(call.query["invoiceId"])?.get("paymentStatus")?.asString) })
            "target-uri" -> {
                val request = Seed.gson.fromJson(call.text, JsonObject::class.java)
                json(JsonObject().apply {
                    addProperty("options", request["paymentOption"]?.asString)
                    addProperty("uri", "${base}payments/page?invoiceId=${request["invoiceId"]?.asString}")
                })
            }
            "payment-options" -> json(data.getAsJsonObject("paymentOptions")[call.query["invoiceId"]] ?: JsonArray())
            "export" -> json(JsonObject().apply { addProperty("url", "${base}files/invoice-${path.getOrNull(1)}.pdf") })
            "files" -> files(base, call.query["invoiceId"])
            "items" -> json(JsonObject().apply {
                add("items", JsonArray().apply {
                    invoice(call.query["invoiceId"])?.getAsJsonArray("items")
                        ?.mapNotNull { data.getAsJsonObject("items")[it.asJsonObject["sku"].asString] }?.forEach { add(it) }
                })
            })
            else -> Reply(404, "{\"message\":\"not found\"}")
        }
    }

    private fun files(base: String, invoiceId: String?): Reply {
        val name = "invoice-$invoiceId.pdf"
        return json(JsonArray().apply {
            if (data.getAsJsonObject("files").has(name)) add(JsonObject().apply {
                addProperty("title", name)
                addProperty("type", "PDF")
                addProperty("url", "${base}files/$name")
                add("metadata", JsonObject().apply { addProperty("invoiceId", invoiceId) })
            })
        })
    }

    private fun payment(call: Call, path: List<String>): Reply {
        val base = "http://${call.headers["host"]}/"
        return when {
            path == listOf("options") -> json(data["accountPaymentOptions"])
            path == listOf("invoices") -> json(JsonObject().apply { add("data", listed(call)) })
            path.size == 3 && path[0] == "invoices" && call.method == "POST" -> {
                val invoice = invoice(path[1]) ?: return Reply(404, "{\"message\":\"no such invoice\"}")
                val status = path[2].toInt()
                statusUpdates.add(path[1] to status)
                when (status) {
                    4 -> { invoice.addProperty("status", "PAID"); invoice.addProperty("paymentStatus", "PAID") }
                    5 -> invoice.addProperty("paymentStatus", "PROCESSING")
                    else -> invoice.addProperty("paymentStatus", "PENDING")
                }
                json(JsonObject())
            }
            path == listOf("token") -> {
                val request = Seed.gson.fromJson(call.text, JsonObject::class.java)
                json(JsonObject().apply {
                    addProperty("success", invoice(request["invoiceId"]?.asString) != null)
                    addProperty("url", "${base}payments/page")
                    add("body", JsonArray().apply {
                        add(JsonObject().apply { addProperty("name", "token"); addProperty("value", "token-${request["invoiceId"]?.asString}-${request["paymentCode"]?.asString}") })
                    })
                })
            }
            path == listOf("files") -> files(base, call.query["invoiceId"])
            path == listOf("page") -> html("Payment of invoice ${call.query["invoiceId"].orEmpty()}")
            path == listOf("method") -> html("Payment methods")
            else -> Reply(404, "{\"message\":\"not found\"}")
        }
    }
}
