/*
 * Hosts the payment page in a single-row RecyclerView, where the holder configures the row's
 * WebView and loads the url from the assigned Success state. Each bind makes a WebViewClient that
 * reports page events back to the same row. onPageStarted shows the web section and onPageFinished
 * hides the progress bar. A main-page failure hides the web section and shows a fixed error
 * message. All view toggling goes through the inflated row view, so the helpers hold no state of
 * their own.
 */
package com.dranero.account.payment.ui.makepayment.adapter

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.payment.core.R
import app.payment.core.extensions.setViewGone
import app.payment.core.extensions.setViewVisible
import com.dranero.account.payment.domain.model.MakePaymentUrlState
import com.dranero.android.sdk.customviews.CustomMessageView
import com.fullstory.instrumentation.InstrumentInjector

class PaymentWebViewAdapter :
    RecyclerView.Adapter<PaymentWebViewAdapter.WebViewHolder>() {

    /**
     * Captures the row's itemView, so every callback toggles views in the row that created it
     * rather than working from the WebView passed to the callback.
     */
    private fun createWebViewClient(itemView: View) = object : WebViewClient() {
        // This is the older error callback and carries no request, so any error it reports
        // switches the row to the error view.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            showWebError(itemView)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoading(itemView)
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showWebContent(itemView)
            super.onPageStarted(view, url, favicon)
        }

        // From API 23 this fires for any failed resource request; only the main page's failure
        // swaps the row to the error view.
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            if (request?.isForMainFrame == true) showWebError(itemView)
        }

        // An HTTP error status on the main page also switches to the error view; one on a
        // subresource, such as a 404 image, leaves the page shown.
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            if (request?.isForMainFrame == true) showWebError(itemView)
        }
    }

    /**
     * Hides the whole web section, then reveals the error message view and gives it the payment
     * page error text with no dismiss option.
     */
    private fun showWebError(view: View) {
        view.findViewById<ConstraintLayout>(R.id.payment_web_view_cl_web_view_section)
            .apply(::setViewGone)
        with(view) {
            findViewById<CustomMessageView>(R.id.payment_web_view_mv_error)
                .let(::setViewVisible)
            findViewById<CustomMessageView>(R.id.payment_web_view_mv_error).run {
                setMessage(context.getString(R.string.make_payment_balance_due_payment_web_view_error))
                setDismissType(CustomMessageView.Companion.DismissType.NONE)
                show()
            }
        }
    }

    /**
     * Shows the web section again at each page start and leaves the error view and progress bar as
     * they are.
     */
    private fun showWebContent(view: View) {
        view.findViewById<ConstraintLayout>(R.id.payment_web_view_cl_web_view_section)
            .apply(::setViewVisible)
    }

    private fun hideLoading(view: View) {
        view.findViewById<ProgressBar>(R.id.payment_web_view_pb_loading).apply(::setViewGone)
    }

    /**
     * Typed to Success, so only a state that carries a url can be bound.
     */
    lateinit var makePaymentUrlState: MakePaymentUrlState.Success

    /**
     * Reads the lateinit state, so it must be assigned before the list binds. The position is
     * ignored because there is only one row.
     */
    override fun onBindViewHolder(holder: WebViewHolder, position: Int) {
        holder.loadUrl(makePaymentUrlState.url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebViewHolder =
        WebViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_web_view_layout,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = 1

    inner class WebViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each call sets a new chrome client and a new row-bound WebViewClient through FullStory's
         * InstrumentInjector. It then turns on JavaScript and DOM storage and registers the view
         * for tracking. Only after that does it load the url, so callbacks for that load reach the
         * fresh client.
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun loadUrl(url: String) {
            itemView.findViewById<WebView>(R.id.payment_web_view_wv_content).run {
                webChromeClient = WebChromeClient()
                InstrumentInjector.setWebViewClient(this, createWebViewClient(itemView))
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                InstrumentInjector.trackWebView(this)
                loadUrl(url)
            }
        }
    }
}
