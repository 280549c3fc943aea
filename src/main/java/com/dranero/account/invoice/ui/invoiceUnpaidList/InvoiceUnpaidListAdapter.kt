/*
 * Holds unpaid invoices for a RecyclerView and draws each row. Every status-dependent detail of
 * the pay button comes from the view model. Rows are added with addItems and removed with
 * clearItems, and each call sends the matching change notification so the list redraws. A tap on
 * the row goes to the events listener, and a tap on the button goes to the owner's onClickButton
 * callback.
 */
package com.dranero.account.invoice.ui.invoiceUnpaidList

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranero.account.invoice.domain.data.Invoice
import invoice.extensions.totalFormatted
import invoice.sdk.core.feature.R
import invoice.sdk.core.feature.ui.events.InvoiceEventsListener

class InvoiceUnpaidListAdapter(
    private val invoiceEventsListener: InvoiceEventsListener,
    private val viewModel: InvoiceUnpaidListViewModel,
    private val onClickButton: (Invoice) -> Unit
) : RecyclerView.Adapter<InvoiceUnpaidListAdapter.InvoiceUnpaidViewHolder>() {

    /**
     * Backing list read by getItemCount, onBindViewHolder and onItemClicked. Only addItems and
     * clearItems change it.
     */
    private val items: MutableList<Invoice> = ArrayList()

    /**
     * New items always go at the end, because index and positionStart both equal the old size.
     * With 3 items and 2 new ones, positions 3 and 4 are inserted and notified.
     */
    fun addItems(newItems: List<Invoice>) {
        val index = if (items.isEmpty()) 0 else items.size
        val positionStart = items.size
        items.addAll(index, newItems)
        notifyItemRangeInserted(positionStart, newItems.size)
    }

    fun clearItems() {
        items.clear()
        // Notifies the whole data set, since every position is removed at once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * position must be inside items; it is the value passed to bind for that row.
     */
    fun onItemClicked(position: Int) {
        invoiceEventsListener.onInvoiceClicked(items[position])
    }

    override fun onBindViewHolder(holder: InvoiceUnpaidViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceUnpaidViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.invoice_unpaid_list_item, parent, false)
        return InvoiceUnpaidViewHolder(view)
    }

    inner class InvoiceUnpaidViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind(invoice: Invoice, position: Int) {
            val view = containerView
            view.findViewById<TextView>(R.id.invoice_unpaid_list_item_id).text =
                view.context.getString(R.string.invoice_unpaid_number, invoice.invoiceId)
            view.findViewById<TextView>(R.id.invoice_unpaid_list_item_date).text =
                viewModel.getInvoiceDateText(view.context, invoice)
            view.findViewById<TextView>(R.id.invoice_unpaid_list_item_total_price).text =
                invoice.totalFormatted()
            val button = view.findViewById<Button>(R.id.invoice_unpaid_list_item_button)
            button.visibility = viewModel.getButtonVisibility(invoice)
            button.isEnabled = viewModel.isPayEnabled(invoice)
            button.text = viewModel.getButtonText(button.context, invoice)
            button.setBackgroundResource(viewModel.getButtonStyle(invoice))
            button.setTextColor(Color.parseColor(viewModel.getButtonColor(invoice)))
            button.setOnClickListener {
                onClickButton(invoice)
            }
            // Keeps the position given to bind, so a click reports the row's position as of its
            // last bind.
            view.findViewById<ConstraintLayout>(R.id.invoice_unpaid_list_item_layout).setOnClickListener {
                onItemClicked(position)
            }
        }
    }
}
