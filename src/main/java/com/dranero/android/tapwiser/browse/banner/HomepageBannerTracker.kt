/*
 * Builds the property map for homepage banner analytics events and sends it through the Segment
 * tracker, both for clicks and for views. Both public methods share buildAnalyticsProperties. It
 * picks one banner type from the promotion and fills the brand, image, name and category fields to
 * match that type.
 */
package com.dranero.android.tapwiser.browse.banner

import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.tapwiser.model.Category
import com.dranero.android.tapwiser.model.Combo
import com.dranero.android.tapwiser.model.Promotion

object HomepageBannerTracker {

    private fun buildAnalyticsProperties(
        promotion: Promotion?,
        category: Category?,
        combo: Combo?,
        index: Int
    ): HashMap<String, Any> {
        // The first non-blank promotion field in this order sets the type, so a promotion with
        // both a link and items is tracked as "Link". A null promotion, or one with none of these
        // fields, gives an empty type.
        val type = when {
            promotion?.brand?.brandID.isNullOrBlank().not() -> "Brand"
            promotion?.cocktail?.cocktailID.isNullOrBlank().not() -> "Cocktail"
            promotion?.link.isNullOrBlank().not() -> "Link"
            promotion?.items.isNullOrEmpty().not() -> "Items"
            promotion?.comboId.isNullOrBlank().not() -> "Combo"
            else -> ""
        }
        // Types other than those matched below send empty values; for example, a Cocktail banner
        // sends an empty brand, image_url and name.
        val brand = when (type) {
            "Brand" -> promotion?.brand?.name
            "Items" -> promotion?.items?.map { it.brand }?.joinValues()
            else -> ""
        }
        // For Combo the image and name come from the combo argument, not the promotion, so a null
        // combo ends up as empty strings through nullToEmpty.
        val imageURL = when (type) {
            "Items" -> promotion?.items?.map { it.imageURL }?.joinValues()
            "Combo" -> combo?.image
            else -> ""
        }
        val name = when (type) {
            "Items" -> promotion?.items?.map { it.name }?.joinValues()
            "Combo" -> combo?.name
            else -> ""
        }
        val categoryName = if (category != null && category.isValid()) {
            category.name
        } else {
            null
        }
        // Position is one-based, so index 0 is sent as position 1.
        return hashMapOf<String, Any>(
            "banner_name" to "",
            "brand" to brand.nullToEmpty(),
            "category" to categoryName.nullToEmpty(),
            "image_url" to imageURL.nullToEmpty(),
            "name" to name.nullToEmpty(),
            "position" to index + 1,
            "screen_name" to "Home Screen",
            "type" to type
        ).apply {
            // Only Link banners get the extra url key.
            when(type) {
                "Link" -> {
                    put("url", promotion?.link.orEmpty())
                }
            }
        }
    }

    // Drops the surrounding brackets of the list's string form, e.g. "[a, b]" -> "a, b"
    private fun List<Any?>.joinValues(): String {
        val value = toString()
        return value.substring(1, value.length -1)
    }

    private fun String?.nullToEmpty(): String {
        return this ?: ""
    }

    fun trackClick(promotion: Promotion?, category: Category?, combo: Combo?, index: Int): Unit? {
        val tracker = ManagerTracker.getTracker(Trackers.SEGMENT)
        // When no Segment tracker is returned, the safe call skips tracking and the method returns
        // null.
        return tracker?.track(
            "Homepage Banner Clicked",
            buildAnalyticsProperties(promotion, category, combo, index)
        )
    }

    fun trackView(promotion: Promotion?, category: Category?, combo: Combo?, index: Int): Unit? {
        val tracker = ManagerTracker.getTracker(Trackers.SEGMENT)
        return tracker?.track(
            "Homepage Banner Viewed",
            buildAnalyticsProperties(promotion, category, combo, index)
        )
    }
}
