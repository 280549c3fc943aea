@file:JvmName("ViewVisibilityUtils")

package com.dranero.android.rewards.extensions

import android.graphics.Rect
import android.view.View

/**
 * Returns true when more than [percentage] of the view's height is visible on screen.
 */
internal fun isVisibleAbove(
    view: View?,
    percentage: Float = 0.5f,
    viewVisibleRect: Rect = Rect()
): Boolean {
    view ?: return false
    // getGlobalVisibleRect fills the rect and returns false when no part of the view is on screen.
    return if (view.getGlobalVisibleRect(viewVisibleRect)) {
        (viewVisibleRect.height().toFloat() / view.height) > percentage
    } else {
        false
    }
}
