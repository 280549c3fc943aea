/*
 * Sends social media analytics events through AnalyticsTracker. Each button method uses the
 * caller's action as the event name and attaches a fixed button_name. All of them except the
 * call-to-action also attach a button_label. Every event carries the location from
 * SocialMediaLocation.location(), which is read again on each call rather than stored. The
 * section-displayed event has a fixed name and carries only the location.
 */
package app.socialmedia.analytics

import com.dranero.android.sdk.analytics.AnalyticsTracker

class AnalyticsSocialMediaTracker(
    private val analyticsTracker: AnalyticsTracker
) : SocialMediaTracker {

    override fun trackCallToAction(action: String) {
        // Unlike the other button events, the call-to-action event has no button_label.
        val properties = hashMapOf<String, String>().apply {
            put(
                "button_name", "Social Media Call to Action"
            )
            // The location is fetched at tracking time, so two calls can report different
            // locations if it changes between them.
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track(action, properties)
    }

    /**
     * The label values here and below are fixed lowercase identifiers, not text shown to the user.
     */
    override fun trackTextButton(action: String) {
        val properties = hashMapOf<String, String>().apply {
            put("button_name", "ButtonText")
            put("button_label", "text")
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track(action, properties)
    }

    override fun trackFormButton(action: String) {
        val properties = hashMapOf<String, String>().apply {
            put("button_name", "ButtonForm")
            put("button_label", "form")
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track(action, properties)
    }

    override fun trackWhatsAppButton(action: String) {
        val properties = hashMapOf<String, String>().apply {
            put("button_name", "ButtonWhatsApp")
            put("button_label", "whatsapp")
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track(action, properties)
    }

    override fun trackCallButton(action: String) {
        val properties = hashMapOf<String, String>().apply {
            put("button_name", "ButtonCall")
            put("button_label", "call")
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track(action, properties)
    }

    override fun trackEmailButton(action: String) {
        val properties = hashMapOf<String, String>().apply {
            put("button_name", "ButtonEmail")
            put("button_label", "email")
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track(action, properties)
    }

    override fun trackChatButton(action: String) {
        val properties = hashMapOf<String, String>().apply {
            put("button_name", "ButtonChat")
            put("button_label", "chat")
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track(action, properties)
    }

    /**
     * Takes no action argument: the event name is fixed, so every call produces the same event
     * with only the location property.
     */
    override fun trackSectionDisplayed() {
        val properties = hashMapOf<String, String>().apply {
            put("location", SocialMediaLocation.location())
        }
        analyticsTracker.track("Social Media Section Displayed", properties)
    }
}
