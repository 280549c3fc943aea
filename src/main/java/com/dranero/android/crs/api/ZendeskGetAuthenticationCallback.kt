/*
 * Receives either an error message, which may be null, or the authenticated user.
 */
package com.dranero.android.crs.api

import com.dranero.android.crs.model.User

/**
 * The end of the support-desk sign-in of the customer.
 */
interface ZendeskGetAuthenticationCallback {
    fun onError(msg: String?)

    fun onUserAuthenticated(user: User)
}
