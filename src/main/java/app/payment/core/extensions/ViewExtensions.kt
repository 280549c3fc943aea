/*
 * Shows a view, or hides it so that it takes no layout space.
 */
package app.payment.core.extensions

import android.view.View

fun setViewVisible(view: View) {
    view.visibility = View.VISIBLE
}

fun setViewGone(view: View) {
    view.visibility = View.GONE
}
