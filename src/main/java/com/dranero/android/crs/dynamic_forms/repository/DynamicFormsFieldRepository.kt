/*
 * Loads a sub-category's form fields, and the child fields that depend on a parent field's value.
 * Each method returns a fresh LiveData that emits loading, then the outcome of safeApiCall.
 */
package com.dranero.android.crs.dynamic_forms.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import com.dranero.android.crs.dynamic_forms.utils.BaseNetworkDataSource
import com.dranero.android.crs.dynamic_forms.vo.FieldModel

class DynamicFormsFieldRepository(private val formsApi: FormsInterface) : BaseNetworkDataSource() {

    fun getFields(subcategoryId: Long): LiveData<ApiResult<FieldModel>> = liveData {
        emit(ApiResult.loading())
        emit(safeApiCall(call = { formsApi.getFields(subcategoryId) }))
    }

    /**
     * Every call makes a new LiveData, so each call starts its own request once observed.
     */
    fun getChildrenField(fieldId: Long, companyCountry: Long, value: String, parentFieldValue: Long): LiveData<ApiResult<FieldModel>> =
        liveData {
            emit(ApiResult.loading())
            emit(safeApiCall(call = { formsApi.getChildrenField(fieldId, companyCountry, value, parentFieldValue) }))
        }
}
