/*
 * Handles the onboarding result status and first closes the progress dialog that
 * ContinueClickListener opened. On failure it shows a generic alert and tracks the failure. On
 * success it tracks the connection and turns Continue into a button that opens the linked page. It
 * also shows the alert view, disables the create-page button and all list entries, and stores the
 * page id as the onboarding status in the shared configuration. Any other status only dismisses
 * the dialog.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.app.ProgressDialog
import android.view.View
import android.widget.Button
import com.dranero.android.sdk.customviews.alert.AlertMessageView
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.data.model.socialmedia.BffResponseStatus
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookPage
import com.dranero.multiplier.multiplier.data.model.socialmedia.OnboardingStatusResponse
import com.dranero.multiplier.multiplier.extentions.alertDialog
import com.dranero.multiplier.multiplier.ui.socialmedia.components.PageSelectionAdapter
import androidx.recyclerview.widget.RecyclerView

internal class OnboardingResultHandler(
    val listener: ContinueClickListener,
    private val dialog: ProgressDialog,
    val page: FacebookPage
) :
    (BffResponseStatus) -> Unit {

    override fun invoke(status: BffResponseStatus) {
        // The dialog is dismissed before the when so that it closes on every status, including the
        // ones the when ignores.
        dialog.dismiss()
        when (status) {
            BffResponseStatus.FAILURE -> {
                // Context is null when the fragment is detached; then no alert appears, but the
                // failure is still tracked.
                listener.fragment.context?.alertDialog(R.string.alerts_somethingWentWrong)
                listener.fragment.viewModel.trackManager.trackPageConnectionFailed(
                    "Response is not 204"
                )
            }

            BffResponseStatus.SUCCESS -> {
                listener.fragment.viewModel.trackManager.trackPageConnection(
                    page
                )
                listener.view.findViewById<Button>(R.id.buttonContinue).run {
                    setText(R.string.button_page_details_view_page)
                    // This replaces ContinueClickListener, so later taps open the page instead of
                    // running onboarding again.
                    setOnClickListener(PageOpenClickListener(this@OnboardingResultHandler))
                }
                listener.view.findViewById<AlertMessageView>(R.id.page_selection_alert).run {
                    visibility = View.VISIBLE
                }
                listener.view.findViewById<Button>(R.id.button_create_new_page).apply {
                    isEnabled = false
                }
                listener.view.findViewById<Button>(R.id.button_create_new_page).run {
                    setTextColor(
                        listener.fragment.resources.getColor(R.color.social_white)
                    )
                }
                (listener.view.findViewById<RecyclerView>(R.id.rv_page_list).adapter as PageSelectionAdapter).disableAll()
                MultiplierProgram.configuration.also {
                    it.setOnboardingStatus(OnboardingStatusResponse(page.id))
                }
            }

            else -> {
            }
        }
    }
}
