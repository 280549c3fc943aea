/*
 * Shows a request's details as title and value rows: an optional first row for the creation date,
 * then one row per item, laid out by the item's type. offset shifts positions so item indexes stay
 * aligned whether or not the date row exists.
 */
package com.dranero.android.crs.view.ticketdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.model.message.MessageContent
import com.dranero.android.crs.model.ticket.FormField
import com.dranero.android.crs.model.ticket.TicketModel
import com.dranero.android.crs.util.toFormattedDateTime

/**
 * A request's information: its creation date when given, then one row per form field or message.
 */
class TicketInformationAdapter(
    private val items: List<TicketModel>,
    private val createdDate: String? = null
) : RecyclerView.Adapter<TicketInformationAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.ticket_information_title)
        val value: TextView = view.findViewById(R.id.ticket_information_value)
    }

    /**
     * 1 when a creation date was given; e.g. with a date and 4 items there are 5 rows, position 0
     * is the date and position 3 reads items[2].
     */
    private val offset = if (createdDate != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_information, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val resources = holder.itemView.resources
        if (position < offset) {
            holder.title.text = resources.getString(R.string.ticket_details_created, createdDate)
            // Cleared because rows are recycled and may still hold an earlier value.
            holder.value.text = null
            return
        }
        when (val item = items[position - offset]) {
            is FormField -> {
                holder.title.text = item.title
                holder.value.text = item.valueToString()
            }
            is MessageContent -> {
                // The author label and the formatted message time are joined with a middle dot to
                // make the title.
                val author = if (item.isFromSupportAgent) R.string.ticket_details_support_agent else R.string.ticket_details_you
                holder.title.text = "${resources.getString(author)} · ${item.createDate.toFormattedDateTime()}"
                holder.value.text = item.message
            }
            else -> {
                // Any other item, such as the empty placeholder, shows the no-comments text with
                // no title.
                holder.title.text = null
                holder.value.setText(R.string.ticket_details_no_comments)
            }
        }
    }

    override fun getItemCount() = items.size + offset
}
