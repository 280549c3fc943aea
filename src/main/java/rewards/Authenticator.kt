package rewards

/**
 * Authenticates the rewards module's requests.
 */
interface Authenticator
