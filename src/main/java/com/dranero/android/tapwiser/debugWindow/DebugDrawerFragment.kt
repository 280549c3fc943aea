/*
 * Lists every remote-config key with its string value in one text view.
 */
package com.dranero.android.tapwiser.debugWindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranero.android.tapwiser.beesPanama.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The debug panel: the remote-config settings that the app runs with.
 */
class DebugDrawerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_debug_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = FirebaseRemoteConfig.getInstance()
        // The empty prefix matches all keys. Each entry is the key, a line break and the value,
        // with a blank line between entries; e.g. keys a and b with values 1 and 2 show as a, 1, a
        // blank line, b, 2.
        view.findViewById<TextView>(R.id.debug_settings).text =
            config.getKeysByPrefix("").joinToString("\n\n") { "$it\n${config.getString(it)}" }
    }
}
