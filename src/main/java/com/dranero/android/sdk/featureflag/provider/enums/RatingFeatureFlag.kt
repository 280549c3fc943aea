/*
 * Names the feature flag for dynamic ratings; it is the only constant.
 */
package com.dranero.android.sdk.featureflag.provider.enums

enum class RatingFeatureFlag {
    ANDROID_DYNAMIC_RATING_ENABLED_WIP
}
