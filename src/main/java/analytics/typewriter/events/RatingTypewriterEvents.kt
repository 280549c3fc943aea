/*
 * Two event types that differ only in the class build returns: each Builder inherits its setters
 * and properties from RatingEventBuilder and wraps them in its own SerializableProperties
 * subclass.
 */
package analytics.typewriter.events

import com.segment.generated.RatingEventBuilder
import com.segment.generated.SerializableProperties

class RatingEvents(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<RatingEvents>() {
        override fun build() = RatingEvents(properties)
    }
}

class ModelEvents(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<ModelEvents>() {
        override fun build() = ModelEvents(properties)
    }
}
