/*
 * Defines one typed event per rating outcome, each a thin wrapper over a property map. Every
 * nested Builder inherits all setters from RatingEventBuilder and only implements build, so any
 * event can carry any property. The class only decides which TypewriterAnalytics method accepts
 * the event and so which name it is sent under.
 */
package com.segment.generated

class ServiceRatingModalViewed(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<ServiceRatingModalViewed>() {
        /**
         * build hands over the builder's own map rather than a copy, so setters called after build
         * also change the built event until toProperties copies it.
         */
        override fun build() = ServiceRatingModalViewed(properties)
    }
}

class ServiceRatingLoadFailed(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<ServiceRatingLoadFailed>() {
        override fun build() = ServiceRatingLoadFailed(properties)
    }
}

class ServiceRatingSubmitted(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<ServiceRatingSubmitted>() {
        override fun build() = ServiceRatingSubmitted(properties)
    }
}

class ServiceRatingSubmissionCompleted(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<ServiceRatingSubmissionCompleted>() {
        override fun build() = ServiceRatingSubmissionCompleted(properties)
    }
}

class ServiceRatingSubmissionFailed(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<ServiceRatingSubmissionFailed>() {
        override fun build() = ServiceRatingSubmissionFailed(properties)
    }
}

class DeliveryRatingSubmissionCompleted(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<DeliveryRatingSubmissionCompleted>() {
        override fun build() = DeliveryRatingSubmissionCompleted(properties)
    }
}

class DeliveryRatingSubmissionFailed(properties: Map<String, Any?>) : SerializableProperties(properties) {
    class Builder : RatingEventBuilder<DeliveryRatingSubmissionFailed>() {
        override fun build() = DeliveryRatingSubmissionFailed(properties)
    }
}
