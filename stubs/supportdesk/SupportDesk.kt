// Stand-in for the support-desk SDK (a hosted help desk's sign-in of end users, not rebuilt here):
// it knows a user by the host's id for it (else by e-mail) and creates the user on first sign-in.
package supportdesk

object SupportDesk {

    private val users = mutableMapOf<String, Long>()

    /** The desk's id of the user; a user needs an e-mail. */
    @Synchronized
    fun identify(externalId: String?, email: String?): Long {
        require(!email.isNullOrBlank()) { "The support desk needs the user's e-mail" }
        return users.getOrPut(externalId ?: email) { users.size + 1L }
    }
}
