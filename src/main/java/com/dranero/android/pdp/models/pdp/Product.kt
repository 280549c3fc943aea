/*
 * Models a product page's data; the pack and container details, and each of their numbers, may be
 * absent.
 */
package com.dranero.android.pdp.models.pdp

data class Product(
    val sku: String,
    val itemName: String,
    val price: Double?,
    val imageUrl: String?,
    val packageInfo: PackageInfo?,
    val container: Container?
) {
    data class PackageInfo(val unitCount: Int?, val itemCount: Int?)

    data class Container(val itemSize: Int?, val unitOfMeasurement: String?, val name: String?)
}
