/*
 * Declares the social media tracking events: seven button events named by the caller's action,
 * plus one section-displayed event that takes no arguments.
 */
package app.socialmedia.analytics

interface SocialMediaTracker {
    fun trackCallToAction(action: String)
    fun trackTextButton(action: String)
    fun trackFormButton(action: String)
    fun trackWhatsAppButton(action: String)
    fun trackCallButton(action: String)
    fun trackEmailButton(action: String)
    fun trackChatButton(action: String)
    fun trackSectionDisplayed()
}
