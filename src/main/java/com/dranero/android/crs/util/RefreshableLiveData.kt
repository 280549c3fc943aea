/*
 * Wraps a factory of LiveData so the observed source can be swapped; values from the current
 * source are copied into this mediator.
 */
package com.dranero.android.crs.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The values of the LiveData that [source] gives; [refresh] asks [source] for a new one.
 */
class RefreshableLiveData<T>(private val source: () -> LiveData<T>) : MediatorLiveData<T>() {

    private var current: LiveData<T>? = null

    init {
        refresh()
    }

    fun refresh() {
        // Removes the old source first so that its later values no longer reach observers.
        current?.let { removeSource(it) }
        current = source().also { addSource(it) { value -> this.value = value } }
    }
}
