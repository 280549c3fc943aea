/*
 * An empty implementation of AccountInfoSettings, which declares no members.
 */
package app.accountinfo.di

import app.account.info.domain.settings.AccountInfoSettings

class AccountInfoSettingsImpl : AccountInfoSettings
