/*
 * A text view that callers reveal with show(). Nothing here hides it, so until then it keeps the
 * visibility its layout gives.
 */
package com.dranero.android.crs.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A message that shows when asked, e.g. a success or an error.
 */
class InformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun show() {
        visibility = VISIBLE
    }
}
