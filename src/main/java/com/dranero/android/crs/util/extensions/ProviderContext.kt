/*
 * Supplies the Main and IO coroutine contexts through open getters, so a subclass can return other
 * contexts.
 */
package com.dranero.android.crs.util.extensions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class ProviderContext {
    /**
     * lazy resolves each dispatcher on first access.
     */
    private val mainContext by lazy {
        Dispatchers.Main
    }
    private val ioContext by lazy {
        Dispatchers.IO
    }

    open fun getIoContext(): CoroutineContext = ioContext

    open fun getMainContext(): CoroutineContext = mainContext

}
