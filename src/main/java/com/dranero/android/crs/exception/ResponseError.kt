package com.dranero.android.crs.exception

/** A failed request, with its HTTP status code when it has one (else 0). */
class ResponseError(cause: Throwable, val code: Int = 0) : Exception(cause.message, cause)
