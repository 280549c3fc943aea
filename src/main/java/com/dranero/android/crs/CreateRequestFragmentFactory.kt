/*
 * Creates a fresh new-request fragment on every call to newInstance.
 */
package com.dranero.android.crs

import androidx.fragment.app.Fragment
import com.dranero.android.crs.dynamic_forms.ui.NewRequestFragment

object CreateRequestFragmentFactory {
    fun newInstance(): Fragment = NewRequestFragment()
}
