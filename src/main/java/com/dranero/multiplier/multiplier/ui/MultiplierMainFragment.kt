/*
 * Loads the view model's url with its headers into a WebView and reports page start and finish
 * back to the view model. A progress bar follows the view model's loading value.
 */
package com.dranero.multiplier.multiplier.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dranero.multiplier.multiplier.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The social-media screen of the earlier onboarding: the module's web page.
 */
class MultiplierMainFragment : Fragment() {

    /**
     * Koin creates the view model, scoped to this fragment and kept across configuration changes.
     */
    private val viewModel: WebViewViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_multiplier_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loading = view.findViewById<ProgressBar>(R.id.multiplier_loading)
        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed and
        // does not touch a stale progress bar.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            loading.visibility = if (it) View.VISIBLE else View.GONE
        })
        view.findViewById<WebView>(R.id.multiplier_web_view).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = viewModel.onPageStarted()

                override fun onPageFinished(view: WebView?, url: String?) = viewModel.onPageFinished()
            }
            // Runs after the client is set, so the first page start is reported.
            loadUrl(viewModel.url, viewModel.headers)
        }
    }
}
