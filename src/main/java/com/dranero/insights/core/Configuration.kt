/*
 * Computes each value on every read, so it follows account, token and resource changes without
 * caching.
 */
package com.dranero.insights.core

import android.content.Context
import com.dranero.android.sdk.oauth.b2c.B2CAuthSession
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.handlers.UserHelper
import com.dranero.insights.R
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Insights' view of the session: the signed-in account, the sign-in session's token and the app's
 * local IAM flag.
 */
class Configuration : KoinComponent {

    /**
     * Resolved from Koin on first use, so Koin must be started before isIamEnabled is read.
     */
    private val context: Context by inject()

    /**
     * Empty string when no Account is stored.
     */
    val accountId: String
        get() = UserHelper.getAccount(LocalDatabase())?.custID.orEmpty()

    val token: String?
        get() = B2CAuthSession.getInstance().getToken()

    val isIamEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.iam_enabled)
}
