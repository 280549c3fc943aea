/*
 * Function object accepted wherever an intent extras function is needed; invoking it delegates to
 * a method that adds nothing.
 */
package com.dranero.android.crs.navigation

import android.content.Intent

internal object StacklessFeatureIntentConfigurer: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        configureStacklessFeatureIntent(intent)
    }

    fun configureStacklessFeatureIntent(intent: Intent) {
        // Adds nothing to the intent.
    }
}
