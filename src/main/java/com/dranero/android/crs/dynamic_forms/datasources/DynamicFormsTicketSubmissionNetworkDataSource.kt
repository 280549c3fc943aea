/*
 * Sends dynamic form data to the server through an injected FormsInterface. One method uploads a
 * file, the other submits a ticket. Each converts its model with an extension function and hands
 * the api request to safeApiCall from BaseNetworkDataSource, which returns an ApiResult. Neither
 * method needs to be called before the other.
 */
package com.dranero.android.crs.dynamic_forms.datasources

import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.extensions.toFilePart
import com.dranero.android.crs.dynamic_forms.extensions.toRequestBodies
import com.dranero.android.crs.dynamic_forms.model.FileSubmission
import com.dranero.android.crs.dynamic_forms.model.TicketSubmission
import com.dranero.android.crs.dynamic_forms.model.response.FileSubmissionResponse
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import com.dranero.android.crs.dynamic_forms.utils.BaseNetworkDataSource

import okhttp3.ResponseBody

class DynamicFormsTicketSubmissionNetworkDataSource(
    apiService: FormsInterface
): BaseNetworkDataSource() {

    private val formsApi = apiService

    /**
     * Uploads a file as a multipart part.
     */
    suspend fun fileSubmission(
        file: FileSubmission,
    ): ApiResult<FileSubmissionResponse> {
        // The file is converted to a multipart part inside the lambda, so it runs only when
        // safeApiCall invokes the call.
        return safeApiCall(
            call = {
                formsApi.fileSubmit(
                    file = file.toFilePart()
                )
            }
        )
    }

    /**
     * Submits a ticket as a map of request bodies.
     */
    suspend fun ticketSubmission(
        ticket: TicketSubmission,
    ): ApiResult<ResponseBody> {
        // The result is the server's raw ResponseBody, so callers parse it themselves.
        return safeApiCall(
            call = {
                formsApi.ticketSubmit(
                    ticketSubmission = ticket.toRequestBodies()
                )
            }
        )
    }
}
