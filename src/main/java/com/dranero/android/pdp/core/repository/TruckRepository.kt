/*
 * Looks up a product's truck data by SKU in the local Realm database.
 */
package com.dranero.android.pdp.core.repository

import com.dranero.android.tapwiser.common.LocalDatabase
import io.realm.RealmObject

/**
 * What the truck (the order being built) knows of a product, as the local database keeps it.
 */
class TruckRepository(private val localDatabase: LocalDatabase) {

    /**
     * Scans every stored ProductInfo and takes the first match; with no match it returns a new
     * ProductInfo with that SKU and zero availability, never null.
     */
    fun retrieveProductInfo(sku: String): ProductInfo =
        localDatabase.findAll(ProductInfo::class.java).firstOrNull { it.sku == sku } ?: ProductInfo(sku)

    /**
     * A product of the truck; a product that is not there has no stock.
     */
    class ProductInfo(
        val sku: String = "",
        val recommendedQuantity: Int? = null,
        val brandName: String? = null,
        val categoryName: String? = null,
        val availabilityCount: Int = 0
    ) : RealmObject()
}
