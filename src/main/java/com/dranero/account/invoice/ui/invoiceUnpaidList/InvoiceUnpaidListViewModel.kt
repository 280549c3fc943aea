/*
 * Loads an account's unpaid invoices and an invoice's payment options through injected use cases.
 * It publishes them, plus a loading flag, as LiveData while moving the shared UI state through
 * Loading, Error and Idle. loadInvoiceUnpaid maps the response to Invoice objects and posts them
 * to invoices. getInvoicePaymentOptionsList posts one options list, paired with its invoice, to
 * paymentOptions. The other getters turn an invoice's status and the feature configuration into
 * row text, button style, color and visibility for the adapter.
 */
package com.dranero.account.invoice.ui.invoiceUnpaidList

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.invoice.analytics.InvoiceAnalytics
import com.dranero.account.invoice.core.InvoiceFeatureConfiguration
import com.dranero.account.invoice.data.remote.model.InvoiceUnpaidRequest
import com.dranero.account.invoice.data.remote.model.paymentOptionsList.InvoicePaymentOptionsListRequest
import com.dranero.account.invoice.domain.data.Invoice
import com.dranero.account.invoice.domain.data.InvoicePaymentOptionsList
import com.dranero.account.invoice.exceptions.NetworkException
import com.dranero.android.sdk.commons.base.BaseViewModel
import com.dranero.android.sdk.commons.base.UiState
import com.dranero.android.sdk.commons.extensions.asLiveData
import com.dranero.android.sdk.log.SDKLogs
import invoice.extensions.dateFormatted
import invoice.extensions.dueDateFormatted
import invoice.extensions.isPayStatus
import invoice.extensions.isPaymentStatus
import invoice.extensions.isProcessingStatus
import invoice.extensions.orDefaultDatePattern
import invoice.sdk.core.feature.R
import invoice.sdk.core.feature.domain.usecase.InvoicePaymentOptionsRepository
import invoice.sdk.core.feature.domain.usecase.InvoiceUnpaidUseCase
import java.util.Locale
import org.koin.core.KoinComponent
import org.koin.core.inject

open class InvoiceUnpaidListViewModel(
    invoiceFeatureConfiguration: InvoiceFeatureConfiguration
) : BaseViewModel(), KoinComponent {

    val featureConfiguration: InvoiceFeatureConfiguration = invoiceFeatureConfiguration
    private val invoicesData = MutableLiveData<List<Invoice>>()
    private val paymentOptionsData = MutableLiveData<Pair<Invoice, InvoicePaymentOptionsList>>()
    /**
     * Starts false and is set true when a payment options request fails or does not return exactly
     * one list.
     */
    private val loadingData = MutableLiveData(false)

    init {
        invoicesData.asLiveData()
    }

    private val invoiceUseCase: InvoiceUnpaidUseCase by inject()
    private val paymentOptionsRepository: InvoicePaymentOptionsRepository by inject()
    val accountId: String = featureConfiguration.accountId
    val invoiceListener: InvoiceAnalytics? = featureConfiguration.invoiceListener
    val locale: Locale = featureConfiguration.locale
    val countryCode: String = featureConfiguration.countryCode

    init {
        featureConfiguration.settings
    }

    val invoices: LiveData<List<Invoice>> = invoicesData.asLiveData()
    private val showDueDate: Boolean = featureConfiguration.showDueDate
    val paymentOptions: LiveData<Pair<Invoice, InvoicePaymentOptionsList>> = paymentOptionsData.asLiveData()
    val loading: LiveData<Boolean> = loadingData.asLiveData()

    /**
     * Builds a new ArrayList with the same elements, so the request holds its own list and not the
     * configuration's.
     */
    private fun copyStrings(list: List<String>): List<String> {
        val arrayList = ArrayList<String>()
        arrayList.addAll(list.toTypedArray())
        return arrayList
    }

    /**
     * Only a response with exactly one options list is published. An empty response or one with
     * several lists posts nothing to paymentOptions and sets loading to true.
     */
    private fun postPaymentOptions(list: List<InvoicePaymentOptionsList>, invoice: Invoice) {
        if (list.size == 1) {
            paymentOptionsData.postValue(Pair(invoice, list.first()))
            loadingData.postValue(false)
        } else {
            loadingData.postValue(true)
        }
    }

    fun setIdleState() {
        changeUiState(UiState.Idle)
    }

    fun isPayEnabled(invoice: Invoice): Boolean {
        return invoice.isPayStatus()
    }

    /**
     * Processing invoices get the disabled drawable, and every other status gets the primary one.
     */
    fun getButtonStyle(invoice: Invoice): Int {
        return if (invoice.isProcessingStatus()) {
            R.drawable.invoice_unpaid_list_disable_button
        } else {
            R.drawable.invoice_unpaid_list_primary_button
        }
    }

    fun getButtonText(context: Context, invoice: Invoice): String {
        return if (invoice.isProcessingStatus()) {
            context.getString(R.string.invoice_unpaid_list_item_button_processing)
        } else {
            context.getString(R.string.invoice_unpaid_list_item_button_pay)
        }
    }

    /**
     * Returns a hex string that the adapter passes to Color.parseColor. Processing invoices get a
     * different text color from all others.
     */
    fun getButtonColor(invoice: Invoice): String {
        return if (invoice.isProcessingStatus()) "#808180" else "#ffffff"
    }

    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE, so the button shows only for invoices
     * in a payment status.
     */
    fun getButtonVisibility(invoice: Invoice): Int {
        return if (invoice.isPaymentStatus()) 0 else 8
    }

    /**
     * The request uses this view model's accountId with the invoice's ids. On error the state
     * becomes Error, the exception is logged, loading is set true and paymentOptions receives
     * null. On success the options go through postPaymentOptions before the state returns to Idle.
     */
    fun getInvoicePaymentOptionsList(invoice: Invoice) {
        paymentOptionsRepository.execute(
            InvoicePaymentOptionsListRequest(accountId, invoice.invoiceId, invoice.orderId),
            onSubscribe = {
                changeUiState(UiState.Loading)
            },
            onError = {
                val exception = NetworkException.from(it)
                changeUiState(UiState.Error(exception))
                SDKLogs.error("InvoiceUnpaidListViewModel", exception)
                loadingData.postValue(true)
                paymentOptionsData.postValue(null)
            },
            onSuccess = {
                postPaymentOptions(it, invoice)
                changeUiState(UiState.Idle)
            }
        )
    }

    /**
     * Uses the accountId argument, not the property of the same name. The status filter comes from
     * unpaidStatusList in the configuration.
     */
    fun loadInvoiceUnpaid(accountId: String) {
        invoiceUseCase.execute(
            InvoiceUnpaidRequest(accountId, copyStrings(featureConfiguration.unpaidStatusList)),
            { invoiceUnpaidResponse ->
                val list = invoiceUnpaidResponse.invoices?.map {
                    // A null invoices field yields an empty list. Each item gets the locale and
                    // the configured date pattern, or the default pattern.
                    Invoice(it, locale, featureConfiguration.datePattern.orDefaultDatePattern())
                } ?: emptyList()
                // Analytics receives the mapped list, even when it is empty, before the list is
                // posted.
                invoiceListener?.trackUnpaidInvoicesViewed(list)
                list
            },
            {
                changeUiState(UiState.Loading)
            },
            {
                changeUiState(UiState.Error(NetworkException.from(it)))
                // After a failure invoices holds null, unlike a successful load with no invoices,
                // which posts an empty list.
                invoicesData.postValue(null)
            },
            {
                // The list is posted before the state changes to Idle.
                invoicesData.postValue(it)
                changeUiState(UiState.Idle)
            }
        )
    }

    /**
     * The showDueDate setting picks the date shown: the due date, which is formatted with the
     * context, or the issue date. Both use the invoice's own datePattern.
     */
    fun getInvoiceDateText(context: Context, invoice: Invoice): CharSequence {
        return if (showDueDate) {
            context.getString(
                R.string.invoice_unpaid_list_item_due_date,
                invoice.dueDateFormatted(context, invoice.datePattern)
            )
        } else {
            context.getString(
                R.string.invoice_unpaid_list_item_issued_on,
                invoice.dateFormatted(invoice.datePattern)
            )
        }
    }
}
