/*
 * Inflates the FAQ layout and logs the screen view once the view exists. The connect button goes
 * to a new OnboardingFragment through the activity's fragment manager, not this fragment's child
 * manager. The rest of the screen follows the view model's onboardingStatus through
 * FaqFragmentObserver, which gets both the fragment and the root view.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.analytics.SocialMediaPage
import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.dranero.multiplier.multiplier.extentions.navigate
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.FaqViewModel

/**
 * The landing page: while the onboarding status loads it shows a spinner; an onboarded store goes
 * on to the onboarding, the others see what the module offers.
 */
class FaqFragment : Fragment() {

    /**
     * The view model is created on first access, from onViewCreated at the latest. The provider's
     * result is cast with as, so it throws unless the result is a FaqViewModel.
     */
    val viewModel: FaqViewModel by lazy { FaqFragmentViewModelProvider(this, null, null)() as FaqViewModel }

    private val trackManager: TrackManager by lazy(FaqFragmentTrackManagerInject(this, null, null))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackManager.trackFaqScreen()
        view.findViewById<Button>(R.id.faq_connect_networks).setOnClickListener {
            trackManager.trackButtonConnectNetworks(SocialMediaPage.LANDING_PAGE)
            requireActivity().supportFragmentManager.navigate(OnboardingFragment())
        }
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.onboardingStatus.observe(viewLifecycleOwner, FaqFragmentObserver(this, view))
    }
}
