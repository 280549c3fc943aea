/*
 * Binds the unpaid-invoices list to the view model: the list, the empty message and the loading
 * spinner follow its LiveData. A tap on a payable invoice asks the view model for payment options.
 * When the options arrive, the fragment requests the target URI off the main thread and replaces
 * the host container with the payment page, keeping this list on the back stack. A failed request
 * shows an alert and returns the view model to idle. Subscriptions are cleared when the view is
 * destroyed.
 */
package com.dranero.account.invoice.ui.invoiceUnpaidList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranero.account.invoice.domain.data.Invoice
import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList
import com.dranero.account.payment.ui.makepayment.MakePaymentFragment
import com.dranero.android.sdk.commons.base.UiState
import invoice.sdk.core.feature.R
import invoice.sdk.core.feature.ui.events.InvoiceEventsListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The account's unpaid invoices; paying one opens the payment page that the invoice backend gives
 * for it and its only payment option.
 */
class InvoiceUnpaidListFragment : Fragment(), InvoiceEventsListener {

    /**
     * Resolved lazily, so Koin is asked only when the view model is first needed in onViewCreated,
     * not when the fragment is constructed.
     */
    private val dependency by lazy(InvoiceUnpaidListFragmentDependencyInject(this, null, null))
    private val viewModel get() = dependency.viewModel
    /**
     * Holds the last options pair acted on. It is compared by identity, so the same pair
     * redelivered to a new observer after the view is recreated does not open the payment page
     * twice.
     */
    private var handledPayment: Pair<Invoice, InvoicePaymentOptionsList>? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_unpaid_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = InvoiceUnpaidListAdapter(this, viewModel, ::pay)
        view.findViewById<RecyclerView>(R.id.invoice_unpaid_list).adapter = adapter
        viewModel.invoices.observe(viewLifecycleOwner) { invoices ->
            adapter.clearItems()
            invoices?.let { adapter.addItems(it) }
            // The empty message shows only for a non-null empty list; a null list hides it.
            view.findViewById<View>(R.id.invoice_unpaid_list_empty).visibility =
                if (invoices?.isEmpty() == true) View.VISIBLE else View.GONE
        }
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            view.findViewById<View>(R.id.invoice_unpaid_list_loading).visibility =
                if (it == UiState.Loading) View.VISIBLE else View.GONE
        }
        viewModel.paymentOptions.observe(viewLifecycleOwner) { payment ->
            if (payment != null && payment !== handledPayment) {
                handledPayment = payment
                disposables.add(dependency.targetUri(payment.first, payment.second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ target ->
                        parentFragmentManager.beginTransaction()
                            .replace((view.parent as View).id, MakePaymentFragment.newInstance(target.uri.orEmpty()))
                            .addToBackStack(null)
                            .commit()
                    }, { showAlert(EmptyAlertAction) }))
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { if (it) showAlert(EmptyAlertAction) }
        viewModel.loadInvoiceUnpaid(viewModel.accountId)
    }

    override fun onInvoiceClicked(invoice: Invoice) {
        if (viewModel.isPayEnabled(invoice)) pay(invoice)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun pay(invoice: Invoice) = viewModel.getInvoicePaymentOptionsList(invoice)

    private fun showAlert(onDismiss: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.invoice_unpaid_list_payment_options_error)
            .setPositiveButton(R.string.invoice_unpaid_list_alert_ok) { _, _ -> onDismiss() }
            .show()
        // Resets the view model right after showing the dialog, not when it is dismissed;
        // onDismiss runs only when OK is pressed.
        viewModel.setIdleState()
    }
}
