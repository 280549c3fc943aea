/*
 * Helpers for MutableLiveData: a read-only view, re-emitting the current value, and gathering live
 * data into a list.
 */
package com.dranero.android.sdk.commons.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The read-only view of this live data.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * Hands the current value to the observers again; does nothing while there is none.
 */
fun <T> MutableLiveData<T>.call() {
    // This assigns value, so call it on the main thread.
    value?.let { value = it }
}

/**
 * Adds this live data to the given list, a new one by default.
 */
fun <T> MutableLiveData<T>.addTo(liveData: MutableList<LiveData<*>> = mutableListOf()): MutableList<LiveData<*>> =
    liveData.apply { add(this@addTo) }
