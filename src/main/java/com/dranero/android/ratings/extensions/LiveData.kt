/*
 * Edits a LiveData value in place and reassigns it so observers fire; a null value stays null.
 */
package com.dranero.android.ratings.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

@MainThread
internal fun <T: Any> MutableLiveData<T>.mutate(mutator: T.() -> Unit) {
    value = value?.apply(mutator)
}
