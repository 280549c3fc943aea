/*
 * Fills one ticket-history card from a model item and wires its two taps: the card itself and the
 * rate-this-service link. bind sets the text fields, then bindStatus picks the open or closed
 * look, and the rate link appears only when the injected predicate accepts the item's rating
 * status. Because a holder is reused for other rows, every bind sets the badge, background, status
 * text and link listener again rather than keeping a previous row's state.
 */
package com.dranero.android.crs.fragments.main.history

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.cache.FeatureFlagsCache
import com.dranero.android.crs.customersupport.HistoryCardBinding
import com.dranero.android.crs.model.history.TicketHistory as TicketHistoryItem
import com.dranero.android.crs.model.rating.RatingData
import com.dranero.android.crs.util.formatDate
import com.dranero.android.crs.util.isTicketClosed

class TicketHistoryViewHolder(
    private val binding: HistoryCardBinding,
    private val isAndroidRateMyServiceEnabled: (String?) -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: TicketHistoryItem,
        onItemClick: ((TicketHistoryItem) -> Unit),
        rateThisService: ((RatingData) -> Unit)
    ) {
        with(binding) {
            historyCardRoot.setOnClickListener {
                // The badge is hidden one second after the tap, through a Handler on the thread
                // running the click, while onItemClick runs at once; the next bind sets its
                // visibility again from hasNewComment.
                Handler().postDelayed({ historyNewMessageContainer.visibility = View.GONE }, 1000)
                onItemClick(model)
            }

            historyCardId.text = root.resources.getString(R.string.zendesk_hs_row_id, model.id)
            historyCardSubject.text = model.subject
            historyCardDescription.text = model.description
            historyNewMessageContainer.visibility = newMessageVisibility(model.hasNewComment)

            bindStatus(model, binding)

            if (isAndroidRateMyServiceEnabled(model.ratingStatus)) {
                rmsLink.visibility = View.VISIBLE
                rmsLink.setOnClickListener {
                    rateThisService(RatingData(model.id, model.subject))
                }
            } else {
                rmsLink.visibility = View.GONE
                // Clearing the listener stops a recycled card from still sending the RatingData of
                // an earlier ticket.
                rmsLink.setOnClickListener(null)
            }
        }
    }

    /**
     * Readable status shown in UI.
     */
    private fun bindStatus(model: TicketHistoryItem, binding: HistoryCardBinding) {
        with(binding) {
            // Closed tickets show the closed label with the update date, and open ones show the
            // open label with the creation date, both through the same two-argument status string.
            if (model.isTicketClosed()) {
                historyCardRoot.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bg_history_row_closed
                )
                historyCardStatus.text = root.resources.getString(R.string.bff_history_status,
                    root.resources.getString(R.string.extensive_status_close),
                    model.updateDate.formatDate())
            } else {
                historyCardRoot.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bg_history_row_open
                )
                historyCardStatus.text = root.resources.getString(R.string.bff_history_status,
                    root.resources.getString(R.string.extensive_status_open),
                    model.createDate.formatDate())
            }
        }
    }

    /**
     * The badge needs both a new comment on the ticket and the app-wide comments flag; if either
     * is false it is GONE, so it takes no space in the card.
     */
    private fun newMessageVisibility(
        hasNewComment: Boolean
    ) = if (hasNewComment && FeatureFlagsCache.isShowCommentsEnabled()) View.VISIBLE else View.GONE
}
