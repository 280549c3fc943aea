/*
 * Wraps one stage of a forms request for LiveData observers, with getter methods over private
 * state.
 */
package com.dranero.android.crs.dynamic_forms.utils

/**
 * The state of a forms request: loading, done with its data, or failed with a message.
 */
class ApiResult<T>(private val status: Status, private val data: T?, private val message: String?) {

    enum class Status { LOADING, SUCCESS, ERROR }

    fun status() = status

    fun data() = data

    fun message() = message

    companion object {
        /**
         * Carries neither data nor message, so data() is null while loading.
         */
        fun <T> loading() = ApiResult<T>(Status.LOADING, null, null)
    }
}
