/*
 * Builds everything a web view needs to open the backend page. The URL and headers are rebuilt
 * from the shared configuration on each read, and the page callbacks switch the loading flag on
 * when a page starts and off when it finishes.
 */
package com.dranero.multiplier.multiplier.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.multiplier.multiplier.core.MultiplierProgram

/**
 * The module's web page: the backend's base URL in the configured locale, called with the API
 * token; loading shows while a page loads if loading feedback is on.
 */
class WebViewViewModel : ViewModel() {

    /**
     * This is recomputed on every access, so a configuration change takes effect on the next load.
     */
    val url: String
        get() = Uri.parse(MultiplierProgram.configuration.baseUrl).buildUpon()
            .appendQueryParameter("locale", MultiplierProgram.configuration.locale)
            .build().toString()

    val headers: Map<String, String>
        get() = mapOf("Authorization" to "Bearer ${MultiplierProgram.configuration.apiToken}")

    val loading = MutableLiveData<Boolean>()

    fun onPageStarted() {
        loading.value = MultiplierProgram.configuration.loadingFeedbackEnabled
    }

    fun onPageFinished() {
        loading.value = false
    }
}
