/*
 * Carries a request's status with optional data, error and codes. observerFlowState hands a
 * LiveData of it to observerEvent with one callback per outcome.
 */
package com.dranero.android.crs.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The state of a request: loading (with a code naming it), done with its data, or failed.
 */
data class FlowState<D>(
    val status: Status,
    val data: D? = null,
    val error: Throwable? = null,
    val errorCode: Int = 0,
    val loadingCode: Int = 0
) {
    enum class Status { LOADING, SUCCESS, ERROR }
}

/**
 * Passes its four callbacks straight through; observerEvent decides which one a state triggers.
 */
fun <D> LiveData<FlowState<D>>.observerFlowState(
    lifecycleOwner: LifecycleOwner,
    onLoading: (Int) -> Unit,
    onSuccess: (D) -> Unit,
    error: (Throwable) -> Unit
) = observerEvent(lifecycleOwner, onLoading, onSuccess, error)
