/*
 * Bundles the two WebView clients and the JavaScript and DOM-storage switches for a web page.
 */
package app.payment.core.configuration.endpoints

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

data class WebViewConfiguration(
    val webViewClient: WebViewClient,
    val webChromeClient: WebChromeClient,
    val javaScriptEnabled: Boolean,
    val domStorageEnabled: Boolean
)
