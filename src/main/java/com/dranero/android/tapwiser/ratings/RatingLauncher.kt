/*
 * Configures the ratings library with the stored account's customer id and the device locale, then
 * starts RatingService with any extras it is given.
 */
package com.dranero.android.tapwiser.ratings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranero.android.ratings.config.RatingService
import com.dranero.android.ratings.config.RatingsLibraryConfiguration
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.handlers.UserHelper
import java.util.Locale

/**
 * Starts the ratings module for the signed-in account: the extras name a case to rate; without
 * them the module asks its backend what is pending.
 */
object RatingLauncher {

    @JvmStatic
    @JvmOverloads
    fun start(context: Context, extras: Bundle? = null) {
        // With no stored account the customer id is empty; this setup runs on every start, before
        // the service intent is sent.
        RatingsLibraryConfiguration()
            .setupCustomerInformation(UserHelper.getAccount(LocalDatabase())?.custID.orEmpty())
            .setupLocale(Locale.getDefault(), context)
            .setupApiIfNeeded()
        // Null extras send a bare intent; @JvmOverloads also gives Java callers start(context).
        context.startService(Intent(context, RatingService::class.java).apply { extras?.let { putExtras(it) } })
    }
}
