/*
 * from never wraps twice. A NetworkException comes back as it is, an HttpException supplies its
 * status code, and any other throwable gets a null code.
 */
package com.dranero.account.invoice.exceptions

import retrofit2.HttpException

/** A failed request to the invoice or payment backends, with its HTTP status when it has one. */
class NetworkException(cause: Throwable, val code: Int?) : Exception(cause.message, cause) {
    companion object {
        fun from(throwable: Throwable) = throwable as? NetworkException
            ?: NetworkException(throwable, (throwable as? HttpException)?.code())
    }
}
