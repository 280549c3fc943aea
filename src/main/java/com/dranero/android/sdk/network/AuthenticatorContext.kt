/*
 * Holds the Context that ServiceFactory.isNetworkAvailable reads; setContext must run before that
 * read, or the lateinit access throws.
 */
package com.dranero.android.sdk.network

import android.content.Context

object AuthenticatorContext  {

    internal lateinit var context: Context
        private set

    @JvmStatic
    fun setContext(context: Context) {
        AuthenticatorContext.context = context
    }
}
