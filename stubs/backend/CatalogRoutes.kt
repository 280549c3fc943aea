// Stand-in for the catalog backend at /catalog/: the brands and pallets of data.json.
package backend

class CatalogRoutes : Route {

    private val catalog = Seed.section("catalog")

    override fun answer(call: Call): Reply? = when {
        call.method == "GET" && call.path == "/catalog/brands" -> Reply(200, catalog["brands"].toString())
        call.method == "GET" && call.path == "/catalog/pallets" -> Reply(200, catalog["pallets"].toString())
        else -> null
    }
}
