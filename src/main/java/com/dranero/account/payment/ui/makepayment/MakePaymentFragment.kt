/*
 * Shows a payment screen built from a balance-due row above a payment web view, both in one
 * RecyclerView. When the view is created, the URL from the arguments goes to the view model and a
 * balance fetch starts. Observers then rebuild the adapters for each emitted payment state. They
 * also swap the list and a loading view as the UI state changes.
 */
package com.dranero.account.payment.ui.makepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.R
import com.dranero.account.payment.domain.model.MakePaymentState
import com.dranero.account.payment.domain.model.MakePaymentUrlState
import com.dranero.account.payment.ui.makepayment.adapter.BalanceDueAdapter
import com.dranero.account.payment.ui.makepayment.adapter.PaymentWebViewAdapter
import com.dranero.android.sdk.commons.base.BaseFragment
import com.dranero.android.sdk.commons.base.UiState
import com.dranero.android.sdk.customviews.loading.BeesLoading
import invoice.extensions.setViewGone
import invoice.extensions.setViewVisible

class MakePaymentFragment : BaseFragment<MakePaymentViewModel>(MakePaymentViewModel::class) {

    private lateinit var paymentWebViewAdapter: PaymentWebViewAdapter
    private lateinit var balanceDueAdapter: BalanceDueAdapter

    private fun doActions() {
        // The default keeps getString non-null whenever an arguments bundle exists, so the
        // exception is thrown only when the fragment has no arguments at all.
        arguments?.getString("PAYMENT_WEB_VIEW_URL_KEY", "")
            ?.let {
                viewModel.setPaymentWebViewUrl(it)
            } ?: throw NullPointerException()

        // The URL must be set before this fetch, because both result paths in the view model put
        // it into the state they post.
        viewModel.fetchBalanceDue()
    }

    /**
     * Both adapters and the ConcatAdapter are created anew on every emitted state rather than
     * updated in place.
     */
    private fun setupAdapters(state: MakePaymentState) {
        requireView().findViewById<RecyclerView>(R.id.make_payment_rv_content).apply {
            balanceDueAdapter = BalanceDueAdapter().apply {
                balanceDueState = state.balanceDueState
            }
            paymentWebViewAdapter = PaymentWebViewAdapter().apply {
                // The view model posts only Success for the URL, so this cast holds for every
                // state it emits.
                makePaymentUrlState = state.makePaymentUrlState as MakePaymentUrlState.Success
            }
            adapter = ConcatAdapter(
                balanceDueAdapter,
                paymentWebViewAdapter
            )
            // Vertical scrolling is turned off in the layout manager, so the RecyclerView itself
            // never scrolls vertically.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }

    private fun setupObservers() {
        viewModel.paymentLiveData.observe(viewLifecycleOwner, Observer { state ->
            setupAdapters(state)
        })

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            // Only Loading hides the list. Success and Error both show it, so after a failure the
            // placeholder balance and the web view are still displayed.
            if (it == UiState.Loading) {
                requireView().findViewById<RecyclerView>(R.id.make_payment_rv_content).setViewGone()
                requireView().findViewById<BeesLoading>(R.id.make_payment_bl_loading)
                        .setViewVisible()
            } else {
                requireView().findViewById<RecyclerView>(R.id.make_payment_rv_content)
                        .setViewVisible()
                requireView().findViewById<BeesLoading>(R.id.make_payment_bl_loading)
                        .setViewGone()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.make_payment_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doActions()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The key must match the one doActions reads. With a different key, getString falls back
         * to its default and the view model receives an empty URL.
         */
        fun newInstance(url: String): MakePaymentFragment {
            return MakePaymentFragment().apply {
                arguments = bundleOf(Pair("PAYMENT_WEB_VIEW_URL_KEY", url))
            }
        }
    }
}
