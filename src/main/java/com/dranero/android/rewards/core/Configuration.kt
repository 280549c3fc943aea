/*
 * Holds the rewards account for the whole process. The private constructor leaves Holder as the
 * only way to create a Configuration, and the companion's holder keeps the shared instance.
 */
package com.dranero.android.rewards.core

/**
 * The rewards session: holder.configuration() is the current configuration.
 */
class Configuration private constructor() {

    var accountId: String? = null

    class Holder {
        private val configuration = Configuration()

        fun configuration(): Configuration = configuration
    }

    companion object {
        @JvmField
        val holder = Holder()
    }
}
