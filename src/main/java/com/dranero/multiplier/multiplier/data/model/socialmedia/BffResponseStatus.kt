/*
 * Two-value outcome flag, SUCCESS or FAILURE, for responses.
 */
package com.dranero.multiplier.multiplier.data.model.socialmedia

enum class BffResponseStatus {
    SUCCESS,
    FAILURE
}
