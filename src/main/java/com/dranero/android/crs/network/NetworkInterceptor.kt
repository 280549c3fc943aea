/*
 * Exposes one shared logging interceptor. BASIC level records each request line and each
 * response's code, size and timing, without headers or bodies.
 */
package com.dranero.android.crs.network

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object NetworkInterceptor {

    /** Logs each of the module's requests and answers in the device log. */
    val localInterceptor: Interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
}
