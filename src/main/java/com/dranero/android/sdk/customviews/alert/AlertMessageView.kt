/*
 * A LinearLayout with a fixed background and padding. Its children come from the layout and keep
 * LinearLayout's default horizontal orientation.
 */
package com.dranero.android.sdk.customviews.alert

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * An alert box around the views that the layout puts in it.
 */
class AlertMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        setBackgroundColor(Color.parseColor("#E3F2FD"))
        // 12 dp in pixels, so 36 at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
}
