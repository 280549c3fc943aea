/*
 * Gives repositories one way to run a Retrofit call, so every outcome, thrown failures included,
 * reaches observers as an ApiResult.
 */
package com.dranero.android.crs.dynamic_forms.utils

import retrofit2.Response

/**
 * Turns a forms request into its ApiResult: the body on success, else the HTTP status or the
 * failure's message.
 */
open class BaseNetworkDataSource {

    protected suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ApiResult<T> = try {
        val response = call()
        // A successful status may still have a null body, as Retrofit gives for 204 and 205.
        if (response.isSuccessful) ApiResult(ApiResult.Status.SUCCESS, response.body(), null)
        else ApiResult(ApiResult.Status.ERROR, null, "HTTP ${response.code()}")
    } catch (exception: Exception) {
        ApiResult(ApiResult.Status.ERROR, null, exception.message ?: exception.toString())
    }
}
