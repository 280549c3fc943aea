/*
 * Activity helpers for Boolean menu callbacks and rebranded window chrome. consume and
 * consumeAndFinish run an action and then return true, which fits handlers whose result reports
 * the event as handled. The rebranding helpers read
 * RatingsLibraryConfiguration.isRebrandingEnabled on each call, so the flag's value at that moment
 * decides the styling.
 */
package com.dranero.android.ratings.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.dranero.android.ratings.R
import com.dranero.android.ratings.config.RatingsLibraryConfiguration

/**
 * The block runs first and true is produced only after it returns; an exception from the block
 * propagates with no result.
 */
internal fun Activity.consume(block: () -> Unit) = true.also { block() }

/**
 * Finishes the activity and still returns true, so it can end a menu handler in one expression.
 */
internal fun Activity.consumeAndFinish() = consume(::finish)

/**
 * Tints every menu icon with the rebranding toolbar colour when rebranding is on; items without an
 * icon are skipped. mutate() keeps the filter off other users of the same drawable. Always returns
 * true.
 */
internal fun Activity.onCreateOptionsMenuRebranding(menu: Menu) : Boolean {
    if (RatingsLibraryConfiguration.isRebrandingEnabled) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.mutate()?.apply {
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                                this@onCreateOptionsMenuRebranding,
                                R.color.rebrandingToolbarText
                        ),
                        BlendModeCompat.SRC_IN
                )
            }
        }
    }

    return true
}

/**
 * Quiets lint about the light-status-bar constant, which belongs to a newer API level than some
 * supported devices.
 */
@SuppressLint("InlinedApi")
internal fun Activity.setStatusBarColorRebranding() {
    // Both the rebranding flag and the version comparison must hold for the white bar; otherwise
    // the statusBarColor resource is applied.
    if (RatingsLibraryConfiguration.isRebrandingEnabled && MyAppBuildConfig.versionSDKInt >= MyAppBuildConfig.versionCode) {
        // Plain assignment replaces any other system UI flags with only the light-status-bar flag,
        // giving dark icons on the white bar.
        this.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        this.window.statusBarColor = Color.WHITE
    } else {
        window.statusBarColor = ContextCompat.getColor(
                this@setStatusBarColorRebranding,
                R.color.statusBarColor
        )
    }
}
