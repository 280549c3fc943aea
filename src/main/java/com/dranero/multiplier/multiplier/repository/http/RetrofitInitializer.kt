/*
 * Builds Retrofit clients for a given base URL that share one OkHttp setup: a one-minute limit on
 * each timeout, body logging only in debug builds, and an interceptor that stamps every request
 * with a bearer token, a country header and a fresh trace id. Replies are converted by one lenient
 * Gson instance.
 */
package com.dranero.multiplier.multiplier.repository.http

import com.dranero.multiplier.multiplier.BuildConfig
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInitializer {

    companion object {
        /**
         * Read in minutes by all four timeouts below, so connect, read, write and the whole call
         * each get one minute.
         */
        private const val TIMEOUT: Long = 1

        private val logger: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(
                if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

        /**
         * Kept as a builder, so each getRetrofitInitializer call builds a new client with the same
         * interceptors. Interceptors run in the order added, so the logger sees a request before
         * the headers below are set.
         */
        private val okHttp: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(logger)
                .connectTimeout(TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT, TimeUnit.MINUTES)
                .callTimeout(TIMEOUT, TimeUnit.MINUTES)
                .writeTimeout(TIMEOUT, TimeUnit.MINUTES)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request: Request = chain.request()

                        // header replaces any value of the same name. The token is read on every
                        // request, so a changed configuration applies to the next call, and each
                        // request gets its own trace id.
                        val requestBuilder = request.newBuilder()
                                .header("Authorization", "Bearer ${MultiplierProgram.configuration.authorizationToken}")
                                .header("country", "BR")
                                .header(
                                        "requestTraceId",
                                        UUID.randomUUID().toString()
                                )
                                .method(request.method, request.body)
                        // The request is built through the New Relic helper rather than
                        // requestBuilder.build(), so the call is instrumented.
                        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
                    }
                })

        private val gsonBuilder: Gson = GsonBuilder().apply {
            setLenient()
        }.create()

        fun getRetrofitInitializer(baseUrl: String): Retrofit {


            return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
                    .client(okHttp.build())
                    .build()
        }
    }
}
