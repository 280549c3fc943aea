/*
 * Fetches the signed-in account's requests through formsApi and publishes them as FlowState values
 * in tickets. loadTickets posts a loading state first, then, from a coroutine, either a success
 * with the list or an error. isRateMyServiceAvailable stands apart and combines a request's rating
 * status with a feature flag.
 */
package com.dranero.android.crs.fragments.main.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranero.android.crs.cache.facade.getAccountIdOrDefault
import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.util.extensions.FlowState
import com.dranero.android.crs.util.extensions.handleResultType
import com.dranero.android.crs.util.extensions.postError
import com.dranero.android.crs.util.extensions.postLoading
import com.dranero.android.crs.util.extensions.postSuccess
import com.dranero.android.crs.util.extensions.safeApiCall
import com.dranero.android.sdk.featureflag.provider.enums.RatingFeatureFlag
import core.android.base.featureflag.manager.FeatureFlagManager
import kotlinx.coroutines.launch

/**
 * The account's requests, newest first as the backend lists them.
 */
class HistoryViewModel(private val formsApi: FormsInterface) : ViewModel() {

    /**
     * Private mutable source; screens read it only through tickets, so only the view model posts
     * states.
     */
    private val ticketsState = MutableLiveData<FlowState<List<TicketHistory>>>()
    val tickets: LiveData<FlowState<List<TicketHistory>>> = ticketsState

    fun loadTickets() {
        // Posted before the launch so observers see LOADING_TICKETS at once; every call posts
        // again and starts its own fetch.
        ticketsState.postLoading(LOADING_TICKETS)
        viewModelScope.launch {
            // safeApiCall wraps the call, and handleResultType routes its outcome to postSuccess
            // with the list or to postError with the failure.
            safeApiCall { formsApi.getTickets(getAccountIdOrDefault()) }
                .handleResultType({ ticketsState.postSuccess(it) }, { ticketsState.postError(it) })
        }
    }

    /** A request can be rated while its rating is pending and the app's ratings are on. */
    fun isRateMyServiceAvailable(ratingStatus: String?): Boolean =
        ratingStatus == RATING_PENDING && FeatureFlagManager.isEnabled(RatingFeatureFlag.ANDROID_DYNAMIC_RATING_ENABLED_WIP)

    companion object {
        const val LOADING_TICKETS = 1
        // Compared exactly and case-sensitively, so a status of "pending" does not make a request
        // ratable.
        const val RATING_PENDING = "PENDING"
    }
}
