/*
 * A LinearLayout that inflates a social-media section and makes it visible only when the signed-in
 * customer appears in a remote subscription list. Nothing runs until configure(fragment) is
 * called: it loads the Firebase provider, then the account info, then reads the
 * "multiplier_configuration" remote config. If that config is enabled, the view checks the
 * subscription, first from a SharedPreferences cache and otherwise from the network. The check's
 * callback can arrive on a background scheduler, so the result is posted to the fragment's
 * activity UI thread before the view changes. This view only ever switches itself to visible and
 * never hides itself.
 */
package com.dranero.account.account_info.views.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import app.account.info.core.Ids
import app.account.info.core.Layouts
import app.socialmedia.config.SocialMediaConfigs
import com.dranero.account.account_info.di.AccountInfoKoinComponent
import com.dranero.account.account_info.model.AccountInfo
import com.dranero.account.account_info.model.CachedPocSubscription
import com.dranero.account.account_info.model.CachedPocSubscriptionProvider
import com.dranero.account.account_info.model.PocSubscriptionResponse
import com.dranero.account.account_info.service.PocSubscriptionService
import com.dranero.account.account_info.views.fragments.AccountInfoFragment
import com.dranero.account.account_info.views.viewmodel.AccountInfoViewModel
import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.core.ManagerProvider
import com.dranero.android.sdk.data.providers.ProviderType
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.android.sdk.data.providers.dataproviders.firebase.FirebaseProvider
import com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo.AccountInfoDataProvider
import com.dranero.android.sdk.log.SDKLogs
import com.google.gson.reflect.TypeToken
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent.inject
import java.util.Date

private const val TAG = "AccountInfoSocialMediaView"

class AccountInfoSocialMediaView : LinearLayout {
    private var accountInfo: AccountInfo? = null

    private var parentFragment: AccountInfoFragment? = null

    /**
     * Takes the first registered data provider that is SHARED_PREFERENCES-typed and implements
     * AccountInfoDataProvider; it is null when none matches, and then no account info is loaded.
     */
    private val accountInfoProvider by lazy {
        ManagerProvider.configuration.dataProviders
            .firstOrNull { it.providerType == ProviderType.SHARED_PREFERENCES && it is AccountInfoDataProvider } as? AccountInfoDataProvider

    }

    /**
     * Found the same way as accountInfoProvider; when it is null, cached results are neither read
     * nor saved.
     */
    val cachedPocSubscriptionProvider: CachedPocSubscriptionProvider? by lazy {
        ManagerProvider.configuration.dataProviders
            .firstOrNull { it.providerType == ProviderType.SHARED_PREFERENCES && it is CachedPocSubscriptionProvider } as? CachedPocSubscriptionProvider
    }

    /**
     * When set, this value and cachedPocSubscriptionTest take precedence over what the providers
     * would return.
     */
    @VisibleForTesting
    var accountInfoTest: AccountInfo? = null


    @VisibleForTesting
    var cachedPocSubscriptionTest: CachedPocSubscription? = null


    private val accountInfoKoinComponent: AccountInfoKoinComponent by inject(
        AccountInfoKoinComponent::class.java
    )

    private val viewModel: AccountInfoViewModel by inject(
        AccountInfoViewModel::class.java
    )

    private var firebaseRemoteConfigProvider: FirebaseProvider? = null

    private val pocSubscriptionRetrofit: PocSubscriptionService by inject(
        PocSubscriptionService::class.java
    )

    /**
     * Depends on configureFirebase having run first; a null provider throws here. Kotlin's lazy
     * does not cache a thrown exception, so a later access tries again.
     */
    private val socialMediaFirebaseConfig: EnvironmentConfiguration<Any, SocialMediaConfigs> by lazy {
        val configType = object : TypeToken<EnvironmentConfiguration<Any, SocialMediaConfigs>>() {}.type
        firebaseRemoteConfigProvider?.get<EnvironmentConfiguration<Any, SocialMediaConfigs>>(
            "multiplier_configuration",
            configType
        ) ?: throw Exception("Provider not found")
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun configureAccountInfo() {
        // The test override wins; with no override and no provider, accountInfo stays null and the
        // customer id used later is null.
        this.accountInfo = this.accountInfoTest ?: accountInfoProvider?.getAccountInfo(AccountInfo::class.java)
    }

    private fun configureFirebase() {
        this.firebaseRemoteConfigProvider = getFireBaseProvider()
    }

    private fun configureOnboarding() {
        SDKLogs.debug(TAG, "Validating Onboarding for Account")
        // A null configs block skips the whole subscription check, which keeps the non-null
        // assertion in fetchFromJson from being reached.
        socialMediaFirebaseConfig.configs?.let { socialMediaConfig ->
            SDKLogs.debug(TAG, "Firebase Config is fetched")
            SDKLogs.debug(TAG, "FirebaseConfigEnabled = ${socialMediaFirebaseConfig.enabled}")
            SDKLogs.debug(TAG, "FirebaseConfigUseNewOnboarding = ${socialMediaConfig.useNewOnboarding}")
            if (socialMediaFirebaseConfig.enabled) {
                validateSubscription()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun init() {
        addView(LayoutInflater.from(context).inflate(Layouts.account_info_social_media_view, null, false))
    }

    private fun isPocSubscribed(callback: (Boolean) -> Unit) {
        // The cache is reused only for the same customer id and only while the current time is
        // before the stored expiration; otherwise the result comes from a network fetch.
        val cachedPocSubscription = cachedPocSubscriptionTest ?: cachedPocSubscriptionProvider?.retrieve(CachedPocSubscription::class.java)
        if (cachedPocSubscription != null) {
            val isSameUser = cachedPocSubscription.custId == (accountInfo?.headerSession?.accountCustId ?: "")
            val isOnCacheLifetime = Date().before(cachedPocSubscription.expiration)

            if (isSameUser && isOnCacheLifetime) {
                SDKLogs.debug(TAG, "GET subscription from cache = ${cachedPocSubscription.isSubscribed}")
                callback(cachedPocSubscription.isSubscribed)
                return
            }
        }
        fetchFromJson {
            callback(it)
        }
    }

    private fun validateSubscription() {
        SDKLogs.debug(TAG, "Validating poc subscription")
        isPocSubscribed { pocSubscribed ->
            SDKLogs.debug(TAG, "POC subscription result $pocSubscribed")
            // If the fragment or its activity is gone by the time the result arrives, the result
            // is dropped without updating the view.
            parentFragment?.activity?.runOnUiThread {
                configureSubscription(pocSubscribed)
            }
        }
    }

    /**
     * The order matters: the Firebase provider must exist before the lazy config is read, and the
     * account info must be loaded before the subscription is compared by customer id. Any
     * exception thrown in these steps is logged and leaves the section unconfigured.
     */
    fun configure(fragment: AccountInfoFragment) {
        try {
            this.parentFragment = fragment
            SDKLogs.debug(TAG, "Configuring SocialMediaView")
            configureFirebase()
            configureAccountInfo()
            configureOnboarding()
            SDKLogs.debug(TAG, "Configured SocialMediaView")
        } catch (e: Exception) {
            SDKLogs.error(TAG, e)
        }
    }

    fun configureSubscription(isSubscribed: Boolean){
        SDKLogs.debug(TAG, "Running UI thread to enable if is subscribed")
        // Each call attaches a new click listener, which replaces the previous one, so calling
        // this again does not stack listeners.
        this.findViewById<TextView>(Ids.account_info_socialmedia_connect_button)
            .setOnClickListener {
                accountInfoKoinComponent.cache.trackCallToAction("btn_click")
                viewModel.accountInfoEventsListener.onSocialMediaConnectClicked()
            }

        // The section-displayed tracking fires only together with the switch to visible.
        if (isSubscribed) {
            visibility = View.VISIBLE
            accountInfoKoinComponent.cache.trackSectionDisplayed()
        }
    }

    fun fetchFromJson(callback: (Boolean) -> Unit) {
        // A missing URL is passed on as an empty string instead of failing here.
        val url = socialMediaFirebaseConfig.configs!!.pocSubscriptionUrl.orEmpty()
        SDKLogs.debug(TAG, "Fetching POC subscription")
        // The request runs on the io scheduler and the response is handled on the computation
        // scheduler. On error the failure is only logged and the callback is never called, so the
        // view stays as it is.
        pocSubscriptionRetrofit.getPocSubscription(url).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({ response ->
                handleSubscription(response.body()) {
                    callback(it)
                }
            }, { error -> SDKLogs.error(TAG, error) })
    }

    fun handleSubscription(
        pocSubscriptionResponse: PocSubscriptionResponse?,
        callback: (Boolean) -> Unit
    ) {
        // A null body, for example from an unsuccessful response, counts as not subscribed, and
        // that result is not cached.
        if (pocSubscriptionResponse == null) {
            callback(false)
            return
        }

        val custId = accountInfo?.headerSession?.accountCustId
        // A missing pocs list is treated as empty, so the result is false rather than an
        // exception.
        val isSubscribed = pocSubscriptionResponse.pocs.orEmpty().contains(custId)
        // the cached result stays valid for two hours; without a customer id nothing is cached
        custId?.let {
            cachedPocSubscriptionProvider?.save(
                CachedPocSubscription(it, isSubscribed, Date(Date().time + 7200000))
            )
        }
        SDKLogs.debug(TAG, "Saved subscription to cache = $isSubscribed")
        callback(isSubscribed)
    }
}
