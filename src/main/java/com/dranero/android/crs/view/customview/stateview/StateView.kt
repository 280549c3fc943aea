/*
 * Wraps a single ProgressBar that starts hidden. showState makes the view visible and hide removes
 * it again.
 */
package com.dranero.android.crs.view.customview.stateview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The progress of a request: shown while one runs, hidden when it is done.
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        addView(ProgressBar(context))
        // GONE rather than INVISIBLE, so the view takes no layout space until a request starts.
        visibility = GONE
    }

    /** Shows the progress of the request named by [state]. */
    fun showState(state: Int) {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
