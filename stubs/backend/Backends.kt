// Stand-in for the app's backends: the stand-in server with every backend's routes.
package backend

class Backends {

    val segment = SegmentRoutes()

    val ratings = RatingRoutes()

    val customerSupport = CustomerSupportRoutes()

    val account = AccountRoutes()

    val server = StubServer(listOf(segment, ImageRoutes(), CatalogRoutes(), CheckoutRoutes(), SocialMediaRoutes(), ratings, customerSupport, account))
}
