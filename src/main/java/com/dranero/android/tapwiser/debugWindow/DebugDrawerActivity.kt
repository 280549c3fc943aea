/*
 * Debug screen activity that sets its own layout and then attaches and shows a drawer holding a
 * DebugDrawerFragment, attaching before showing.
 */
package com.dranero.android.tapwiser.debugWindow

import android.os.Bundle
import com.dranero.android.tapwiser.beesPanama.R
import com.dranero.android.tapwiser.common.BaseActivity
import app.core.common.utils.drawer.Drawer
import app.core.common.utils.drawer.FragmentDrawer

class DebugDrawerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_drawer)

        val content: Drawer = FragmentDrawer(DebugDrawerFragment())
        content.attach(this)
        content.show()

    }
}
