/*
 * Moves the activity's page into a new DrawerLayout next to a full-size white panel at the end
 * edge, then places the fragment in that panel. show opens that panel, so attach must come first.
 */
package app.core.common.utils.drawer

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

/**
 * A drawer whose panel shows the fragment: attaching wraps the activity's content in a
 * DrawerLayout with the panel at the end side.
 */
class FragmentDrawer(private val fragment: Fragment) : Drawer {

    /**
     * Null until attach runs, so show before attach does nothing.
     */
    private var drawerLayout: DrawerLayout? = null

    /**
     * The activity is cast to FragmentActivity only after the views are moved, so a plain Activity
     * throws ClassCastException with the page already rewrapped.
     */
    override fun attach(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The first child of the content frame is the page set by setContentView, so attach needs
        // the layout set already.
        val page = content.getChildAt(0)
        content.removeView(page)
        val panel = FrameLayout(activity).apply {
            id = View.generateViewId()
            setBackgroundColor(Color.WHITE)
        }
        drawerLayout = DrawerLayout(activity).apply {
            addView(page)
            // Gravity.END makes the panel the drawer, while the first child stays the main
            // content.
            addView(panel, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        }
        content.addView(drawerLayout)
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(panel.id, fragment)
            .commitNow()
    }

    override fun show() {
        drawerLayout?.openDrawer(GravityCompat.END)
    }
}
