/*
 * Starts an activity found by its fully qualified class name, letting a caller-supplied function
 * fill in the intent first.
 */
package com.dranero.android.crs.navigation

import android.content.Context
import android.content.Intent
import timber.log.Timber

internal object ActivityLauncher {

    private fun createIntent(context: Context, className: String): Intent {
        return Intent(context, Class.forName(className))
    }

    fun startActivityByName(context: Context, className: String, extras: (Intent) -> Unit) {
        try {
            val intent = createIntent(context, className)

            extras(intent)

            // This runs after the extras function, so it overwrites any flags that function added,
            // leaving only FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.startActivity(intent)
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }
}
