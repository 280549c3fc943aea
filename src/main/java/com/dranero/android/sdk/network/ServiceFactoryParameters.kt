package com.dranero.android.sdk.network

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.net.URL

/**
 * What ServiceFactory builds a Retrofit client from. Services that call only absolute URLs (@Url)
 * may leave the base URL out.
 */
data class ServiceFactoryParameters @JvmOverloads constructor(
    val baseUrl: URL = URL("http://localhost/"),
    val interceptors: Iterable<Interceptor> = emptyList(),
    val headers: HashMap<String, String> = HashMap(),
    val callAdapterFactory: CallAdapter.Factory? = null,
    val connectTimeout: Long? = null,
    val readTimeout: Long? = null,
    val writeTimeout: Long? = null,
    val authenticator: Authenticator? = null,
    val cache: Cache? = null,
    val networkInterceptors: Iterable<Interceptor> = emptyList(),
    val converterFactory: Converter.Factory? = null
)
