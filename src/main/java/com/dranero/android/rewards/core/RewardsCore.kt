/*
 * Provides the rewards settings through an eager singleton. getLocale reads the default locale on
 * every call, so it follows Locale.setDefault.
 */
package com.dranero.android.rewards.core

import java.util.Locale

/**
 * The rewards module's settings.
 */
class RewardsCore private constructor() {

    fun getLocale(): Locale = Locale.getDefault()

    companion object {
        private val instance = RewardsCore()

        @JvmStatic
        fun getInstance(): RewardsCore = instance
    }
}
