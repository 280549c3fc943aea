/*
 * A self-hiding banner view that inflates its own layout. Tapping the view, or its dismiss button
 * when one is shown, hides it. showFor makes it visible and schedules a hide on a background
 * Timer, whose task posts the hide back through uiHandler. Setting message, dismissMessage, the
 * icon or the text size writes straight into child views looked up by id, so these only work after
 * init has inflated the layout.
 */
package com.dranero.android.tapwiser.invoice

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.shared.base.core.ViewIds
import com.dranero.android.tapwiser.beesPanama.R
import java.util.Timer
import java.util.TimerTask

class PinnedNotification @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the pending countdown; each showFor replaces it, and hide cancels it.
     */
    var timer: Timer? = null
    /**
     * Bound to the looper of the thread that builds the view, so the view must be built on the
     * main thread for the posted hide to run there.
     */
    val uiHandler = Handler()
    /**
     * Shared by the whole view and the dismiss button, so both dismiss in the same way.
     */
    var clickListener = OnClickListener {
        hide()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pinned_notification, this, true)
        setOnClickListener(clickListener)
    }

    fun hide() {
        visibility = View.GONE
        // There is nothing to cancel when no countdown was ever started.
        timer?.run {
            timer?.cancel()
            timer?.purge()
        }
    }

    fun showFor(milliseconds: Long) {
        visibility = View.VISIBLE
        // Cancels any earlier countdown, so a second call restarts the full delay and the old
        // timer cannot hide the view early. Example: showFor(3000), then showFor(5000) one second
        // later, hides the view five seconds after the second call.
        timer?.cancel()
        timer?.purge()
        timer = Timer()
        timer?.schedule(object: TimerTask() {
            override fun run() {
                uiHandler.post(object: Runnable {
                    override fun run() {
                        // hide also cancels the timer, so its thread ends with the countdown.
                        hide()
                    }
                })
            }
        }, milliseconds)
    }

    /**
     * The setter pushes each value straight into the message TextView.
     */
    var message = ""
        set(value) {
            field = value
            findViewById<TextView>(ViewIds.pinnedNotificationMessage).text = field
        }

    var dismissMessage = ""
        set(value) {
            field = value
            val button = findViewById<Button>(ViewIds.pinnedNotificationButton)

            button.text = field
            // An empty string hides the button and removes its listener, leaving a tap on the view
            // itself as the only way to dismiss it.
            if (field.isNotEmpty()) {
                button.setOnClickListener(clickListener)

                button.visibility = View.VISIBLE
            } else {

                button.setOnClickListener(null)

                button.visibility = View.GONE
            }
        }

    /**
     * A real icon also makes the whole view visible without starting a timer; null clears and
     * hides the icon but leaves the view's visibility unchanged.
     */
    fun setIcon(@DrawableRes drawable: Int?) {
        drawable?.let {
            findViewById<ImageButton>(ViewIds.pinnedNotificationIcon).setImageResource(it)
            findViewById<ImageButton>(ViewIds.pinnedNotificationIcon).visibility = View.VISIBLE
            this@PinnedNotification.visibility = View.VISIBLE
        } ?: run {
            val button = findViewById<ImageButton>(ViewIds.pinnedNotificationIcon)

            button.setImageDrawable(null)
            button.visibility = View.GONE
        }

    }
    fun setTextSize(@DimenRes sizeRes: Int) {
        // getDimension returns pixels, hence COMPLEX_UNIT_PX, so the size defined in the dimen
        // resource is kept after conversion.
        val textSize = resources.getDimension(sizeRes)

        findViewById<TextView>(ViewIds.pinnedNotificationMessage).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
