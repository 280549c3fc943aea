/*
 * Entry point for host code: it exposes the shared Configuration and picks the module's first
 * fragment from the useNewOnboarding flag, creating a new fragment on each call.
 */
package com.dranero.multiplier.multiplier.core

import androidx.fragment.app.Fragment
import com.dranero.multiplier.multiplier.ui.MultiplierMainFragment
import com.dranero.multiplier.multiplier.ui.socialmedia.fragments.FaqFragment

class MultiplierProgram {
    
    companion object {
        
        @JvmStatic
        val configuration: Configuration
            get() = Configuration.getInstance()

        @JvmStatic
        fun getMultiplierInitialFragment(): Fragment {
            return if (configuration.useNewOnboarding) {
                FaqFragment()
            } else {
                MultiplierMainFragment()
            }
        }
    }
}
