/*
 * Shows one balance-due row in a RecyclerView, filled from a single BalanceDueState that the
 * caller assigns before the list binds. onCreateViewHolder inflates the section layout, and
 * onBindViewHolder hands the stored state to the holder. The holder writes the amount, shows or
 * hides the error message, and wires the help icon to a tooltip. Every bind reads the same shared
 * state, so the position is never used.
 */
package com.dranero.account.payment.ui.makepayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.payment.core.R
import app.payment.core.extensions.setViewGone
import app.payment.core.extensions.setViewVisible
import com.dranero.account.payment.domain.model.BalanceDueState
import com.dranero.android.sdk.customviews.CustomMessageView
import com.google.android.material.textview.MaterialTextView
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom

class BalanceDueAdapter :
    RecyclerView.Adapter<BalanceDueAdapter.BalanceDueHolder>() {

    /**
     * Reveals the error message view, then gives it the balance error text with no dismiss option
     * and shows it. Only the Error state calls it.
     */
    private fun showBalanceDueError(view: View) = with(view) {
        findViewById<CustomMessageView>(R.id.payment_balance_due_mv_error).apply {
            setViewVisible(this)
        }
        findViewById<CustomMessageView>(R.id.payment_balance_due_mv_error).run {
            setMessage(context.getString(R.string.make_payment_balance_due_balance_error))
            setDismissType(CustomMessageView.Companion.DismissType.NONE)
            show()
        }
    }

    private fun bindBalanceDueState(balanceDueState: BalanceDueState, view: View) {
        // Both states write balanceDue into the same text view. Error reveals the error message
        // view and Loaded hides it.
        when (balanceDueState) {
            is BalanceDueState.Loaded -> {
                view.findViewById<MaterialTextView>(R.id.payment_balance_due_section_tv_balance_due)
                    .run {
                        text = balanceDueState.balanceDue
                    }
                setViewGone(view.findViewById<CustomMessageView>(R.id.payment_balance_due_mv_error))
            }
            is BalanceDueState.Error -> {
                view.findViewById<MaterialTextView>(R.id.payment_balance_due_section_tv_balance_due)
                    .run {
                        text = balanceDueState.balanceDue
                    }
                showBalanceDueError(view)
            }
        }
    }

    /**
     * Must be assigned before the first bind, or reading it throws
     * UninitializedPropertyAccessException. Assigning a new value does not redraw the row until
     * the adapter binds it again.
     */
    lateinit var balanceDueState: BalanceDueState

    override fun onBindViewHolder(holder: BalanceDueHolder, position: Int) {
        holder.bind(balanceDueState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceDueHolder =
        BalanceDueHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_balance_due_section,
                parent,
                false
            )
        )

    /**
     * The adapter always has exactly one row, whatever the state.
     */
    override fun getItemCount(): Int = 1

    /**
     * Inner so it can reach the adapter's private bindBalanceDueState helper.
     */
    inner class BalanceDueHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(balanceDueState: BalanceDueState) {
            bindBalanceDueState(balanceDueState, view)
            view.findViewById<ImageView>(R.id.payment_balance_due_section_iv_help).apply {
                // Each tap builds a new balloon from the tooltip layout and shows it below the
                // help icon, with the arrow aligned to that icon.
                setOnClickListener {
                    Balloon.Builder(context).apply {
                        setBackgroundColorResource(R.color.white)
                        setLayout(R.layout.make_payment_balance_due_tooltip_layout)
                        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
                        setPaddingResource(R.dimen.medium)
                    }.build().let {
                        showAlignBottom(it)
                    }
                }
            }
        }
    }
}
