/*
 * Set on the Continue button after onboarding succeeds; each tap tracks a visit from the
 * page-selection screen and opens the linked page by its id.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.view.View
import com.dranero.multiplier.multiplier.analytics.SocialMediaPage
import com.dranero.multiplier.multiplier.extentions.openFacebookPage

internal class PageOpenClickListener(private val handler: OnboardingResultHandler) : View.OnClickListener {

    override fun onClick(v: View) {
        handler.listener.fragment.viewModel.trackManager.trackFacebookPageVisited(
            handler.page.id,
            SocialMediaPage.PAGE_SELECTION
        )
        handler.listener.fragment.openFacebookPage(handler.page.id)
    }
}
