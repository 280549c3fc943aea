/*
 * Fetches whether an account has news, as LiveData; the liveData block runs once an observer
 * becomes active.
 */
package com.dranero.android.crs.dynamic_forms.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.utils.BaseNetworkDataSource

class CustomerSupportSectionRepository(private val formsApi: FormsInterface) : BaseNetworkDataSource() {

    /** Whether the account has requests or messages that it has not seen; false when unknown. */
    fun hasRequestsOrComments(accountId: String): LiveData<Boolean> = liveData {
        // An error result or an empty body both give false, so observers never see null.
        emit(safeApiCall(call = { formsApi.hasRequestsOrComments(accountId) }).data() ?: false)
    }
}
