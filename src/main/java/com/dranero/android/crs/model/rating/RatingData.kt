/*
 * Pairs a use case id with a request type, printed by toString.
 */
package com.dranero.android.crs.model.rating

data class RatingData(
    val useCaseId: String,
    val requestType: String
) {
    override fun toString(): String {
        return "RatingData(useCaseId=$useCaseId, requestType=$requestType)"
    }
}
