/*
 * Drives the request-details screen. loadTicketDetails fetches the request and, when comments are
 * enabled, its messages, then publishes form fields followed by messages. sendComment posts a
 * message and reports the outcome, and toggleInformation flips the expanded section.
 * setTicketHistory fills the status and rating from a history item, and a later fetch overwrites
 * the rating.
 */
package com.dranero.android.crs.view.ticketdetails

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranero.android.crs.R
import com.dranero.android.crs.cache.FeatureFlagsCache
import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.model.ticket.EmptyTicketModel
import com.dranero.android.crs.model.ticket.SendMessage
import com.dranero.android.crs.model.ticket.TicketModel
import com.dranero.android.crs.util.extensions.FlowState
import com.dranero.android.crs.util.extensions.handleResultType
import com.dranero.android.crs.util.extensions.postError
import com.dranero.android.crs.util.extensions.postLoading
import com.dranero.android.crs.util.extensions.postSuccess
import com.dranero.android.crs.util.extensions.safeApiCall
import com.dranero.android.crs.util.isClosed
import kotlinx.coroutines.launch

/**
 * A request's details: its form fields, then its messages when the messages flag is on (an empty
 * item when it has none). Sends the customer's messages.
 */
class TicketDetailsViewModel(private val formsApi: FormsInterface) : ViewModel() {

    private val details = MutableLiveData<FlowState<List<TicketModel>>>()
    val ticketDetails: LiveData<FlowState<List<TicketModel>>> = details

    /**
     * Built from the argument, not the field, so it is valid even though expanded is declared
     * further down; it starts collapsed.
     */
    private val information = MutableLiveData(informationState(expanded = false))
    val informationState: LiveData<TicketDetailsViewState> = information

    /**
     * A string resource id for the open or closed label, set by setTicketHistory.
     */
    val statusRes = MutableLiveData<Int>()

    /**
     * Set first from the history item, then overwritten with the fetched details.
     */
    val ratingStatus = MutableLiveData<String?>()

    private val commentState = MutableLiveData<FlowState<Boolean>>()
    val sendCommentState: LiveData<FlowState<Boolean>> = commentState

    private var expanded = false

    fun setTicketHistory(ticket: TicketHistory) {
        // A closed or solved status gives the closed label; every other status gives the open one.
        statusRes.value = if (ticket.isClosed()) R.string.extensive_status_close else R.string.extensive_status_open
        ratingStatus.value = ticket.ratingStatus
    }

    fun loadTicketDetails(ticketId: String) {
        details.postLoading(LOADING_DETAILS)
        viewModelScope.launch {
            safeApiCall {
                val ticket = formsApi.getTicketDetails(ticketId)
                // Set inside the call, so the new rating status reaches observers even when the
                // comments fetch then fails.
                ratingStatus.value = ticket.ratingStatus
                // With the flag off, no comments are fetched and only fields show; with it on and
                // no comments, one EmptyTicketModel stands in so the adapter shows its no-comments
                // row.
                val comments: List<TicketModel> = if (FeatureFlagsCache.isShowCommentsEnabled()) {
                    formsApi.getComments(ticketId).ifEmpty { listOf(EmptyTicketModel()) }
                } else emptyList()
                // A null field list becomes empty, so messages still show; e.g. 3 fields and 2
                // comments give 5 items.
                ticket.fields.orEmpty() + comments
            }.handleResultType({ details.postSuccess(it) }, { details.postError(it) })
        }
    }

    fun sendComment(message: String, ticketId: String) {
        // Success carries only true, not the sent message.
        commentState.postLoading(SENDING_COMMENT)
        viewModelScope.launch {
            safeApiCall { formsApi.sendComment(ticketId, SendMessage(message)) }
                .handleResultType({ commentState.postSuccess(true) }, { commentState.postError(it) })
        }
    }

    fun toggleInformation() {
        // Each call flips the state, so two calls return it to where it was.
        expanded = !expanded
        // Both the visibility and the scroll direction follow the new value.
        information.value = informationState(expanded)
    }

    private fun informationState(expanded: Boolean) = TicketDetailsViewState(
        completeInformationVisibility = if (expanded) View.VISIBLE else View.GONE,
        publicCommentsVisibility = if (FeatureFlagsCache.isShowCommentsEnabled()) View.VISIBLE else View.GONE,
        seeMoreTextRes = if (expanded) R.string.ticket_details_see_less else R.string.ticket_details_see_more,
        scrollDirection = if (expanded) View.FOCUS_UP else View.FOCUS_DOWN
    )

    /**
     * Loading codes tell observers which request a loading state belongs to.
     */
    companion object {
        const val LOADING_DETAILS = 1
        const val SENDING_COMMENT = 2
    }
}
