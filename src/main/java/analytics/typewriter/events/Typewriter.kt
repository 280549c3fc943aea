/*
 * Sends each plan event through the given Analytics client under its fixed name, with properties
 * taken from the event object.
 */
package analytics.typewriter.events

import com.segment.analytics.Analytics

/**
 * The app's tracking plan: each event of the plan sent through Segment under its name.
 */
class Typewriter(private val analytics: Analytics) {

    fun productDetailsViewed(props: ProductDetailsViewed) {
        analytics.track("Product Details Viewed", props.toProperties())
    }
}
