/*
 * Builds the Retrofit client for the ratings web service when an instance is created, using the
 * URL and interceptors stored in RatingsLibraryConfiguration. It exposes the service interface, or
 * null when setup failed.
 */
package com.dranero.android.ratings.config

import com.dranero.android.ratings.data.api.RatingsWebService
import com.dranero.android.sdk.log.SDKLogs
import com.dranero.android.sdk.network.ServiceFactory
import com.dranero.android.sdk.network.ServiceFactoryParameters

import java.net.URL

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitConfig {

    //region Properties
    private val retrofit: Retrofit? = try {
        // A blank or malformed baseUrl makes URL() throw, and the catch logs the error and leaves
        // retrofit null. When no interceptors are stored, a single logging interceptor is used.
        ServiceFactory.getRetrofit(
            ServiceFactoryParameters(
                baseUrl = URL(RatingsLibraryConfiguration.baseUrl),
                interceptors = RatingsLibraryConfiguration.httpInterceptor
                    ?: listOf(ServiceFactory.getLoggingInterceptor()).toSet(),
                headers = hashMapOf(
                    "Cache-Control" to "no-cache",
                    "Content-Type" to "application/json"
                ),
                callAdapterFactory = RxJava2CallAdapterFactory.create()
            )
        )
    } catch (error: Throwable){
        SDKLogs.logger.logTaggedException("RetrofitConfig", error, "RetrofitConfig error: ${error.message}")
        null
    }
    //endregion

    fun ratingsApi(): RatingsWebService? = retrofit?.create(RatingsWebService::class.java)
}
