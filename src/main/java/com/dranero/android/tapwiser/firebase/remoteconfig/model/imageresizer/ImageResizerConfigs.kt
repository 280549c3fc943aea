/*
 * A remote image-resizer flag, false unless the entry sets it.
 */
package com.dranero.android.tapwiser.firebase.remoteconfig.model.imageresizer

class ImageResizerConfigs(val useFastlyImageResizer: Boolean = false)
