/*
 * Edits one PageCreation held in the view model's facebookPage LiveData. The value is filled once:
 * from the saved bundle after recreation, or else from loadFromBees. The observer then copies it
 * into the text fields and images. Picked images return through onActivityResult and are checked
 * before being stored through the view model. save copies the text back into the page, shows a
 * progress dialog and calls createPage. The callback then either navigates on or shows an error
 * alert.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.data.model.socialmedia.PageCreation
import com.dranero.multiplier.multiplier.extentions.alertDialog
import com.dranero.multiplier.multiplier.extentions.configureBackPressed
import com.dranero.multiplier.multiplier.extentions.navigate
import com.dranero.multiplier.multiplier.extentions.progressDialog
import com.dranero.multiplier.multiplier.ui.socialmedia.viewmodel.PageCreationViewModel

/**
 * These request codes must differ so each image result reaches its target.
 */
private const val SELECT_PROFILE_IMAGE = 12345
private const val SELECT_HEADER_IMAGE = 12346
/**
 * This bundle key is written in onSaveInstanceState and read in onViewCreated.
 */
private const val ARGS_FACEBOOK_EDITED_PAGE = "facebookEditedPage"
/**
 * This argument is set only by instanceWithOnboarding. When it is true, back returns to a new
 * OnboardingFragment.
 */
private const val ARGS_BACK_TO_ONBOARDING = "shouldBackOnboarding"

/**
 * A new Facebook page for the store: filled in from the store's data, with a profile and a cover
 * image from the device; saving creates it and goes on to the page selection.
 */
class PageCreationFragment : Fragment() {

    private val viewModel: PageCreationViewModel by lazy {
        PageCreationFragmentViewModelProvider(this, null, null)() as PageCreationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_page_creation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.trackManager.trackPageCreationScreen()
        if (arguments?.getBoolean(ARGS_BACK_TO_ONBOARDING) == true) {
            configureBackPressed(OnboardingFragment())
        }
        // The page is filled only while empty, so a recreated view whose view model survived keeps
        // its edits. A missing or non-PageCreation saved value falls back to loadFromBees.
        if (viewModel.facebookPage.value == null) {
            viewModel.facebookPage.value =
                savedInstanceState?.getSerializable(ARGS_FACEBOOK_EDITED_PAGE) as? PageCreation ?: viewModel.loadFromBees()
        }
        // The observer runs on every new value. setTextKeepingCursor leaves a field alone when it
        // already holds that text, so typing isn't overwritten.
        viewModel.facebookPage.observe(viewLifecycleOwner, Observer { page ->
            view.findViewById<EditText>(R.id.page_creation_name).setTextKeepingCursor(page.name)
            view.findViewById<EditText>(R.id.page_creation_address).setTextKeepingCursor(page.address)
            view.findViewById<EditText>(R.id.page_creation_phone).setTextKeepingCursor(page.phone)
            // A null header or icon passes null to setImageURI, which clears the image.
            view.findViewById<ImageView>(R.id.page_creation_cover).setImageURI(page.header?.let { Uri.parse(it) })
            view.findViewById<ImageView>(R.id.page_creation_profile).setImageURI(page.icon?.let { Uri.parse(it) })
        })
        view.findViewById<Button>(R.id.page_creation_set_cover).setOnClickListener {
            viewModel.trackManager.trackButtonHeaderTapped()
            pickImage(SELECT_HEADER_IMAGE)
        }
        view.findViewById<Button>(R.id.page_creation_set_profile).setOnClickListener {
            viewModel.trackManager.trackButtonProfileTapped()
            pickImage(SELECT_PROFILE_IMAGE)
        }
        view.findViewById<Button>(R.id.page_creation_save).setOnClickListener { save(view) }
    }

    private fun pickImage(requestCode: Int) {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without a URI, does nothing.
        val uri = data?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return
        when (requestCode) {
            // The resolution check comes first, so a cover that is both too small and too large
            // shows only the too-small alert.
            SELECT_HEADER_IMAGE -> when {
                !viewModel.isCoverResolutionValid(uri, context) -> context?.alertDialog(R.string.page_creation_cover_too_small)
                !viewModel.isFileSizeValid(uri, context) -> context?.alertDialog(R.string.page_creation_image_too_large)
                else -> {
                    viewModel.updateHeader(uri.toString())
                    viewModel.trackManager.trackCoverImageSet()
                }
            }
            // The profile image has only the file-size check, with no resolution check.
            SELECT_PROFILE_IMAGE -> if (viewModel.isFileSizeValid(uri, context)) {
                viewModel.updateIcon(uri.toString())
                viewModel.trackManager.trackProfileImageSet()
            } else {
                context?.alertDialog(R.string.page_creation_image_too_large)
            }
        }
    }

    private fun save(view: View) {
        // Saving does nothing until facebookPage holds a page.
        val page = viewModel.facebookPage.value ?: return
        // The fields are written into the object the LiveData already holds, so no observer runs
        // and the text fields aren't reset.
        page.name = view.findViewById<EditText>(R.id.page_creation_name).text.toString()
        page.address = view.findViewById<EditText>(R.id.page_creation_address).text.toString()
        page.phone = view.findViewById<EditText>(R.id.page_creation_phone).text.toString()
        viewModel.trackManager.trackButtonSaveData(page)
        val dialog = progressDialog(getString(R.string.page_creation_saving))
        // The dialog closes whatever the outcome. Success requires a non-null result with a
        // facebookPageId, which becomes page.id before the success events are tracked. A null
        // result and a null id both show the generic alert.
        viewModel.createPage(context, page) { created ->
            dialog.dismiss()
            if (created?.facebookPageId != null) {
                page.id = created.facebookPageId
                viewModel.trackManager.trackPageCreationSuccess(page)
                viewModel.trackManager.trackPageCreationSuccessScreen()
                requireActivity().supportFragmentManager.navigate(PageSelectionFragment())
            } else {
                context?.alertDialog(R.string.alerts_somethingWentWrong)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This stores the page as the view model holds it, and the typed text reaches that object
        // only through save.
        outState.putSerializable(ARGS_FACEBOOK_EDITED_PAGE, viewModel.facebookPage.value)
    }

    private fun EditText.setTextKeepingCursor(value: String) {
        // Calling setText only when the text differs leaves the cursor alone while the user types.
        if (text.toString() != value) setText(value)
    }

    companion object {
        /**
         * The page creation reached from the onboarding, to which back returns.
         */
        fun instanceWithOnboarding(): Fragment = PageCreationFragment().apply {
            // onViewCreated reads this flag to redirect back to the onboarding.
            arguments = Bundle().apply { putBoolean(ARGS_BACK_TO_ONBOARDING, true) }
        }
    }
}
