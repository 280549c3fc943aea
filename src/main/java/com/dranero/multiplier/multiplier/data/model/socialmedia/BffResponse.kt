/*
 * Generic response wrapper pairing a body of type T with a code and optional error text.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

data class BffResponse<T>(val body: T, val code: Int, val error: String?)
