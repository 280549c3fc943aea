/*
 * Shows the payment method page in a WebView set up from the view model's LiveData. Once the view
 * exists, one observer applies the posted WebView configuration and loads either the passed-in URI
 * or the configured payment method URL. A second observer shows or hides the progress bar from the
 * loading flag.
 */
package com.dranero.account.payment.ui.paymentMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import app.payment.core.R
import com.dranero.android.sdk.commons.base.BaseFragment
import com.dranero.android.sdk.data.extentions.getTAG
import com.dranero.android.sdk.log.SDKLogs
import com.fullstory.instrumentation.InstrumentInjector
import org.koin.core.error.NoBeanDefFoundException

class PaymentMethodFragment : BaseFragment<PaymentMethodViewModel>(PaymentMethodViewModel::class) {
    /**
     * Null when newInstance was given no URI, because nothing is stored under the key then. An
     * empty string is handled the same way when the url is chosen.
     */
    private val uri by argument<String?>(URI_KEY)

    private fun loadObservers() {
        // Both observers are tied to viewLifecycleOwner, so their callbacks run only while the
        // view exists and requireView() has a view to return.
        viewModel.webViewConfiguration.observe(viewLifecycleOwner, {
            requireView().findViewById<WebView>(R.id.paymentMethodWebView).apply {
                webChromeClient = it.webChromeClient
                InstrumentInjector.setWebViewClient(this, it.webViewClient)
                with(settings) {
                    javaScriptEnabled = it.javaScriptEnabled
                    domStorageEnabled = it.domStorageEnabled
                }
            }

            // Falls back to the configured payment method page when no URI was passed in
            val url = if (uri.isNullOrEmpty()) viewModel.configuration.paymentMethodUrl else uri

            requireView().findViewById<WebView>(R.id.paymentMethodWebView).apply {
                InstrumentInjector.trackWebView(this)
                loadUrl(url)
            }
        })

        viewModel.loading.observe(viewLifecycleOwner,
            {
                requireView().findViewById<ProgressBar>(R.id.paymentMethodProgressBarWebView).visibility =
                    if (it) View.VISIBLE else View.GONE
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_payment_method, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Koin NoBeanDefFoundException thrown while the observers are wired is logged instead of
        // crashing the screen. The WebView is then left unconfigured and loads nothing.
        try {
            loadObservers()
        } catch (noBeanDefFoundException: NoBeanDefFoundException) {
            SDKLogs.error(this.getTAG(), noBeanDefFoundException)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(uri: String?): PaymentMethodFragment {
            return PaymentMethodFragment().apply {
                arguments = Bundle().apply {
                    uri?.let { putString(URI_KEY, it) }
                }
            }
        }

        private const val URI_KEY = "URI_KEY"
    }
}
