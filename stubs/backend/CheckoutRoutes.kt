// Stand-in for the checkout backend at /checkout/: the pricing simulation of each account's truck
// (its items in data.json), with the discount of the payment method.
package backend

import com.google.gson.JsonObject

class CheckoutRoutes : Route {

    private val accounts = Seed.section("checkout").getAsJsonObject("accounts")

    override fun answer(call: Call): Reply? {
        val match = Regex("/checkout/accounts/([^/]+)/pricing-simulation").matchEntire(call.path) ?: return null
        if (call.method != "POST") return null
        val account = accounts.getAsJsonObject(match.groupValues[1]) ?: return Reply(404, "{\"message\":\"unknown account\"}")
        val request = Seed.gson.fromJson(call.text, JsonObject::class.java)
        val subtotal = account.getAsJsonArray("truck").sumByDouble {
            it.asJsonObject["price"].asDouble * it.asJsonObject["quantity"].asInt
        }
        val rate = account.getAsJsonObject("paymentDiscounts")[request["paymentMethod"].asString]?.asDouble ?: 0.0
        val discount = subtotal * rate
        return Reply(200, "{\"subtotal\":$subtotal,\"discount\":$discount,\"total\":${subtotal - discount}}")
    }
}
