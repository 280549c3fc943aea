/*
 * Keeps the Continue button enabled only while the observed selected page is non-null, and
 * re-checks this on each emission.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookPage

internal class ContinueButtonObserver(
    private val view: View
) : Observer<FacebookPage> {

    override fun onChanged(page: FacebookPage?) {
        // A null emission, as after PageSelectionCallback clears the selection, disables the
        // button again.
        view.findViewById<Button>(R.id.buttonContinue).isEnabled = page != null
    }
}
