/*
 * Loads the sub-categories of one category as a fresh LiveData. It emits loading first, then the
 * outcome of safeApiCall, where an error carries the HTTP status or the exception message.
 */
package com.dranero.android.crs.dynamic_forms.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import com.dranero.android.crs.dynamic_forms.utils.BaseNetworkDataSource
import com.dranero.android.crs.dynamic_forms.vo.SubCategoryModel

class DynamicFormsSubCategoryRepository(private val formsApi: FormsInterface) : BaseNetworkDataSource() {

    fun getSubCategories(categoryId: Long): LiveData<ApiResult<SubCategoryModel>> = liveData {
        emit(ApiResult.loading())
        emit(safeApiCall(call = { formsApi.getSubCategories(categoryId) }))
    }
}
