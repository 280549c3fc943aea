package rewards.auth

import rewards.Authenticator
import rewards.auth.StorageHandle

/**
 * Authenticator held as a process-wide instance together with the storage
 * that keeps its authentication data.
 */
class FacadeAuthenticator(private val storage: StorageHandle?) : Authenticator {

    init {
        currentInstance = this
    }

    /**
     * Keeps the token in this authenticator's storage.
     */
    fun withToken(token: String): FacadeAuthenticator = apply { storage?.save("AUTH_TOKEN", token) }

    companion object {

        /**
         * The current authenticator, or `null` if none has been set.
         *
         * Cleared via [clearAllStorage].
         */
        private var currentInstance: FacadeAuthenticator? = null

        /**
         * Returns the current [FacadeAuthenticator], throwing if none has been set.
         */
        fun requireInstance(): FacadeAuthenticator = checkNotNull(currentInstance) {
            "FacadeAuthenticator instance was null"
        }

        /**
         * Passes [token] to the current [FacadeAuthenticator] and returns that instance,
         * or `null` if none has been set.
         *
         * @param token The consumer-provided bearer token for the current session.
         */
        fun authenticate(token: String): FacadeAuthenticator? {
            // With no instance, no token is passed on and null is returned instead of throwing as
            // requireInstance does.
            val instance = currentInstance ?: return null
            instance.withToken(token)
            return instance
        }

        /**
         * Clears all persisted shared preferences of the current authenticator and drops the instance.
         */
        @JvmStatic
        fun clearAllStorage() {
            // Storage is cleared before the instance is dropped, because after that the reference
            // to it is lost. A null storage still drops the instance.
            currentInstance?.storage?.clearAllSharedPreferences()
            currentInstance = null
        }

        /**
         * Removes the cached auth token from the current authenticator's storage.
         */
        fun removeAuthToken() = currentInstance?.storage?.remove("AUTH_TOKEN", true)
    }
}
