/*
 * Gives the fixed location name that the social-media events report.
 */
package app.socialmedia.analytics

/** Where the social-media section is shown, as its events name it. */
object SocialMediaLocation {
    fun location() = "Account Info"
}
