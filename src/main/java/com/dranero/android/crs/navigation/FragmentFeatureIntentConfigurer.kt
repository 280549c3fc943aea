/*
 * Function object accepted wherever an intent extras function is needed; invoking it adds nothing
 * to the intent.
 */
package com.dranero.android.crs.navigation

import android.content.Intent

internal object FragmentFeatureIntentConfigurer: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        configureFragmentFeatureIntent(intent)
    }

    fun configureFragmentFeatureIntent(intent: Intent) {
        // Adds nothing to the intent.
    }
}
