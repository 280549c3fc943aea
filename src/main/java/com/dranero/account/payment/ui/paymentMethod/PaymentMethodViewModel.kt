/*
 * Supplies the payment method screen with a WebView configuration and a loading flag. Its own
 * WebViewClient records each page start and finish in a pending list. The loading flag is true
 * while that list holds any url.
 */
package com.dranero.account.payment.ui.paymentMethod

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.core.configuration.endpoints.WebViewConfiguration
import app.payment.endpoints.PaymentConfiguration
import com.dranero.account.invoice.core.InvoiceFeatureConfiguration
import com.dranero.android.sdk.commons.base.BaseViewModel
import com.dranero.android.sdk.commons.extensions.addTo
import org.koin.core.KoinComponent

class PaymentMethodViewModel constructor(
    private val invoiceFeatureConfiguration: InvoiceFeatureConfiguration,
    val configuration: PaymentConfiguration
) : BaseViewModel(), KoinComponent {

    private val mutableWebViewConfiguration = MutableLiveData<WebViewConfiguration>()
    val webViewConfiguration: LiveData<WebViewConfiguration> =
        mutableWebViewConfiguration

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    // Pages that have started but not yet finished loading
    private val pendingUrls = mutableListOf<String>()

    private lateinit var paymentWebViewClient: WebViewClient

    /**
     * The order matters here. The client must be created before initWebView reads the lateinit
     * field, or construction throws UninitializedPropertyAccessException.
     */
    init {
        invoiceFeatureConfiguration.validate()

        mutableWebViewConfiguration.addTo()
        mutableLoading.addTo()

        setupWebViewClient()
        initWebView()
    }

    private fun setupWebViewClient() {
        paymentWebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // A null url is stored as an empty string on both start and finish, so the start
                // and finish entries still match.
                removePendingUrl(url ?: "")
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                addPendingUrl(url ?: "")
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    private fun hasNoPendingUrls() = pendingUrls.isEmpty()

    private fun addPendingUrl(url: String) {
        pendingUrls.add(url)
        mutableLoading.postValue(true)
    }

    /**
     * Removes one matching entry. For example, start A, start B, finish A leaves [B] and loading
     * stays true; then finish B empties the list and posts false. A finish with no matching start
     * removes nothing, though it posts false again if the list is already empty.
     */
    private fun removePendingUrl(url: String) {
        pendingUrls.remove(url)
        if (hasNoPendingUrls()) {
            mutableLoading.postValue(false)
        }
    }

    /**
     * Posted once at construction. LiveData hands this latest value to the fragment's observer
     * when the observer starts watching.
     */
    private fun initWebView() = mutableWebViewConfiguration.postValue(
        WebViewConfiguration(
            paymentWebViewClient,
            WebChromeClient(),
            true,
            true
        )
    )
}
