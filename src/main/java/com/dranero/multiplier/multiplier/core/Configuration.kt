/*
 * Holds one process-wide set of settings for the multiplier module. The private constructor and
 * the companion instance mean every caller of getInstance shares the same object. Each setter
 * writes one field and returns that object, so setup calls can be chained. Fields start as empty
 * strings, zero, false or placeholder objects, and only these setter methods can change them from
 * outside. MultiplierProgram reads useNewOnboarding from here to choose its first screen, so the
 * setters must run before that call.
 */
package com.dranero.multiplier.multiplier.core

import com.dranero.multiplier.multiplier.data.model.socialmedia.BeesUser
import com.dranero.multiplier.multiplier.data.model.socialmedia.OnboardingStatusResponse
import java.io.Serializable

class Configuration private constructor(): Serializable {

    companion object {

        /**
         * Created eagerly when the companion is first used; getInstance returns this same object
         * every time.
         */
        private val instance = Configuration()

        fun getInstance() = instance
    }

    /**
     * Zero until setFragmentContainerId is called; nothing here checks that a real id was given.
     */
    var fragmentContainerId: Int = 0
        private set

    var instagramEnabled: Boolean = false
        private set

    /**
     * Gives Java callers the getter name isLoadingFeedbackEnabled instead of
     * getLoadingFeedbackEnabled.
     */
    @get:JvmName("isLoadingFeedbackEnabled")
    var loadingFeedbackEnabled: Boolean = false
        private set

    /**
     * Read by MultiplierProgram.getMultiplierInitialFragment: true selects FaqFragment, and false,
     * the default, selects MultiplierMainFragment.
     */
    var useNewOnboarding: Boolean = false
        private set

    var accountId: String = ""
        private set

    var locale: String = ""
        private set

    var apiToken: String = ""
        private set

    var baseUrl: String = ""
        private set

    var authorizationToken: String = ""
        private set

    /**
     * Starts as an object whose page id is null, rather than as null itself, so readers always get
     * an object.
     */
    var onboardingStatus: OnboardingStatusResponse = OnboardingStatusResponse(null)
        private set

    var beesUser: BeesUser = BeesUser(name = "", id = "", email = "", address = "", phone = "")
        private set

    /**
     * Every setter follows this pattern, so getInstance().setAccountId(a).setLocale(l) updates
     * both fields on the shared instance.
     */
    fun setAccountId(accountId: String): Configuration {
        this.accountId = accountId
        return this
    }

    fun setApiToken(apiToken: String): Configuration {
        this.apiToken = apiToken
        return this
    }

    fun setAuthorizationToken(authorizationToken: String): Configuration {
        this.authorizationToken = authorizationToken
        return this
    }

    fun setBaseUrl(baseUrl: String): Configuration {
        this.baseUrl = baseUrl
        return this
    }

    fun setBeesUser(beesUser: BeesUser): Configuration {
        this.beesUser = beesUser
        return this
    }

    fun setFragmentContainerId(fragmentContainerId: Int): Configuration {
        this.fragmentContainerId = fragmentContainerId
        return this
    }

    fun setInstagramEnabled(instagramEnabled: Boolean): Configuration {
        this.instagramEnabled = instagramEnabled
        return this
    }

    fun setLoadingFeedbackEnabled(loadingFeedbackEnabled: Boolean): Configuration {
        this.loadingFeedbackEnabled = loadingFeedbackEnabled
        return this
    }

    fun setLocale(locale: String): Configuration {
        this.locale = locale
        return this
    }

    fun setOnboardingStatus(onboardingStatusResponse: OnboardingStatusResponse): Configuration {
        this.onboardingStatus = onboardingStatusResponse
        return this
    }

    fun setUseNewOnboarding(useNewOnboarding: Boolean): Configuration {
        this.useNewOnboarding = useNewOnboarding
        return this
    }
}
