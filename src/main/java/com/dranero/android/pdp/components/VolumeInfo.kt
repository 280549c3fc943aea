/*
 * Holds a product's pack figures and formats them into one line for the product page.
 */
package com.dranero.android.pdp.components

import android.content.Context

data class VolumeProps(
    val unitCount: Int,
    val itemCount: Int,
    val containerItemSize: Int,
    val unitOfMeasurement: String?,
    val containerName: String?
)

/**
 * The product's volume as the product page writes it, e.g. "Bottle • 12 x 1 • 355 ml".
 */
fun Context.getVolumeInfoFormatted(bullet: String, volumeProps: VolumeProps): String = with(volumeProps) {
    /**
     * A null container name is dropped; a null unit leaves only the size after trim, e.g. "Bottle
     * • 12 x 1 • 355".
     */
    listOfNotNull(
        containerName,
        "$unitCount x $itemCount",
        "$containerItemSize ${unitOfMeasurement.orEmpty()}".trim()
    ).joinToString(" $bullet ")
}
