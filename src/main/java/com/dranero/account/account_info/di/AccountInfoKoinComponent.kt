/*
 * Exposes a SocialMediaTracker and AccountInfoSettings, both resolved lazily from Koin through
 * property delegates on first access.
 */
package com.dranero.account.account_info.di

import app.account.info.domain.settings.AccountInfoSettings
import app.socialmedia.analytics.SocialMediaTracker
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject

class AccountInfoKoinComponent : KoinComponent {

    val cache: SocialMediaTracker by inject()
    val repository: AccountInfoSettings by inject()

    override fun getKoin(): Koin = super.getKoin()
}
