/*
 * Sends each typed rating event to Segment under a fixed name. Every public method passes its
 * props to track, which copies the property map into Segment Properties and calls Analytics.track.
 * RatingEventBuilder collects those maps under snake_case keys, its setters chain, and each
 * event's Builder supplies build.
 */
package com.segment.generated

import analytics.typewriter.events.ModelEvents
import analytics.typewriter.events.RatingEvents
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * The tracking plan's rating events, each sent to Segment under its name with its properties.
 */
class TypewriterAnalytics(private val analytics: Analytics) {

    /**
     * The map is converted at send time, so the properties are copied then.
     */
    private fun track(event: String, properties: SerializableProperties) = analytics.track(event, properties.toProperties())

    fun serviceRatingModalViewed(props: ServiceRatingModalViewed) = track("Service Rating Modal Viewed", props)
    fun serviceRatingLoadFailed(props: ServiceRatingLoadFailed) = track("Service Rating Load Failed", props)
    fun serviceRatingSubmitted(props: ServiceRatingSubmitted) = track("Service Rating Submitted", props)
    fun serviceRatingSubmissionCompleted(props: ServiceRatingSubmissionCompleted) = track("Service Rating Submission Completed", props)
    fun serviceRatingSubmissionFailed(props: ServiceRatingSubmissionFailed) = track("Service Rating Submission Failed", props)
    fun deliveryRatingSubmissionCompleted(props: DeliveryRatingSubmissionCompleted) = track("Delivery Rating Submission Completed", props)
    fun deliveryRatingSubmissionFailed(props: DeliveryRatingSubmissionFailed) = track("Delivery Rating Submission Failed", props)
    /**
     * This takes RatingEvents rather than a class from the generated list and sends it as
     * "Delivery Rating Submitted".
     */
    fun ratingEvent(props: RatingEvents) = track("Delivery Rating Submitted", props)
    /**
     * This takes ModelEvents and sends it as "Delivery Rating Modal Viewed".
     */
    fun modelEvent(props: ModelEvents) = track("Delivery Rating Modal Viewed", props)
}

/**
 * An event's properties.
 */
open class SerializableProperties(private val properties: Map<String, Any?>) {
    /**
     * Each call copies the map into a new Properties, so what Segment receives is separate from
     * the event's map.
     */
    fun toProperties(): Properties = Properties().apply { putAll(properties) }
}

/**
 * Builds a rating event's properties under the tracking plan's names.
 */
abstract class RatingEventBuilder<E> {
    /**
     * The map keeps insertion order, so properties keep the order their setters were first called.
     * Setting a key again replaces its value in the same position.
     */
    protected val properties = LinkedHashMap<String, Any?>()

    /**
     * This returns the builder typed as RatingEventBuilder<E>, so a chain loses the concrete
     * Builder type, but build still yields E.
     */
    private fun set(key: String, value: Any?) = apply { properties[key] = value }

    fun appInstance(value: String) = set("app_instance", value)
    fun entryMethod(value: String) = set("entry_method", value)
    fun screenName(value: String) = set("screen_name", value)
    fun failureReason(value: String) = set("failure_reason", value)
    fun stepName(value: String) = set("step_name", value)
    fun ticketId(value: String) = set("ticket_id", value)
    fun englishTranslationRatingReason(value: String) = set("english_translation_rating_reason", value)
    fun nativeLanguageRatingReason(value: String) = set("native_language_rating_reason", value)
    fun ratingFreeText(value: String) = set("rating_free_text", value)
    /**
     * Both counts are stored as Long, for example a given rating of 4 with a maximum of 5.
     */
    fun ratingGiven(value: Long) = set("rating_given", value)
    fun ratingMaximum(value: Long) = set("rating_maximum", value)
    fun ratingReason(value: String) = set("rating_reason", value)
    /**
     * This is the only setter that accepts null, and a null date is still stored under its key.
     */
    fun deliveryDate(value: String?) = set("delivery_date", value)
    fun orderId(value: String) = set("order_id", value)
    fun pocId(value: String) = set("poc_id", value)
    fun referrer(value: String) = set("referrer", value)

    abstract fun build(): E
}
