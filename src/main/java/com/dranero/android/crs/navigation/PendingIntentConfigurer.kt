/*
 * Function object that can be passed as an extras function but leaves the intent unchanged when
 * invoked.
 */
package com.dranero.android.crs.navigation

import android.content.Intent

internal object PendingIntentConfigurer: (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        configurePendingIntent(intent)
    }

    fun configurePendingIntent(intent: Intent) {
        // Adds nothing to the intent.
    }
}
