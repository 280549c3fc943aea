/*
 * Turns rewards-screen user actions into analytics events. Each public method picks a fixed event
 * name, builds its properties through RewardsAnalytics.EventParams and sends them with
 * EventHandler.analytics.track. Screen views also send EventHandler.analytics.screen. The only
 * shared state is lastSource. The add-to-cart, challenge-card, redemption-card and link clicks set
 * it, and so does setLastSource. The next trackChallengeListViewed or trackRedemptionListViewed
 * call reads it as the referrer and then clears it, so a click must be tracked before the list
 * view it leads to.
 */
package app.rewards.analytics

import com.dranero.android.rewards.models.Category
import com.dranero.android.rewards.models.Challenge
import com.dranero.android.rewards.models.Combo
import com.dranero.android.sdk.commons.events.EventHandler

/**
 * Facade for all analytics tracking in the rewards module.
 * Delegates param construction to [RewardsAnalytics.EventParams]
 * and emits through [EventHandler.analytics].
 */
object EventTracker {

    // Reported as the referrer of the next challenge or redemption list screen, then cleared.
    private var lastSource: String? = null

    /**
     * Sends a track event named after the screen plus " Viewed", such as "Rewards Hub" giving
     * "Rewards Hub Viewed", with the properties passed through RewardsAnalytics.copyParams. With
     * no map, an empty LinkedHashMap is used.
     */
    fun trackScreenViewed(name: String, map: Map<String, Any> = LinkedHashMap()) {
        EventHandler.analytics.track(
            "$name Viewed",
            RewardsAnalytics.copyParams(map)
        )
        // The screen call comes after the track event, so each screen view yields two emissions in
        // that order.
        EventHandler.analytics.screen(name)
    }

    /**
     * A null itemTypes is reported as 0 in the points property.
     */
    fun trackRewardsHubViewed(itemTypes: Int?) {
        trackScreenViewed(
            "Rewards Hub",
            RewardsAnalytics.EventParams.entryPointsParams(points = itemTypes ?: 0)
        )
    }

    fun trackCarouselInteraction(category: String) {
        EventHandler.analytics.track(
            "Carousel Interaction",
            RewardsAnalytics.EventParams.carouselParams(category)
        )
    }

    fun trackChallengeCardViewed(challenge: Challenge, position: Int, totalVisible: Int) {
        EventHandler.analytics.track(
            "Challenge Card Viewed",
            RewardsAnalytics.EventParams.challengeStatusParams(challenge, position, totalVisible)
        )
    }

    fun trackChallengeDetailsViewed(challenge: Challenge, screenName: String) {
        EventHandler.analytics.track(
            "Challenge Details Viewed",
            RewardsAnalytics.EventParams.challengeParams(challenge, screenName)
        )
    }

    /**
     * Each combo produces "Product Added" followed by "Product Quantity Edited", so three combos
     * give six events and an empty list gives none.
     */
    fun trackProductsAdded(combos: List<Combo>, screenName: String) {
        combos.forEach { combo ->
            EventHandler.analytics.track(
                "Product Added",
                RewardsAnalytics.EventParams.comboParams(combo, "add_method", "Add Button", screenName)
            )
            // The quantity edit is reported with screen "Truck", whatever screenName was passed
            // for the add.
            trackProductQuantityEdited(combo)
        }
    }

    /**
     * Sends "Product Removed" and then "Product Quantity Edited", both tagged with screen "Truck".
     */
    fun trackProductRemoved(combo: Combo) {
        EventHandler.analytics.track(
            "Product Removed",
            RewardsAnalytics.EventParams.comboParams(combo, "remove_method", "Remove Button", "Truck")
        )
        trackProductQuantityEdited(combo)
    }

    /**
     * Only screenName is given to comboParams; the method arguments keep that function's defaults.
     */
    private fun trackProductQuantityEdited(combo: Combo) {
        EventHandler.analytics.track(
            "Product Quantity Edited",
            RewardsAnalytics.EventParams.comboParams(combo, screenName = "Truck")
        )
    }

    fun trackAddToCartClicked(buttonLabel: String) {
        // Set before the event is sent, so the next list view reports "Truck" as its referrer.
        lastSource = "Truck"
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                "ButtonAddToCart",
                buttonLabel,
                "Truck"
            )
        )
    }

    fun trackRedemptionCardViewed(combo: Combo, position: Int, totalVisible: Int) {
        EventHandler.analytics.track(
            "Redemption Card Viewed",
            RewardsAnalytics.EventParams.comboRedeemParams(combo, position, totalVisible)
        )
    }

    fun trackChallengeCardClicked(position: Int, totalCards: Int, linkName: String, linkLabel: String) {
        // Makes "View More Challenges" the referrer for the next list view.
        lastSource = "View More Challenges"
        EventHandler.analytics.track(
            "Challenge Card Clicked",
            RewardsAnalytics.EventParams.linkClickParams(position, linkName, linkLabel, totalCards)
        )
    }

    fun trackChallengeSubmitted(challenge: Challenge) {
        EventHandler.analytics.track(
            "Challenge Submitted",
            RewardsAnalytics.EventParams.challengeParams(challenge, "Rewards Challenge Details")
        )
    }

    fun trackRedemptionCardClicked(position: Int, totalCards: Int, buttonName: String, buttonLabel: String) {
        // For example, card 5 of 5 sets "View More Redemption" and card 2 of 5 sets "Redeem Item".
        // A position larger than totalCards also falls into "Redeem Item".
        lastSource = if (position == totalCards) {
            "View More Redemption"
        } else {
            "Redeem Item"
        }
        EventHandler.analytics.track(
            "Redemption Card Clicked",
            RewardsAnalytics.EventParams.buttonParams(position, buttonName, buttonLabel, totalCards)
        )
    }

    fun trackLinkClicked(linkLabel: String, linkName: String) {
        // The clicked link's name becomes the next list view's referrer as given, with no mapping.
        lastSource = linkName
        EventHandler.analytics.track(
            "Link Clicked",
            RewardsAnalytics.EventParams.linkParams(linkLabel, linkName, "Rewards Hub")
        )
    }

    fun trackShopAllClicked(buttonLabel: String) {
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                "Shop All",
                buttonLabel,
                "Rewards Hub"
            )
        )
    }

    /**
     * Unlike trackLinkClicked, this leaves lastSource unchanged.
     */
    fun trackTransactionHistoryLink(linkLabel: String) {
        EventHandler.analytics.track(
            "Link Clicked",
            RewardsAnalytics.EventParams.linkParams(
                linkLabel,
                "Rewards Transaction History",
                "Rewards Hub"
            )
        )
    }

    /**
     * Reported with an empty button label.
     */
    fun trackAddItemClicked() {
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                "Add Item",
                "",
                "Rewards Challenge Details"
            )
        )
    }

    fun trackAddAllItemsClicked() {
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                "Add All Items",
                "",
                "Rewards Challenge Details"
            )
        )
    }

    fun trackCategoryButtonClicked(category: Category?) {
        // A null category sends empty strings for both name and label instead of skipping the
        // event.
        val name = category?.buttonName ?: ""
        val label = category?.buttonLabel ?: ""
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                name,
                label,
                "Rewards Purchases"
            )
        )
    }

    fun trackPromotionViewed(title: String, subtitle: String) {
        EventHandler.analytics.track(
            "Promotion Viewed",
            RewardsAnalytics.EventParams.categoryParams(title, subtitle)
        )
    }

    /**
     * Sent with an empty title, type "Error" and cause "Redemption Tab", and with no challenge
     * fields.
     */
    fun trackRedemptionError(errorMessage: String) {
        EventHandler.analytics.track(
            "Rewards Alert Displayed",
            RewardsAnalytics.EventParams.alertParams(
                message = errorMessage,
                title = "",
                type = "Error",
                cause = "Redemption Tab"
            )
        )
    }

    fun trackBackButtonClicked() {
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                "Back Button",
                "Back Button",
                "Rewards Challenge Details"
            )
        )
    }

    /**
     * The challenge id and title go into the alert's challenge fields, under the fixed title
     * "Challenge Not Available".
     */
    fun trackChallengeNotAvailableAlert(challenge: Challenge, message: String) {
        EventHandler.analytics.track(
            "Rewards Alert Displayed",
            RewardsAnalytics.EventParams.alertParams(
                message = message,
                title = "Challenge Not Available",
                type = "Failure",
                challengeId = challenge.challengeId,
                challengeName = challenge.challengeTitle,
                cause = "Rewards Challenge Details"
            )
        )
    }

    fun trackCameraButtonClicked(buttonLabel: String) {
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                "open-camera",
                buttonLabel,
                "Rewards Challenge Details"
            )
        )
    }

    /**
     * The referrer falls back to "Rewards Hub" when no click has set lastSource. For example,
     * trackChallengeCardClicked followed by this call reports "View More Challenges", and a second
     * call right after reports "Rewards Hub".
     */
    fun trackChallengeListViewed() {
        trackScreenViewed(
            "Rewards Challenge List",
            RewardsAnalytics.EventParams.referrerParams(lastSource ?: "Rewards Hub")
        )
        // Clearing only after the event is sent keeps one click from being credited to later
        // views.
        lastSource = null
    }

    /**
     * It shares lastSource with the challenge list, so whichever list view is tracked first uses
     * up the pending referrer.
     */
    fun trackRedemptionListViewed() {
        trackScreenViewed(
            "Rewards Redemption List",
            RewardsAnalytics.EventParams.referrerParams(lastSource ?: "Rewards Hub")
        )
        lastSource = null
    }

    /**
     * Sends the same event name and properties as trackChallengeSubmitted.
     */
    fun trackChallengeSubmittedFromDetails(challenge: Challenge) {
        EventHandler.analytics.track(
            "Challenge Submitted",
            RewardsAnalytics.EventParams.challengeParams(challenge, "Rewards Challenge Details")
        )
    }

    fun trackChallengeAccepted(challenge: Challenge) {
        EventHandler.analytics.track(
            "Challenge Accepted",
            RewardsAnalytics.EventParams.challengeParams(challenge, "Rewards Challenge Details")
        )
    }

    fun trackTradeProgramRegistered(buttonLabel: String) {
        EventHandler.analytics.track(
            "Button Clicked",
            RewardsAnalytics.EventParams.buttonClickParams(
                "Register for Trade Program",
                buttonLabel,
                "Rewards Onboarding"
            )
        )
    }

    /**
     * Sets the referrer directly. Passing null makes the next list view report "Rewards Hub".
     */
    fun setLastSource(source: String?) {
        lastSource = source
    }
}
