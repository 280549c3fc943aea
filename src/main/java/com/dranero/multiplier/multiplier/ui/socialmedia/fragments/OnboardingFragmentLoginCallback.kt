/*
 * Handles the outcome of a Facebook login for OnboardingFragment. On success it sends an
 * asynchronous Graph request for the user, parses the raw reply with the fragment's
 * FacebookService parser, tracks the login and moves to PageSelectionFragment. A cancellation is
 * only tracked, while an error is tracked and also raises an alert.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.data.model.socialmedia.FacebookUser
import com.dranero.multiplier.multiplier.extentions.alertDialog
import com.dranero.multiplier.multiplier.extentions.navigate
import com.dranero.multiplier.multiplier.repository.http.socialmedia.FacebookEndpoints
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult

class OnboardingFragmentLoginCallback internal constructor(private val fragment: OnboardingFragment)
    : FacebookCallback<LoginResult> {
    override fun onSuccess(result:  LoginResult) {
        val service = fragment.facebookService
        val endpoint = FacebookEndpoints.FETCH_USER
        // Put the current user's id into the Graph path when one is known
        val path = AccessToken.getCurrentAccessToken().userId?.let {
            endpoint.facebookPath.replace("%userId%", it, true)
        } ?: endpoint.facebookPath
        // onCompleted fires later, when the fragment may no longer have a context, hence the
        // null-safe context calls.
        GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), path, object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                response.error?.run {
                    service.trackManager.trackFacebookServiceError(errorCode, errorMessage)
                    fragment.context?.alertDialog(R.string.alerts_somethingWentWrong)
                }

                // A null parse result shows the alert and returns before tracking or navigation.
                val user = service.parser.fromJson(response.rawResponse, FacebookUser::class.java) ?: run {
                    fragment.context?.alertDialog(R.string.alerts_somethingWentWrong)
                    return
                }

                fragment.trackManager.trackFacebookLoginSuccess(user)
                fragment.requireActivity().supportFragmentManager.navigate(PageSelectionFragment())
            }
        }).executeAsync()
    }

    override fun onCancel() {
        fragment.trackManager.trackFacebookLoginCancelled()
    }

    override fun onError(error: FacebookException?) {
        // A null error or message skips tracking, but the alert below is still shown.
        error?.localizedMessage?.let {
            fragment.trackManager.trackFacebookLoginError(it)
        }
        fragment.context?.alertDialog(R.string.alerts_somethingWentWrong)
    }
}
