/*
 * Holds a combo whose quantities, redeemLimit and isOverBalance can be changed in place.
 */
package com.dranero.android.rewards.models

data class Combo(
        val id: String,
        val type: String,
        val title: String,
        val price: Double,
        val points: Int,
        val image: String?,
        val description: String?,
        var redeemLimit: Int,
        var quantity: Int = 0,
        var isOverBalance: Boolean = false,
        var originalQuantity: Int = 0
) {

    /**
     * Each argument defaults to its current value, so a caller can update one quantity alone.
     */
    fun changeComboQuantity(
            quantity: Int = this.quantity,
            originalQuantity: Int = this.originalQuantity) {

        this.quantity = quantity
        this.originalQuantity = originalQuantity
    }
}
