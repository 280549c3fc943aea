/*
 * Holds the state shared across the steps of creating a ticket from a dynamic form: the chosen
 * category and subcategory, the form's custom field views, attachments and validity flags. Setting
 * a category id reloads the subcategories, and setting a subcategory id reloads and orders the
 * form fields, both through switchMap on the id LiveData. Field views are checked for required
 * values, and buildTicketModel then reads the selected ids, the session user and the stored custom
 * fields to assemble the submission.
 */
package com.dranero.android.crs.dynamic_forms.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranero.android.crs.cache.SessionCache
import com.dranero.android.crs.domain.mapper.FieldMapper
import com.dranero.android.crs.dynamic_forms.extensions.toCustomFieldValue
import com.dranero.android.crs.dynamic_forms.extensions.toTicketAccount
import com.dranero.android.crs.dynamic_forms.extensions.toTicketUser
import com.dranero.android.crs.dynamic_forms.model.Attachment
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.dynamic_forms.model.Options
import com.dranero.android.crs.dynamic_forms.model.TicketSubmission
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsCategoryRepository
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsFieldRepository
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsSubCategoryRepository
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.FilesType
import com.dranero.android.crs.dynamic_forms.ui.views.components.enum_.TextType
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import com.dranero.android.crs.dynamic_forms.vo.CategoryModel
import com.dranero.android.crs.dynamic_forms.vo.FieldModel
import com.dranero.android.crs.dynamic_forms.vo.SubCategoryModel
import com.dranero.android.crs.model.AddressModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DynamicFormsNewTicketSharedViewModel(
    private val dynamicFormscategoryRepository: DynamicFormsCategoryRepository,
    private val dynamicFormssubCategoryRepository: DynamicFormsSubCategoryRepository,
    private val dynamicFormsFieldRepository: DynamicFormsFieldRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()


    /**
     * Both checkCustomFields and filterCustomFields write fieldsValid, but only checkCustomFields
     * writes allFieldsValid, so the two can differ after a filter call.
     */
    val fieldsValid = MutableLiveData(false)

    val allFieldsValid = MutableLiveData(false)

    val isCategoryStep = MutableLiveData(true)

    val selectedSubCategory = MutableLiveData<Options?>()

    val selectedCategory = MutableLiveData<Options?>()

    /**
     * Fetched once, when the ViewModel is constructed, and exposed as the repository's own
     * LiveData.
     */
    val categories: LiveData<ApiResult<CategoryModel>> = dynamicFormscategoryRepository.getCategories()

    init {
        // Created but never kept
        MediatorLiveData<Any>()
        MutableLiveData(false)
    }

    val attachments = MutableLiveData<MutableList<Attachment>>()

    val customFields = MutableLiveData<MutableList<CustomField>>()

    val selectedCategoryId = MutableLiveData<Long>()
    /**
     * Private, so the subcategory id can only change through setSelectedSubCategoryId, which also
     * leaves the category step.
     */
    private val selectedSubCategoryId = MutableLiveData<Long>()

    val fields: LiveData<List<Field>>

    val subCategories: LiveData<ApiResult<SubCategoryModel>>

    val selectedField = MutableLiveData<Field>()

    val selectedUser = MutableLiveData<AddressModel>()

    private val filteredCustomFields = MutableLiveData<MutableList<CustomField>>()

    /**
     * Each emission pairs the parent field id with its mapped child fields, so observers can tell
     * which field a set of children belongs to.
     */
    val subCategoryFieldsResource = MutableLiveData<ApiResult<Pair<Long, List<Field>>>>()
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    init {
        // switchMap drops the previous repository LiveData whenever the id changes, so a late
        // result for an earlier id is not delivered; nothing is fetched until an id is set and the
        // result is observed.
        subCategories = Transformations.switchMap(selectedCategoryId) { categoryId ->
            dynamicFormssubCategoryRepository.getSubCategories(categoryId)
        }

        fields = Transformations.switchMap(selectedSubCategoryId) { subCategoryId ->
            fetchFieldModels(subCategoryId).map {
                mapFields(it)
            }
        }
    }

    /**
     * Maps each FieldModel entry with FieldMapper, sorts by order() and then moves attachment-type
     * fields to the end. For example, orders A(attachment,1), B(2), C(attachment,3), D(4) sort to
     * A,B,C,D and end as B,D,A,C. Missing data falls back to a default FieldModel().
     */
    private fun mapFields(fieldApiResource: ApiResult<FieldModel>): List<Field> {
        val list = mutableListOf<Field>()
        val fields = fieldApiResource.data() ?: FieldModel()
        for (field in fields) {
            list.add(FieldMapper.map(field))
        }
        val sortedList = list.sortedBy { it.order() }.toMutableList()
        // Attachment fields are moved to the end, keeping their order
        val fieldsList = mutableListOf<Field>()
        for (field in sortedList) {
            if (field.type() == FilesType.ATTACHMENT.type) {
                fieldsList.add(field)
            }
        }
        fieldsList.forEach { listField ->
            sortedList.remove(listField)
            sortedList.add(listField)
        }
        return sortedList.toList()
    }

    /**
     * Read from SessionCache on every access rather than stored.
     */
    val user: AddressModel
        get() = SessionCache.getAddressModel().toRequestModel()

    fun fetchFieldModels(subcategoryId: Long): LiveData<ApiResult<FieldModel>> {
        return dynamicFormsFieldRepository.getFields(subcategoryId)
    }

    fun selectField(selectedAddress: AddressModel?, field: Field) {
        selectedUser.value = selectedAddress
        selectedField.value = field
    }

    fun getChildrenField(fieldId: Long, companyCountry: Long, value: String, parentFieldValue: Long) {
        // viewModelScope runs on the main thread, so assigning subCategoryFieldsResource.value
        // inside collect is allowed; each call starts its own collector, which stays active until
        // the ViewModel is cleared.
        viewModelScope.launch {
            dynamicFormsFieldRepository.getChildrenField(
                fieldId,
                companyCountry,
                value,
                parentFieldValue
            ).asFlow().collect {
                subCategoryFieldsResource.value = ApiResult(it.status(), fieldId to mapFields(it), it.message())
            }
        }
    }

    val selectedSubCategoryValue: Options?
        get() = selectedSubCategory.value

    fun checkCustomFields(fields: List<CustomField>) {
        // A field is invalid only when it is required and has no value; one required empty field
        // among optional ones makes both flags false.
        val invalidFields = fields.filterNot { it.isOptional() || it.hasValue() }
        fieldsValid.value = invalidFields.isEmpty()
        allFieldsValid.value = invalidFields.isEmpty()
    }

    fun filterCustomFields(fields: List<CustomField>) {
        // Same rule as checkCustomFields; the required fields that are still empty are kept in
        // filteredCustomFields.
        val filteredFields = fields.filter { !it.isOptional() && !it.hasValue() }
        fieldsValid.value = filteredFields.isEmpty()
        filteredCustomFields.value = filteredFields.toMutableList()
    }

    fun setCustomFields(views: List<CustomField>) {
        // Clears the previous list in place before replacing it, so anything still holding that
        // list object sees it emptied.
        customFields.value?.clear()
        customFields.value = views.toMutableList()
    }

    fun buildTicketModel(tags: List<String>?, field: Field?, user: AddressModel?): TicketSubmission {
        // Only the first field with a value and a description or textarea type is used as the
        // description.
        val descriptionField = customFields.value?.filter {
            it.hasValue() && (it.type() == TextType.DESCRIPTION.type ||
                    it.type() == TextType.TEXTAREA.type)
        }
        val sentFields = customFields.value?.toMutableList()
        if (!descriptionField.isNullOrEmpty()) {
            // The description is sent as subCategoryValue rather than as a custom field;
            // customFields keeps it, so a second submission still finds it.
            sentFields?.remove(descriptionField.first())
        }
        val userModel = SessionCache.getUserModel()
        val ticketUser = userModel.toTicketUser()
        val ticketAccount = userModel.toTicketAccount()
        val categoryId = selectedCategoryId.value
        val subCategoryId = selectedSubCategoryId.value
        // A description field whose value() is null or empty is still left out of the sent fields,
        // but the selected subcategory's name is sent in its place.
        val subCategoryName = if (!descriptionField.isNullOrEmpty() &&
            !descriptionField.first().value().isNullOrEmpty()) {
            descriptionField.first().value()
        } else {
            selectedSubCategoryValue?.name()
        }

        val ticket = TicketSubmission(
                user = ticketUser,
                account = ticketAccount,
                categoryId = categoryId,
                subCategoryType = subCategoryId,
                subCategoryValue = subCategoryName,
                customFields = sentFields?.map { it.toCustomFieldValue() },
                tags = tags,
                field = field,
                addressModel = user
        )
        return ticket
    }

    fun removeAttachment(attachment: Attachment?) {
        // Matches by content() with contentEquals and removes only the first match; a null
        // attachment matches nothing and the list is posted back unchanged.
        var index = -1
        val list = attachments.value
        list?.let {
            index = it.indexOfFirst {
                attachment?.content()?.contentEquals(it.content()) == true
            }
        }
        if (index > -1) {
            list?.removeAt(index)
        }
        // postValue notifies observers asynchronously on the main thread, even when nothing was
        // removed.
        attachments.postValue(list)
    }
    /**
     * Changing the id triggers the subcategory reload through switchMap and puts the flow back on
     * the category step.
     */
    fun setSelectedCategoryId(selectedCategoryId: Long) {
        this.selectedCategoryId.value = selectedCategoryId
        this@DynamicFormsNewTicketSharedViewModel.isCategoryStep.value = true
    }
    fun setSelectedCategory(category: Options) {
        selectedCategory.value = category
    }

    fun setSelectedSubCategory(subcategory: Options) {
        this@DynamicFormsNewTicketSharedViewModel.selectedSubCategory.value = subcategory
    }

    /**
     * Changing the id triggers the field fetch behind fields and moves the flow past the category
     * step.
     */
    fun setSelectedSubCategoryId(selectedSubCategoryId: Long) {
        this.selectedSubCategoryId.value = selectedSubCategoryId
        this@DynamicFormsNewTicketSharedViewModel.isCategoryStep.value = false
    }
}
