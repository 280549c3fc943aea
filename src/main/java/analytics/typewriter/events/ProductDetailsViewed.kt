/*
 * Builds the property set of one analytics event. The Builder stores each value under a fixed
 * snake_case key, build wraps that map in an event, and toProperties copies it into the analytics
 * library's Properties, which Typewriter sends. The private constructor makes build the only way
 * to get an instance.
 */
package analytics.typewriter.events

import com.segment.analytics.Properties

/**
 * The properties of "Product Details Viewed", built with [Builder].
 */
class ProductDetailsViewed private constructor(private val properties: Map<String, Any?>) {

    fun toProperties(): Properties = Properties().apply { putAll(properties) }

    /**
     * Keys appear in the order their setters were first called. A setter never called leaves its
     * key out, while a null argument stores the key with null. Kotlin rejects null for the
     * non-null setters, but build checks nothing, so any key may be absent.
     */
    class Builder {
        private val properties = LinkedHashMap<String, Any?>()

        private fun put(key: String, value: Any?) = apply { properties[key] = value }

        fun comboId(comboId: String?) = put("combo_id", comboId)
        fun itemName(itemName: String) = put("item_name", itemName)
        fun dealDescription(dealDescription: String?) = put("deal_description", dealDescription)
        fun dealId(dealId: String?) = put("deal_id", dealId)
        fun promotionPrice(promotionPrice: Double?) = put("promotion_price", promotionPrice)
        fun discount(discount: Double?) = put("discount", discount)
        fun price(price: Double?) = put("price", price)
        fun volumeInfo(volumeInfo: String) = put("volume_info", volumeInfo)
        fun imageUrl(imageUrl: String?) = put("image_url", imageUrl)
        fun sku(sku: String) = put("sku", sku)
        fun promotionId(promotionId: String?) = put("promotion_id", promotionId)
        fun dealName(dealName: String?) = put("deal_name", dealName)
        fun recommendedQuantity(recommendedQuantity: Long?) = put("recommended_quantity", recommendedQuantity)
        fun brandName(brandName: String?) = put("brand_name", brandName)
        fun categoryName(categoryName: String?) = put("category_name", categoryName)
        fun availabilityCount(availabilityCount: Long) = put("availability_count", availabilityCount)
        fun position(position: Long) = put("position", position)
        fun currency(currency: String) = put("currency", currency)
        fun screenName(screenName: String) = put("screen_name", screenName)
        fun isSuggested(isSuggested: Boolean) = put("is_suggested", isSuggested)
        fun referrer(referrer: String) = put("referrer", referrer)
        fun vendorItemId(vendorItemId: String?) = put("vendor_item_id", vendorItemId)

        fun build() = ProductDetailsViewed(properties)
    }
}
