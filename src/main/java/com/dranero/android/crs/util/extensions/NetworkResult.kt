/*
 * Holds either a payload or a ResponseError; Fail extends NetworkResult<Nothing>, so it fits any
 * NetworkResult<T>.
 */
package com.dranero.android.crs.util.extensions

import com.dranero.android.crs.exception.ResponseError

sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Fail(val exception: ResponseError) : NetworkResult<Nothing>()
}
