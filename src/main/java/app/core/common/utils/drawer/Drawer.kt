/*
 * Callers attach to an activity first, and show then opens the panel.
 */
package app.core.common.utils.drawer

import android.app.Activity

/**
 * A side panel that is attached to an activity and slides in on show.
 */
interface Drawer {

    fun attach(activity: Activity)

    fun show()
}
