/*
 * Drives a LiveData of FlowState. Each post helper replaces the whole value with a LOADING,
 * SUCCESS or ERROR state, and observerEvent sends each emitted state to the matching callback for
 * as long as the owner's lifecycle allows.
 */
package com.dranero.android.crs.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <D> LiveData<FlowState<D>>.observerEvent(
    lifecycleOwner: LifecycleOwner,
    onLoading: (Int) -> Unit,
    onSuccess: (D) -> Unit,
    onError: (Throwable) -> Unit = {},
    onErrorCode: ((Int) -> Unit)? = null
) {
    observe(lifecycleOwner, Observer<FlowState<D>> { state ->
        when (state.status) {
            FlowState.Status.LOADING -> {
                onLoading.invoke(state.loadingCode)
            }
            FlowState.Status.SUCCESS -> {
                // A SUCCESS with null data calls nothing.
                state.data?.let { onSuccess.invoke(it) }
            }
            // A nonzero code with no onErrorCode is dropped, and so is a zero code with a null
            // error.
            FlowState.Status.ERROR -> {
                // An error code takes precedence over the throwable
                if (state.errorCode != 0) {
                    onErrorCode?.invoke(state.errorCode)
                } else {
                    state.error?.let { onError.invoke(it) }
                }
            }
            else -> {
            }
        }
    })
}

fun <D> MutableLiveData<FlowState<D>>.postError(errorCode: Int) {
    // These helpers set value rather than calling postValue, so they must run on the main thread.
    this.value = FlowState(
        FlowState.Status.ERROR,
        errorCode = errorCode
    )
}

fun <D> MutableLiveData<FlowState<D>>.postError(error: Throwable) {
    this.value = FlowState(
        FlowState.Status.ERROR,
        error = error
    )
}


fun <D> MutableLiveData<FlowState<D>>.postLoading(loadingCode: Int) {
    this.value = FlowState(
        FlowState.Status.LOADING,
        loadingCode = loadingCode
    )
}

fun <D> MutableLiveData<FlowState<D>>.postSuccess(data: D?) {
    value = FlowState(
        FlowState.Status.SUCCESS,
        data = data
    )
}

/**
 * observerEvent ignores loadingCode on SUCCESS; only other readers of the state can use it.
 */
fun <D> MutableLiveData<FlowState<D>>.postSuccess(data: D?, loadingCode: Int) {
    value = FlowState(
        FlowState.Status.SUCCESS,
        data = data,
        loadingCode = loadingCode
    )
}
