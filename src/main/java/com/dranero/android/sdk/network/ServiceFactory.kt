/*
 * Builds Retrofit instances over an OkHttpClient configured from ServiceFactoryParameters, filling
 * unset timeouts, authenticator and converter with defaults. getRetrofit and
 * getRetrofitWithoutAdapterFactory both go through getRetrofitInternal, which builds a new client
 * on each call; they differ only in whether a call adapter factory is added. Every client gets a
 * header interceptor for the given headers and a second interceptor that records each outgoing
 * x-trace-id into one field shared by all clients. getLastRequestTraceID reads that field. When a
 * default trust manager can be obtained, TLS uses a TLSv1.2 socket factory wrapped in
 * Tls12SocketFactory.
 */
package com.dranero.android.sdk.network

import com.microsoft.identity.common.adal.internal.net.DefaultConnectionService

import java.security.KeyStore
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceFactory {

    /**
     * Written by every client this object builds, so it holds the trace id of whichever request
     * passed through most recently.
     */
    private lateinit var lastRequestTraceID: String

    private val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
        .tlsVersions(TlsVersion.TLS_1_2)
        .allEnabledCipherSuites()
        .build()

    private fun getClient(parameters: ServiceFactoryParameters): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()

        // Connection specs are offered in list order: the TLS 1.2 spec first, then compatible TLS,
        // then cleartext; any null timeout becomes 10 seconds.
        clientBuilder
            .connectionSpecs(listOf(spec, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
            .connectTimeout(parameters.connectTimeout ?: 10, TimeUnit.SECONDS)
            .readTimeout(parameters.readTimeout ?: 10, TimeUnit.SECONDS)
            .writeTimeout(parameters.writeTimeout ?: 10, TimeUnit.SECONDS)
            .authenticator(parameters.authenticator ?: TokenAuthenticator())
            .addInterceptor(headerInterceptor(parameters.headers))
            .addInterceptor(Interceptor { chain ->
                // Remembers the trace id sent with the latest request
                val request = chain.request()
                // Runs after the header interceptor added just above, so an x-trace-id supplied
                // through parameters.headers is already on the request here; requests without the
                // header leave the stored value unchanged.
                request.header("x-trace-id")?.let { lastRequestTraceID = it }
                chain.proceed(request)
            })
        parameters.cache?.let { cache ->
            clientBuilder.cache(cache)
        }
        // Caller interceptors are added after the built-in ones, so they run later and already see
        // the fixed headers.
        parameters.interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }
        parameters.networkInterceptors.forEach { interceptor ->
            clientBuilder.addNetworkInterceptor(interceptor)
        }
        // When no trust manager is available, this step is skipped and OkHttp keeps its own
        // default socket factory.
        getTrustManager()?.let { manager ->
            clientBuilder.sslSocketFactory(Tls12SocketFactory(getSocketFactory()), manager)
        }

        return clientBuilder.build()
    }

    private fun getRetrofitInternal(parameters: ServiceFactoryParameters): Retrofit.Builder {
        return Retrofit.Builder()
            .addConverterFactory(
                parameters.converterFactory ?: GsonConverterFactory.create()
            )
            .client(getClient(parameters))
            .baseUrl(parameters.baseUrl)
    }

    private fun getSocketFactory(): SSLSocketFactory {
        return try {
            val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
            // Null arguments make the JSSE context use its default key managers, trust managers
            // and random source.
            sslContext.init(null, null, null)
            sslContext.socketFactory
        } catch (e: Throwable) {
            throw e
        }
    }

    private fun getTrustManager(): X509TrustManager? {
        return try {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init((null as KeyStore?))
            // Uses the platform default trust store; any failure, including a failed cast, yields
            // null so that getClient skips custom TLS setup.
            trustManagerFactory.trustManagers[0] as X509TrustManager
        } catch (e: Throwable) {
            null
        }
    }

    private fun headerInterceptor(map: HashMap<String, String>) =
        object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder = chain.request().newBuilder()
                // header() replaces any existing value with the same name instead of adding a
                // second one.
                map.forEach { (key, value) -> builder.header(key, value) }
                return chain.proceed(builder.build())
            }
        }

    internal fun isNetworkAvailable(): Boolean {
        // Requires AuthenticatorContext.setContext to have been called first.
        return DefaultConnectionService(AuthenticatorContext.context).isConnectionAvailable()
    }

    /**
     * Returns the last x-trace-id header value generated in the latest request of any Service implementation.
     */
    fun getLastRequestTraceID(): String {
        // Returns an empty string until some request has carried an x-trace-id header.
        return if (::lastRequestTraceID.isInitialized) lastRequestTraceID else ""
    }

    fun getLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // With level NONE this interceptor logs nothing unless the caller raises the level.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    fun getRetrofit(params: ServiceFactoryParameters): Retrofit {
        // When the parameters leave the call adapter factory null, the RxJava2 adapter is the
        // default.
        return getRetrofitInternal(params)
            .addCallAdapterFactory(
                params.callAdapterFactory ?: RxJava2CallAdapterFactory.create()
            )
            .build()
    }

    fun getRetrofitWithoutAdapterFactory(params: ServiceFactoryParameters): Retrofit {
        return getRetrofitInternal(params).build()
    }
}
