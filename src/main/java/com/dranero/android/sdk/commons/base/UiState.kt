/*
 * Sealed, so a when over the four states needs no else branch; only Error carries data.
 */
package com.dranero.android.sdk.commons.base

/**
 * What a screen shows: nothing going on, loading, done, or failed with the cause.
 */
sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Success : UiState()
    data class Error(val throwable: Throwable) : UiState()
}
