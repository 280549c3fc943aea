/*
 * Every endpoint has a default, so the class can be built with any subset of them.
 */
package com.dranero.android.ratings.providers.rating_configuration

/**
 * The "rating_configuration" remote-config entry's endpoints.
 */
class RatingConfigurationEndpoints(
    val orders: String = "",
    val supportServices: String = "",
    val rating: String = "",
    val ratingConfig: String = ""
)

class RatingConfiguration
