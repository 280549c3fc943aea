/*
 * A FrameLayout holding one ProgressBar at its wrap-content size.
 */
package com.dranero.android.sdk.customviews.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A centred loading spinner.
 */
class BeesLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // The gravity in the layout params centres the spinner however large the frame is.
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
