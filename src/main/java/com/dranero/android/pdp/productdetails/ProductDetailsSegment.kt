/*
 * Reports a product details view as a typed analytics event. logDetailsPageViewed fills a
 * ProductDetailsViewed builder from three sources: the Product, a repository lookup by SKU, and
 * the configured locale. It then sends the event through typewriter, with getVolumeInfo supplying
 * the one formatted volume text.
 */
package com.dranero.android.pdp.productdetails

import analytics.typewriter.events.ProductDetailsViewed
import analytics.typewriter.events.Typewriter
import android.content.Context
import com.dranero.android.pdp.R
import com.dranero.android.pdp.components.VolumeProps
import com.dranero.android.pdp.components.getVolumeInfoFormatted
import com.dranero.android.pdp.core.config.ConfigSettings
import com.dranero.android.pdp.core.repository.TruckRepository
import com.dranero.android.pdp.models.pdp.Product
import com.segment.analytics.Analytics
import java.util.Currency

class ProductDetailsSegment(
    val analytics: Analytics,
    val typewriter: Typewriter,
    private val truckRepository: TruckRepository,
    private val settings: ConfigSettings,
    private val context: Context
) {

    /**
     * A missing packageInfo or container becomes zero counts and a null unit and name, so a
     * product with neither still yields a string instead of failing.
     */
    private fun getVolumeInfo(product: Product): String {
        return context.getVolumeInfoFormatted(
            bullet = context.getString(R.string.filled_bullet),
            volumeProps = VolumeProps(
                unitCount = product.packageInfo?.unitCount ?: 0,
                itemCount = product.packageInfo?.itemCount ?: 0,
                containerItemSize = product.container?.itemSize ?: 0,
                unitOfMeasurement = product.container?.unitOfMeasurement,
                containerName = product.container?.name
            )
        )
    }

    /**
     * Deal, combo, promotion and vendor fields are always sent as null and isSuggested as false,
     * so this event only describes a plain product view; index becomes the Long position.
     */
    fun logDetailsPageViewed(product: Product, index: Int, screenName: String, referrerScreen: String, discount: Double?) {
        val builder = ProductDetailsViewed.Builder()
        builder.comboId(null)
        builder.itemName(product.itemName)
        builder.dealDescription(null)
        builder.dealId(null)
        builder.promotionPrice(null)
        builder.discount(discount)
        builder.price(product.price)
        builder.volumeInfo(getVolumeInfo(product))
        builder.imageUrl(product.imageUrl)
        builder.sku(product.sku)
        builder.promotionId(null)
        builder.dealName(null)
        // The lookup runs on every call. A null recommendedQuantity passes through as null, while
        // availabilityCount is always converted to Long.
        val info = truckRepository.retrieveProductInfo(product.sku)
        builder.recommendedQuantity(info.recommendedQuantity?.toLong())
        builder.brandName(info.brandName)
        builder.categoryName(info.categoryName)
        builder.availabilityCount(info.availabilityCount.toLong())
        builder.position(index.toLong())
        // Currency.getInstance throws IllegalArgumentException when the configured locale has no
        // supported country, which aborts the call before the event is sent.
        builder.currency(Currency.getInstance(settings.locale).currencyCode)
        builder.screenName(screenName)
        builder.isSuggested(false)
        builder.referrer(referrerScreen)
        builder.vendorItemId(null)
        typewriter.productDetailsViewed(builder.build())
    }
}
