/*
 * Function object usable as an extras function; invoking it delegates to a method that leaves the
 * intent unchanged.
 */
package com.dranero.android.crs.navigation

import android.content.Intent

internal object FeatureResultIntentConfigurer: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        configureFeatureResultIntent(intent)
    }

    fun configureFeatureResultIntent(intent: Intent) {
        // Adds nothing to the intent.
    }
}
