/*
 * Sends a built ticket and its files through the repository and exposes the results. Setting a
 * TicketSubmission or FileSubmission on its LiveData starts the matching repository call through
 * switchMap. That call runs only while ticketResult or fileResult is observed, and it drops the
 * previous request's LiveData when a new value is set.
 */
package com.dranero.android.crs.dynamic_forms.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.domain.usecase.DynamicSegmentEventsUseCase
import com.dranero.android.crs.dynamic_forms.model.FileSubmission
import com.dranero.android.crs.dynamic_forms.model.TicketSubmission
import com.dranero.android.crs.dynamic_forms.model.response.FileSubmissionResponse
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsTicketSubmissionRepository
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import okhttp3.ResponseBody

class DynamicFormsTicketSubmissionViewModel(
    private val dynamicSegmentEventsUseCase: DynamicSegmentEventsUseCase,
    val repository: DynamicFormsTicketSubmissionRepository
) : ViewModel() {

    val ticketSubmission = MutableLiveData<TicketSubmission>()

    val fileSubmission = MutableLiveData<FileSubmission>()

    val ticketResult: LiveData<ApiResult<ResponseBody>> = Transformations.switchMap(ticketSubmission) {
        repository.ticketSubmission(it)
    }

    /**
     * Fixes the JVM getter name as getFileResult for Java callers.
     */
    @get:JvmName("getFileResult")
    val fileResult: LiveData<ApiResult<FileSubmissionResponse>> = Transformations.switchMap(fileSubmission) {
        repository.fileSubmission(it)
    }

    val submitting = MutableLiveData<Boolean>(false)


    private val confirmationCode = MutableLiveData<String>("")

    /**
     * Passes the whole shared form ViewModel to the use case along with the error text, which
     * defaults to an empty string.
     */
    fun reportError(sharedViewModel: DynamicFormsNewTicketSharedViewModel, errorString: String = "") {
        dynamicSegmentEventsUseCase.trackError(sharedViewModel, errorString)
    }
}
