/*
 * Sends Segment screen and track events for the social-media flow, and prefixes every event name
 * with "Social Media ". Each public method picks a fixed event name and builds properties from its
 * arguments, from SocialMediaPage labels, or from a model's serializeToMap. It then hands them to
 * screen or track, which copy the properties into a HashMap for the tracker. The tracker is looked
 * up lazily on the first event; if none is found, every call does nothing and returns null.
 */
package com.dranero.multiplier.multiplier.analytics

import com.dranero.android.sdk.analytics.AnalyticsTracker
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookPage
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookUser
import com.dranero.multiplier.multiplier.data.model.socialmedia.PageCreation

class TrackManager {
    /**
     * lazy caches a null result too, so a tracker registered after the first event is never used
     * by this instance.
     */
    private val segmentTracker: AnalyticsTracker? by lazy {
        ManagerTracker.getTracker(Trackers.SEGMENT)
    }

    /**
     * Sends a "Viewed" screen event; for example, screen("FAQ") reports the name "Social Media
     * FAQ".
     */
    private fun screen(name: String, params: Map<String, Any?> = emptyMap()) =
        segmentTracker?.screen("Viewed", "Social Media $name", HashMap(params))

    private fun track(name: String, params: Map<String, Any?> = emptyMap()) =
        segmentTracker?.track("Social Media $name", HashMap(params))

    /**
     * This reports the landing page label; the FAQ page label is sent by trackFaqExtraScreen.
     */
    fun trackFaqScreen() =
        screen(SocialMediaPage.LANDING_PAGE.ref)

    fun trackFaqExtraScreen() =
        screen(SocialMediaPage.FAQ_PAGE.ref)

    fun trackPageCreationScreen() =
        screen(SocialMediaPage.PAGE_CREATION.ref)

    fun trackPageSelectionScreen() =
        screen(SocialMediaPage.PAGE_SELECTION.ref)

    fun trackOnboardingScreen() =
        screen(SocialMediaPage.ONBOARDING.ref)

    fun trackPageCreationSuccessScreen() =
        screen(SocialMediaPage.PAGE_CREATION_SUCCESS.ref)

    fun trackPageEditionModal() =
        screen(SocialMediaPage.PAGE_EDITION.ref)

    /**
     * Sends the referrer's label; for example, FAQ_PAGE gives referrer_page "FAQ".
     */
    fun trackButtonCreatePage(referrer: SocialMediaPage) =
        track("Create Page Button Tapped",
            mapOf(
                "referrer_page" to referrer.ref,
            )
        )

    fun trackButtonHeaderTapped() =
        track("Set Header Button Tapped")

    fun trackButtonProfileTapped() =
        track("Set Profile Button Tapped")

    fun trackProfileImageSet() =
        track("Added Profile Image to Page")

    fun trackCoverImageSet() =
        track("Added Cover Image to Page")

    fun trackButtonEditTapped() =
        track("Edit Page Details Button Tapped")

    /**
     * The PageCreation object itself is the property value, whereas trackButtonSaveData sends its
     * serialized map.
     */
    fun trackPageCreationSuccess(pageModel: PageCreation) {
        track("Page Creation Success",
            mapOf(
                "new_page" to pageModel
            )
        )
    }

    fun trackFacebookServiceError(statusCode: Int, message: String) {
        track("Facebook Service Error",
            mapOf(
                "status_code" to statusCode,
                "message" to message
            )
        )
    }

    fun trackPageCreationError(statusCode: Int, message: String) {
        track("Page Creation Failed",
            mapOf(
                "status_code" to statusCode,
                "message" to message
            )
        )
    }

    fun trackPageConnectionFailed(statusCode: Int, message: String) {
        track("Page Connection Failed",
            mapOf(
                "status_code" to statusCode,
                "message" to message
            )
        )
    }

    fun trackOnboardingStatusError(statusCode: Int, message: String) {
        track("Onboarding Status Error",
            mapOf(
                "status_code" to statusCode,
                "message" to message
            )
        )
    }

    /**
     * This uses the same event name as the status-code overload but sends only an error property;
     * a throwable with no localized message reports "No error description".
     */
    fun trackOnboardingStatusError(throwable: Throwable) {
        val message = throwable.localizedMessage ?: "No error description"

        track("Onboarding Status Error",
            mapOf("error" to message)
        )
    }

    /**
     * The fallback text here, "Error without description", differs from the "No error description"
     * used by the other message-only failures.
     */
    fun trackPageConnectionFailed(message: String?) {
        track("Page Connection Failed",
            mapOf(
                "error" to (message ?: "Error without description")
            )
        )
    }

    /**
     * This uses the same event name as trackPageCreationError, but sends an error property instead
     * of a status code and message.
     */
    fun trackPageCreationFailed(message: String?) {
        val description = message ?: "No error description"

        track("Page Creation Failed",
            mapOf("error" to description)
        )
    }

    fun trackTipFooterTapped() =
        track("Onboarding Tip Footer Tapped")

    fun trackConnectFacebookButton() =
        track("Connect Facebook Button Tapped")

    /**
     * The FacebookPage object itself is the property value; trackFacebookPageSelected sends the
     * page's serialized map instead.
     */
    fun trackPageConnection(page: FacebookPage) {
        track("Page Connection Success",
            mapOf(
                "page" to page
            )
        )
    }

    /**
     * The referrer goes under referrer_screen, while trackButtonCreatePage uses referrer_page.
     */
    fun trackButtonConnectNetworks(from: SocialMediaPage) {
        track("Connect My Networks Button Tapped",
            mapOf(
                "referrer_screen" to from.ref
            )
        )
    }

    fun trackButtonContinue() =
        track("Continue Button Tapped")

    /**
     * The keys of the model's serializeToMap become the event's property names, with nothing
     * added.
     */
    fun trackButtonSaveData(pageModel: PageCreation) =
        track("Save Data Button Tapped",
            pageModel.serializeToMap()
        )

    fun trackFacebookLoginSuccess(user: FacebookUser) =
        track("Facebook Login Success",
            user.serializeToMap()
        )

    fun trackFacebookLoginCancelled() =
        track("Facebook Login Cancelled")

    fun trackFacebookLoginError(error: String) =
        track("Facebook Login Error",
            mapOf("error" to error)
        )

    fun trackFacebookPageSelected(page: FacebookPage) =
        track("Facebook Page Selected",
            page.serializeToMap()
        )

    fun trackFacebookPageUnselected() =
        track("Facebook Page Unselected")

    /**
     * For example, pageId "42" with referrer PAGE_DETAILS sends facebookPageId "42" and
     * referrer_screen "Page Details".
     */
    fun trackFacebookPageVisited(pageId: String, referrer: SocialMediaPage) =
        track("Facebook Page Viewed",
            mapOf(
                "facebookPageId" to pageId,
                "referrer_screen" to referrer.ref
            )
        )
}
