/*
 * Builds the new-request screen from LiveData in three ViewModels. Category and sub-category taps
 * are stored in the shared ViewModel, and the screen redraws whenever its sub-categories or fields
 * emit; the field views go back to it for validation and ticket building. Sending sets
 * ticketSubmission, whose ticketResult drives the button and the error text. A picked image is
 * compressed, added to the shared attachments and uploaded, and a successful upload gives the
 * attachment field its file id.
 */
package com.dranero.android.crs.dynamic_forms.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.extensions.toByteArrayCompressed
import com.dranero.android.crs.dynamic_forms.model.Attachment
import com.dranero.android.crs.dynamic_forms.model.FileSubmission
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomFieldView
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import com.dranero.android.crs.dynamic_forms.viewmodels.DynamicFormsNewTicketSharedViewModel
import com.dranero.android.crs.dynamic_forms.viewmodels.DynamicFormsTicketSubmissionViewModel
import com.dranero.android.crs.model.TicketSentEvent
import com.dranero.android.crs.navigation.customersupportsection.CustomerSupportSectionNavigation
import com.dranero.android.crs.section.viewmodels.CustomerSupportSectionViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The new-request form: a category, then one of its sub-categories, then the sub-category's fields
 * (an image may be attached); the request goes out with the customer's account and address. Below
 * it, the support contacts of the remote config, and above it a link to the customer's requests
 * when there is news.
 */
class NewRequestFragment : Fragment() {

    private val sharedViewModel: DynamicFormsNewTicketSharedViewModel by viewModel()
    private val submissionViewModel: DynamicFormsTicketSubmissionViewModel by viewModel()
    private val sectionViewModel: CustomerSupportSectionViewModel by viewModel()

    /**
     * Registered as a property so it exists before the fragment starts, as the result API
     * requires; a cancelled pick gives null and is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::attach) }
    /**
     * The field whose attach button was tapped last; upload results are shown on it.
     */
    private var attachmentField: CustomFieldView? = null
    /**
     * The last picked image; it is removed from the shared list again if its upload fails.
     */
    private var attachment: Attachment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_new_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val error = view.findViewById<TextView>(R.id.new_request_error)
        val send = view.findViewById<View>(R.id.new_request_send)
        // Each emission rebuilds the buttons unchecked, so an earlier category choice no longer
        // shows as checked.
        sharedViewModel.categories.observe(viewLifecycleOwner) { result ->
            choices(view.findViewById(R.id.new_request_categories), result.data()) {
                sharedViewModel.setSelectedCategory(it)
                sharedViewModel.setSelectedCategoryId(it.id())
            }
        }
        // The title appears on the first result, even a failed one, whose null data leaves the
        // group empty.
        sharedViewModel.subCategories.observe(viewLifecycleOwner) { result ->
            view.findViewById<View>(R.id.new_request_subcategory_title).visibility = View.VISIBLE
            choices(view.findViewById(R.id.new_request_subcategories), result.data()) {
                sharedViewModel.setSelectedSubCategory(it)
                sharedViewModel.setSelectedSubCategoryId(it.id())
            }
        }
        sharedViewModel.fields.observe(viewLifecycleOwner) { fields ->
            val container = view.findViewById<LinearLayout>(R.id.new_request_fields)
            container.removeAllViews()
            val views = fields.map { CustomFieldView(requireContext(), it, ::onAttachmentClick) }
            views.forEach { container.addView(it) }
            // The views themselves are stored, so later validation and value reads query the live
            // inputs.
            sharedViewModel.setCustomFields(views)
            send.isEnabled = views.isNotEmpty()
        }
        send.setOnClickListener {
            val fields = sharedViewModel.customFields.value.orEmpty()
            // allFieldsValid is read right after this call, so the branch sees its new value only
            // if the check sets it synchronously.
            sharedViewModel.checkCustomFields(fields)
            if (sharedViewModel.allFieldsValid.value == true) {
                error.visibility = View.GONE
                // A user selected in the shared ViewModel is preferred over its default user.
                submissionViewModel.ticketSubmission.value = sharedViewModel.buildTicketModel(
                    null, sharedViewModel.selectedField.value, sharedViewModel.selectedUser.value ?: sharedViewModel.user
                )
            } else {
                error.setText(R.string.new_request_missing_fields)
                error.visibility = View.VISIBLE
            }
        }
        submissionViewModel.ticketResult.observe(viewLifecycleOwner) { result ->
            send.isEnabled = result.status() != ApiResult.Status.LOADING
            when (result.status()) {
                ApiResult.Status.SUCCESS -> EventBus.getDefault().post(TicketSentEvent())
                ApiResult.Status.ERROR -> {
                    // The failure message, empty when null, goes to reportError before the generic
                    // error text is shown.
                    submissionViewModel.reportError(sharedViewModel, result.message().orEmpty())
                    error.setText(R.string.new_request_error)
                    error.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
        submissionViewModel.fileResult.observe(viewLifecycleOwner) { result ->
            if (result.status() == ApiResult.Status.SUCCESS) {
                // The field's value becomes the uploaded file's id, and its button shows the image
                // name.
                attachmentField?.setAttachment(result.data()?.id, attachment?.name)
            } else if (result.status() == ApiResult.Status.ERROR) {
                // The image is taken back out of the shared list; the field keeps whatever id it
                // had.
                sharedViewModel.removeAttachment(attachment)
                error.setText(R.string.new_request_error)
                error.visibility = View.VISIBLE
            }
        }
        showSectionInformation(view)
    }

    private fun showSectionInformation(view: View) {
        val myRequests = view.findViewById<View>(R.id.new_request_my_requests)
        myRequests.setOnClickListener { CustomerSupportSectionNavigation.open(requireContext(), 2) }
        sectionViewModel.hasRequestsOrComments.observe(viewLifecycleOwner) {
            myRequests.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        sectionViewModel.footerAllowed.observe(viewLifecycleOwner) {
            view.findViewById<View>(R.id.new_request_footer).visibility = if (it == true) View.VISIBLE else View.GONE
        }
        sectionViewModel.footerTitle.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.new_request_footer_title).text = it }
        sectionViewModel.footerDescription.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.new_request_footer_description).text = it }
        sectionViewModel.footerSubtitle.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.new_request_footer_subtitle).text = it }
        sectionViewModel.footerHasLink.observe(viewLifecycleOwner) {
            // Only true underlines the subtitle; false or null remove the underline.
            view.findViewById<TextView>(R.id.new_request_footer_subtitle).paint.isUnderlineText = it == true
        }
        // The screen's strings are passed to the ViewModel; the footer shows whatever it then
        // publishes to the observers above.
        sectionViewModel.updateFooterTitle(getString(R.string.new_request_footer_title))
        sectionViewModel.updateFooterSubtitle(getString(R.string.new_request_footer_subtitle))
        sectionViewModel.updateFooterDescription(getString(R.string.new_request_footer_description))
        sectionViewModel.updateFooterHasLink()
        sectionViewModel.updateFooterAllowed()
    }

    private fun choices(group: RadioGroup, options: List<Options>?, onChosen: (Options) -> Unit) {
        group.removeAllViews()
        options.orEmpty().forEach { option ->
            group.addView(RadioButton(requireContext()).apply {
                // RadioGroup tracks its checked button by view id, so each button needs a unique
                // one; a null options list just empties the group.
                id = View.generateViewId()
                text = option.name()
                // A click listener, not the group's change listener, reports the choice, so
                // tapping an already checked button reports it again.
                setOnClickListener { onChosen(option) }
            })
        }
    }

    private fun onAttachmentClick(field: CustomFieldView) {
        attachmentField = field
        // One button toggles: a field that holds a file id is cleared, and an empty one opens the
        // picker.
        if (field.hasValue()) {
            sharedViewModel.removeAttachment(attachment)
            field.setAttachment(null, null)
        } else {
            pickImage.launch("image/*")
        }
    }

    private fun attach(uri: Uri) {
        val content = uri.toByteArrayCompressed(requireContext())
        // A Uri without a last path segment falls back to the name image.jpg.
        val attached = Attachment(content, uri.lastPathSegment ?: "image.jpg")
        attachment = attached
        // The list is changed in place and then set again so observers hear of it; a missing list
        // is replaced by a new one.
        sharedViewModel.attachments.value = (sharedViewModel.attachments.value ?: mutableListOf()).apply { add(attached) }
        // FileSubmission's default image/jpeg type matches the JPEG bytes from
        // toByteArrayCompressed.
        submissionViewModel.fileSubmission.value = FileSubmission(attached.name, content)
    }
}
