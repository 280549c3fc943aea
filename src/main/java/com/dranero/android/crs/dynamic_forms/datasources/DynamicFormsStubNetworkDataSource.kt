/*
 * Declares a network data source built on BaseNetworkDataSource, with a suspend lookup that takes
 * a ticket id and declares an ApiResult of ticket history.
 */
package com.dranero.android.crs.dynamic_forms.datasources

import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.utils.ApiResult
import com.dranero.android.crs.dynamic_forms.utils.BaseNetworkDataSource
import com.dranero.android.crs.model.TicketHistoryResult

class DynamicFormsStubNetworkDataSource: BaseNetworkDataSource() {

    private lateinit var formsApi: FormsInterface

    suspend fun lookup(
        ticketId: String
    ): ApiResult<TicketHistoryResult> {
        throw NullPointerException()
    }
}
