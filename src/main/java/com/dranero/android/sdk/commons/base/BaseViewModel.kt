/*
 * Holds the screen's UiState in live data and exposes it read-only.
 */
package com.dranero.android.sdk.commons.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model that tells its screen the UI state. Changes may come from any thread.
 */
abstract class BaseViewModel : ViewModel() {

    private val uiState = MutableLiveData<UiState>()

    val uiStateLiveData: LiveData<UiState> = uiState

    fun changeUiState(state: UiState) {
        // postValue hands the change to the main thread, so it works from any thread; several
        // posts made before the main thread runs deliver only the last.
        uiState.postValue(state)
    }
}
