// Stand-in for the app's backends: the stand-in server with every backend's routes.
package backend

object Backends {

    fun server(): StubServer = StubServer(listOf())
}
