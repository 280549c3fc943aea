/*
 * Any status outside 200–299 is an error unless it equals bodyStatus, so 404 with isError(404) is
 * not.
 */
package com.dranero.multiplier.multiplier.extentions

import retrofit2.Response

fun <T> Response<T>.isError(bodyStatus: Int = 0): Boolean {
    return (code() < 200 || code() >= 300) && code() != bodyStatus
}
