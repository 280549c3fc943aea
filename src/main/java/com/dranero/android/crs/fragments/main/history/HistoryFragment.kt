/*
 * Lists the account's requests in a RecyclerView fed by HistoryViewModel. Tickets are reloaded on
 * every resume and arrive through observerEvent as a state to show, a list or an error, and each
 * switches between the state view, the message and the list. Rows open a ticket's details or send
 * a rating broadcast, and each holder gets the view model's isRateMyServiceAvailable check.
 */
package com.dranero.android.crs.fragments.main.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.customersupport.HistoryCardBinding
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.model.rating.RatingData
import com.dranero.android.crs.util.extensions.observerEvent
import com.dranero.android.crs.util.extensions.sendRatingBroadcast
import com.dranero.android.crs.view.customview.stateview.StateView
import com.dranero.android.crs.view.ticketdetails.TicketDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account's requests; a request opens its details, and one waiting for a rating can be rated.
 */
class HistoryFragment : Fragment() {

    private val viewModel: HistoryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = view.findViewById<StateView>(R.id.history_state)
        val message = view.findViewById<TextView>(R.id.history_message)
        val list = view.findViewById<RecyclerView>(R.id.history_list)
        // Observing with viewLifecycleOwner ties updates to this view, so none arrive after it is
        // destroyed.
        viewModel.tickets.observerEvent(viewLifecycleOwner, { state.showState(it) }, { tickets ->
            state.hide()
            message.visibility = if (tickets.isEmpty()) View.VISIBLE else View.GONE
            // Setting the text on every list result replaces an earlier error message.
            message.setText(R.string.history_empty)
            // A new adapter is made on each result instead of updating the old one.
            list.adapter = HistoryAdapter(tickets)
        }, { error ->
            state.hide()
            message.visibility = View.VISIBLE
            message.text = error.message
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading here, not in onViewCreated, refreshes the list each time the screen comes back,
        // such as after a ticket's details close.
        viewModel.loadTickets()
    }

    private fun openDetails(ticket: TicketHistory) {
        startActivity(Intent(requireContext(), TicketDetailsActivity::class.java).putExtra(TICKET_EXTRA, ticket))
    }

    private fun rate(rating: RatingData) {
        // The rating's use case id and request type are broadcast with the history screen name.
        requireActivity().sendRatingBroadcast(rating.useCaseId, rating.requestType, HISTORY_SCREEN_NAME)
    }

    private inner class HistoryAdapter(private val tickets: List<TicketHistory>) : RecyclerView.Adapter<TicketHistoryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TicketHistoryViewHolder(HistoryCardBinding.inflate(layoutInflater, parent), viewModel::isRateMyServiceAvailable)

        override fun onBindViewHolder(holder: TicketHistoryViewHolder, position: Int) =
            holder.bind(tickets[position], ::openDetails, ::rate)

        override fun getItemCount() = tickets.size
    }

    companion object {
        /**
         * The Intent extra key under which openDetails puts the ticket.
         */
        private const val TICKET_EXTRA = "INTENT_TICKET_DETAILS_TICKETHISTORYMODEl"
        private const val HISTORY_SCREEN_NAME = "ticket_history"

        fun newInstance() = HistoryFragment()
    }
}
