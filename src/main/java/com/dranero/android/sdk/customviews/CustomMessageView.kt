/*
 * A horizontal message bar built in code: a text that takes the spare width, and a close glyph at
 * the end. Clicking the glyph hides the whole view, and show makes it visible again.
 * setDismissType only shows or hides the glyph; it starts visible.
 */
package com.dranero.android.sdk.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message box: the text and, unless the dismiss type is NONE, a close control.
 */
class CustomMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val message = TextView(context).apply {
        setTextColor(Color.parseColor("#212121"))
        // Zero width with weight 1 lets the text fill what the glyph leaves, so long messages wrap
        // instead of pushing the glyph off.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    private val close = TextView(context).apply {
        text = "✕"
        setTextColor(Color.parseColor("#212121"))
        setOnClickListener { this@CustomMessageView.visibility = GONE }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#FFE0E0"))
        // Twelve density-independent pixels, which is 24 pixels on each side at density 2.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(message)
        addView(close)
    }

    fun setMessage(text: String) {
        message.text = text
    }

    fun setDismissType(type: DismissType) {
        close.visibility = if (type == DismissType.NONE) GONE else VISIBLE
    }

    fun show() {
        visibility = VISIBLE
    }

    companion object {
        enum class DismissType {
            NONE,
            CLOSE
        }
    }
}
