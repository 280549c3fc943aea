package com.dranero.android.crs.util.extensions

import com.dranero.android.crs.Configuration
import com.dranero.android.crs.exception.ResponseError
import java.io.File
import kotlinx.coroutines.CancellationException
import okhttp3.Cache
import retrofit2.HttpException

/**
 * The response cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB).
 */
fun createHttpCache(): Cache {
    val cacheSize = (10 * 1024 * 1024).toLong()
    val context = Configuration.settings.context
    val httpCacheDirectory = File(context?.cacheDir, "http-cache")
    return Cache(httpCacheDirectory, cacheSize)
}

fun <T> NetworkResult<T>.handleResultType(
    success: (T) -> Unit,
    error: (ResponseError) -> Unit
) {
    // NetworkResult is sealed, so this when covers every case without an else branch.
    when (this) {
        is NetworkResult.Success -> success(data)
        is NetworkResult.Fail -> error(exception)
    }
}

/**
 * A null response becomes a Fail, so callers never get a Success holding null. HTTP errors keep
 * their status code. Any other throwable is wrapped without a code; a cancellation is rethrown.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> T?): NetworkResult<T> {
    return try {
        val response = apiCall()
        if (response == null) {
            NetworkResult.Fail(ResponseError(Throwable("Request Error")))
        } else {
            NetworkResult.Success(response)
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is HttpException -> NetworkResult.Fail(
                ResponseError(
                    throwable,
                    throwable.code()
                )
            )
            else -> NetworkResult.Fail(ResponseError(throwable))
        }
    }
}
