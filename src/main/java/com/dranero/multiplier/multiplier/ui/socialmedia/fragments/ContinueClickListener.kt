/*
 * Starts page onboarding when Continue is tapped: it reads the selected page from the view model,
 * tracks the tap, shows a loading dialog and passes an OnboardingResultHandler to the view model,
 * which handles the result.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.view.View
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.extentions.progressDialog

internal class ContinueClickListener(
    val fragment: PageSelectionFragment,
    val view: View // Fragment root view whose widgets are updated once onboarding succeeds
) : View.OnClickListener {

    override fun onClick(view: View) {
        val value = fragment.viewModel.selectedPage.value
        // With no page selected the tap does nothing, so no dialog is shown and no tracking
        // happens.
        if (value != null) {
            fragment.viewModel.trackManager.trackButtonContinue()
            val progressDialog =
                fragment.progressDialog(fragment.getString(R.string.loading_linking_page))
            fragment.viewModel.onboarding(
                value,
                OnboardingResultHandler(
                    listener = this,
                    dialog = progressDialog,
                    page = value
                )
            )
        }
    }
}
