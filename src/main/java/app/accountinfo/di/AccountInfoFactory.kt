/*
 * Top-level factories for the account-info feature's parts: a view model, a Retrofit service, an
 * optional tracker and a settings object. Every call builds new objects and nothing is cached or
 * shared between calls, so callers must keep what they need.
 */
package app.accountinfo.di

import app.account.info.domain.settings.AccountInfoSettings
import app.socialmedia.AccountInfoConfiguration
import app.socialmedia.analytics.AnalyticsSocialMediaTracker
import app.socialmedia.analytics.SocialMediaTracker
import com.dranero.account.account_info.service.PocSubscriptionService
import com.dranero.account.account_info.views.viewmodel.AccountInfoViewModel
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl
import com.dranero.android.sdk.network.ServiceFactory
import com.dranero.android.sdk.network.ServiceFactoryParameters
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Each call constructs a new AccountInfoViewModel from the given configuration and preferences
 * provider.
 */
fun createAccountInfoViewModel(accountInfoConfiguration: AccountInfoConfiguration, sharedPreferencesProviderImpl: SharedPreferencesProviderImpl) = AccountInfoViewModel(accountInfoConfiguration,sharedPreferencesProviderImpl)

fun createPocSubscriptionService(): PocSubscriptionService {
    // PocSubscriptionService calls absolute URLs, so no base URL is given. The RxJava 2 call
    // adapter lets PocSubscriptionService methods return RxJava 2 types.
    val serviceFactoryParameters = ServiceFactoryParameters(
        interceptors = listOf(ServiceFactory.getLoggingInterceptor()).toMutableList(),
        headers = hashMapOf("ignore_authorization" to ""),
        callAdapterFactory = RxJava2CallAdapterFactory.create(),
        connectTimeout = 60L,
        readTimeout = 60L,
        writeTimeout = 60L
    )
    // getRetrofit builds a new client from these parameters on every call, and create returns an
    // implementation of the PocSubscriptionService interface whose methods run its declared
    // requests.
    return ServiceFactory
        .getRetrofit(serviceFactoryParameters)
        .create(PocSubscriptionService::class.java)
}

fun createSocialMediaTracker() : SocialMediaTracker?{
    // This is null when ManagerTracker has no SEGMENT tracker, so callers must handle a missing
    // tracker.
    return ManagerTracker.getTracker(Trackers.SEGMENT)?.let { AnalyticsSocialMediaTracker(it) }
}

/**
 * AccountInfoSettingsImpl adds nothing to the interface, so this only gives callers an instance of
 * it.
 */
fun createAccountInfoSettings() : AccountInfoSettings{
    return AccountInfoSettingsImpl()
}
