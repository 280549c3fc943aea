/*
 * Observes onboarding-status updates on the FAQ screen. Each update is stored in the shared
 * MultiplierProgram configuration, sometimes followed by navigation, and then the loading spinner
 * is swapped for the content.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.data.model.socialmedia.OnboardingStatusResponse
import com.dranero.multiplier.multiplier.extentions.navigate

internal class FaqFragmentObserver(private val fragment: FaqFragment,
                                   private val view: View): Observer<OnboardingStatusResponse> {
    override fun onChanged(faqResponse:  OnboardingStatusResponse?) {
        // When facebookNotOnboarded() is false, the received status is stored and
        // OnboardingFragment is shown; otherwise a status built from null replaces it.
        if (!fragment.viewModel.facebookNotOnboarded()) {
            // Requires a non-null response in this branch, since the !! throws on null.
            MultiplierProgram.configuration.setOnboardingStatus(faqResponse!!)
            fragment.requireActivity().supportFragmentManager.navigate(OnboardingFragment())
        } else
            MultiplierProgram.configuration.setOnboardingStatus(OnboardingStatusResponse(null))

        // Swap the loading indicator for the content after a short delay
        Handler().postDelayed({
            view.findViewById<ProgressBar>(R.id.faq_loading).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.faq_view).visibility = View.VISIBLE
        }, 200)
    }
}
