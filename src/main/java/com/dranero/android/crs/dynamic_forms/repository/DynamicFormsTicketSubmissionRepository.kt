/*
 * Sends a finished request and uploads attached files through the network data source, wrapping
 * each in LiveData that emits loading before the source's result. It does not extend
 * BaseNetworkDataSource, because the data source already returns ApiResult values.
 */
package com.dranero.android.crs.dynamic_forms.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dranero.android.crs.dynamic_forms.datasources.DynamicFormsTicketSubmissionNetworkDataSource
import com.dranero.android.crs.dynamic_forms.model.FileSubmission
import com.dranero.android.crs.dynamic_forms.model.TicketSubmission
import com.dranero.android.crs.dynamic_forms.model.response.FileSubmissionResponse
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import okhttp3.ResponseBody

class DynamicFormsTicketSubmissionRepository(private val dataSource: DynamicFormsTicketSubmissionNetworkDataSource) {

    /**
     * Each call returns its own LiveData, so every ticket gets its own request.
     */
    fun ticketSubmission(ticket: TicketSubmission): LiveData<ApiResult<ResponseBody>> = liveData {
        emit(ApiResult.loading())
        emit(dataSource.ticketSubmission(ticket))
    }

    fun fileSubmission(file: FileSubmission): LiveData<ApiResult<FileSubmissionResponse>> = liveData {
        emit(ApiResult.loading())
        emit(dataSource.fileSubmission(file))
    }
}
