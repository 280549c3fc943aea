package app.account.info.domain.settings

/** The account-info screen's settings. */
interface AccountInfoSettings
