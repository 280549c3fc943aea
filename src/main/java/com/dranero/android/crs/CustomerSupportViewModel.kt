/*
 * Sets the sign-in flag, asks the support desk for an id using the configured user's external id
 * and e-mail, and reports either the built User or the error through the callback.
 */
package com.dranero.android.crs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.api.ZendeskGetAuthenticationCallback
import com.dranero.android.crs.model.User
import supportdesk.SupportDesk

/**
 * Signs the customer of the host's configuration in to the support desk, creating the desk's user
 * or updating its name and e-mail.
 */
class CustomerSupportViewModel : ViewModel() {

    val authenticating = MutableLiveData(false)

    fun createOrUpdateUser(callback: ZendeskGetAuthenticationCallback) {
        // Stays true until onAuthenticationFinished is called, including after onError.
        authenticating.value = true
        // With no clientConfig or no user, every value passed on is null.
        val user = Configuration.settings.clientConfig?.user
        try {
            val id = SupportDesk.identify(user?.externalId, user?.email)
            callback.onUserAuthenticated(
                User(id, user?.customerId, user?.accountId, user?.accountName, user?.externalId, user?.name, user?.phone, user?.email)
            )
        } catch (exception: IllegalArgumentException) {
            // Only IllegalArgumentException is caught; other exceptions from identify reach the
            // caller.
            callback.onError(exception.message)
        }
    }

    fun onAuthenticationFinished() {
        authenticating.value = false
    }
}
