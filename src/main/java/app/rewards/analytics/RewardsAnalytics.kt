/*
 * Builds the property maps that the rewards analytics events carry, with one builder per kind of
 * event. Each builder returns a read-only map keyed by fixed property names. Some builders join a
 * base map with extra keys through map addition, in which a key on the right replaces the same key
 * on the left. Optional arguments default to empty strings, so a caller that leaves them out still
 * sends those keys with empty values. The exception is comboParams, which drops the method pair
 * instead.
 */
package app.rewards.analytics

import com.dranero.android.rewards.models.Challenge
import com.dranero.android.rewards.models.Combo

/**
 * The properties of the rewards module's analytics events.
 */
object RewardsAnalytics {

    /**
     * Returns a separate LinkedHashMap with the same entries in the same order, so a caller can
     * change the copy without changing params.
     */
    fun copyParams(params: Map<String, Any>): Map<String, Any> = LinkedHashMap(params)

    object EventParams {

        fun entryPointsParams(points: Int): Map<String, Any> = mapOf("points" to points)

        fun carouselParams(category: String): Map<String, Any> = mapOf("category" to category)

        // Builds on challengeParams with the screen name fixed to Rewards Hub, then adds the
        // challenge status, the card's position and how many cards are visible.
        fun challengeStatusParams(challenge: Challenge, position: Int, totalVisible: Int): Map<String, Any> =
            challengeParams(challenge, "Rewards Hub") + mapOf(
                "challenge_status" to challenge.challengeStatus.name,
                "position" to position,
                "total_cards_visible" to totalVisible
            )

        fun challengeParams(challenge: Challenge, screenName: String): Map<String, Any> = mapOf(
            "challenge_id" to challenge.challengeId,
            "challenge_name" to challenge.challengeTitle,
            "challenge_type" to challenge.challengeType.name,
            "points" to challenge.challengePoints,
            "screen_name" to screenName
        )

        // screenName comes after two defaulted parameters, so a caller that skips the method must
        // pass it by name. For example, methodKey "method" with methodValue "swipe" adds
        // method=swipe, while an empty methodKey adds nothing.
        fun comboParams(combo: Combo, methodKey: String = "", methodValue: String = "", screenName: String): Map<String, Any> =
            mapOf(
                "combo_id" to combo.id,
                "name" to combo.title,
                "points" to combo.points,
                "quantity" to combo.quantity,
                "original_quantity" to combo.originalQuantity,
                "screen_name" to screenName
            ) + if (methodKey.isEmpty()) emptyMap() else mapOf(methodKey to methodValue)

        fun buttonClickParams(name: String, label: String, screenName: String): Map<String, Any> =
            mapOf("button_name" to name, "button_label" to label, "screen_name" to screenName)

        fun comboRedeemParams(combo: Combo, position: Int, totalVisible: Int): Map<String, Any> = mapOf(
            "combo_id" to combo.id,
            "name" to combo.title,
            "points" to combo.points,
            "position" to position,
            "total_cards_visible" to totalVisible
        )

        fun linkClickParams(position: Int, linkName: String, linkLabel: String, totalCards: Int): Map<String, Any> =
            mapOf("position" to position, "link_name" to linkName, "link_label" to linkLabel, "total_cards" to totalCards)

        fun buttonParams(position: Int, buttonName: String, buttonLabel: String, totalCards: Int): Map<String, Any> =
            mapOf("position" to position, "button_name" to buttonName, "button_label" to buttonLabel, "total_cards" to totalCards)

        fun linkParams(linkLabel: String, linkName: String, screenName: String): Map<String, Any> =
            mapOf("link_label" to linkLabel, "link_name" to linkName, "screen_name" to screenName)

        fun categoryParams(title: String, subtitle: String): Map<String, Any> =
            mapOf("title" to title, "subtitle" to subtitle)

        fun alertParams(
            message: String,
            title: String,
            type: String,
            cause: String,
            challengeId: String = "",
            challengeName: String = ""
        ): Map<String, Any> = mapOf(
            "alert_message" to message,
            "alert_title" to title,
            "alert_type" to type,
            "cause" to cause,
            "challenge_id" to challengeId,
            "challenge_name" to challengeName
        )

        fun referrerParams(referrer: String): Map<String, Any> = mapOf("referrer" to referrer)
    }
}
