// Stand-in for the SDK's B2C sign-in session (over Microsoft's B2C sign-in, not rebuilt here): a
// signed-in session whose access token comes from the app's settings (R.string.b2c_session_token).
package com.dranero.android.sdk.oauth.b2c

import com.dranero.android.sdk.network.AuthenticatorContext
import com.dranero.android.tapwiser.beesPanama.R

class B2CAuthSession private constructor() {

    fun getToken(): String = AuthenticatorContext.context.getString(R.string.b2c_session_token)

    companion object {
        private val instance = B2CAuthSession()

        @JvmStatic
        fun getInstance(): B2CAuthSession = instance
    }
}
