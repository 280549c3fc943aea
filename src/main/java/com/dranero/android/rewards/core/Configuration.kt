package com.dranero.android.rewards.core

/**
 * The rewards session: z.a() is the current configuration, b() its account id.
 */
class Configuration private constructor() {

    var accountId: String? = null

    fun b(): String? = accountId

    class Holder {
        private val configuration = Configuration()

        fun a(): Configuration = configuration
    }

    companion object {
        @JvmField
        val z = Holder()
    }
}
