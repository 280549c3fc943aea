/*
 * The two execution methods: image recognition or a simple image.
 */
package com.dranero.android.rewards.models

enum class ExecutionMethod {
    IMAGE_RECOGNITION,
    SIMPLE_IMAGE
}
