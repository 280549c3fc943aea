/*
 * Configures the ratings library through chained setters that write into shared companion-object
 * state, then starts it. Callers set the API endpoints (directly, or from Firebase remote config
 * through setupApiIfNeeded), the use case, entry method, locale, interceptors and Koin modules,
 * and each setter returns this. init must run after the endpoints are set, because RetrofitConfig
 * reads baseUrl and httpInterceptor when it is constructed inside init. init then builds the
 * repository and, on an IO coroutine, loads the cache, applies the use case and hands off to
 * LoadRatingHandler.
 */
package com.dranero.android.ratings.config

import android.app.Application
import android.content.Context

import com.dranero.android.beesdatasource.di.DataSourceDI
import com.dranero.android.ratings.BuildConfig
import com.dranero.android.ratings.data.RatingRepositoryImpl
import com.dranero.android.ratings.data.datasources.TapwiserDataSource
import com.dranero.android.ratings.data.local.RatingCache
import com.dranero.android.ratings.di.RatingDI
import com.dranero.android.ratings.entities.RatingCase
import com.dranero.android.ratings.entities.UseCaseType
import com.dranero.android.ratings.enums.EntryMethod
import com.dranero.android.ratings.providers.rating_configuration.RatingConfiguration
import com.dranero.android.ratings.providers.rating_configuration.RatingConfigurationEndpoints
import com.dranero.android.ratings.rx.SchedulersFacade
import com.dranero.android.ratings.usecases.RatingUseCaseImpl
import com.dranero.android.ratings.util.LocaleHelper
import com.dranero.android.ratings.util.RatingsLogImpl
import com.dranero.android.sdk.data.core.ManagerProvider
import com.dranero.android.sdk.data.providers.ProviderType
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.android.sdk.data.providers.dataproviders.firebase.FirebaseProviderImpl
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl
import com.dranero.android.sdk.log.SDKLogs

import com.google.gson.reflect.TypeToken

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.dsl.koinApplication

import okhttp3.Interceptor

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

class RatingsLibraryConfiguration {

    /**
     * Takes the first configured data provider that is a FirebaseProviderImpl of type
     * FIREBASE_REMOTE_CONFIG and reads the "rating_configuration" key. The Gson TypeToken keeps
     * the generic endpoint and configuration types for deserialization. Returns null when no such
     * provider exists or the provider returns null.
     */
    fun getRatingRemoteConfig(): EnvironmentConfiguration<RatingConfigurationEndpoints, RatingConfiguration>? =
        (ManagerProvider.configuration.dataProviders.firstOrNull { it.providerType == ProviderType.FIREBASE_REMOTE_CONFIG && it is FirebaseProviderImpl } as? FirebaseProviderImpl)
            ?.get(
                key = "rating_configuration", environmentType = object :
                    TypeToken<EnvironmentConfiguration<RatingConfigurationEndpoints, RatingConfiguration>>() {}.type
            )

    fun init(context: Context) {
        // Creating the service here means Retrofit uses whatever baseUrl and interceptors the
        // setters stored. A null service means Retrofit setup failed, and in that case nothing
        // else is started.
        val ratingsWebService = RetrofitConfig().ratingsApi()
        val application = context.applicationContext as Application
        val sharedPreferencesProvider = SharedPreferencesProviderImpl(application)
        ratingsWebService?.let {
            val ratingRepositoryImpl = RatingRepositoryImpl(
                TapwiserDataSource(),
                sharedPreferencesProvider,
                it,
                RatingCache
            )
            // The three steps run one after another on the IO dispatcher, so the cache is loaded
            // and the rating case is set before LoadRatingHandler runs.
            CoroutineScope(Dispatchers.IO).launch {
                ratingRepositoryImpl.loadCache()
                setRepositoryRatingCase(ratingRepositoryImpl)
                loadRatings(ratingRepositoryImpl, context)
            }
        } ?: run {
            SDKLogs.logger.logTaggedException(
                "RatingsLibraryConfiguration", Exception("RatingsLibraryConfiguration instance was lost"),
                "RatingsLibraryConfiguration instance was lost"
            )
        }
    }

    /**
     * Wraps the same repository in the use case and the activity starter, then triggers the load.
     */
    fun loadRatings(repository: RatingRepositoryImpl, context: Context) {
        LoadRatingHandler(
            SchedulersFacade(),
            RatingsLogImpl(),
            RatingUseCaseImpl(repository),
            ActivityStartImpl(context, repository)
        ).loadRating()
    }

    fun setHttpInterceptor(httpInterceptor: Set<Interceptor>): RatingsLibraryConfiguration {
        RatingsLibraryConfiguration.httpInterceptor = httpInterceptor
        return this
    }

    fun setIsRebrandingEnabled(isRebrandingEnabled: Boolean): RatingsLibraryConfiguration {
        RatingsLibraryConfiguration.isRebrandingEnabled = isRebrandingEnabled
        return this
    }

    /**
     * Does nothing unless both an id and a type were supplied. For example, after setUseCase(type,
     * null, "x") the id is "", so no RatingCase is set. entryMethod defaults to HOME_SCREEN and
     * requestType defaults to "".
     */
    fun setRepositoryRatingCase(repository: RatingRepositoryImpl) {
        if (!useCaseId.isBlank() && useCaseType != null) {
            val ratingCase = RatingCase(
                useCaseType = useCaseType!!,
                useCaseId = useCaseId,
                entryMethod = entryMethod,
                requestType = requestType
            )

            repository.setRatingCase(ratingCase)
        }
    }

    fun setUseCase(
        type: UseCaseType?,
        id: String?,
        requestType: String?
    ): RatingsLibraryConfiguration {
        // A null id or requestType becomes an empty string, while a null type stays null. Either a
        // null type or an empty id disables setRepositoryRatingCase.
        useCaseType = type
        useCaseId = id.orEmpty()
        RatingsLibraryConfiguration.requestType = requestType.orEmpty()
        return this
    }

    fun setupApi(
        baseUrl: String,
        ordersEndpoint: String,
        supportServicesUrl: String?,
        ratingEndpoint: String,
        ratingConfigEndpoint: String,
    ): RatingsLibraryConfiguration {
        RatingsLibraryConfiguration.baseUrl = baseUrl
        RatingsLibraryConfiguration.ordersEndpoint = ordersEndpoint
        // A null support services URL is stored as "", whereas the other endpoints are required
        // parameters.
        supportServicesEndpoint = supportServicesUrl.orEmpty()
        RatingsLibraryConfiguration.ratingEndpoint = ratingEndpoint
        RatingsLibraryConfiguration.ratingConfigEndpoint = ratingConfigEndpoint
        return this
    }

    // Falls back to the remote configuration when no base URL has been set up
    fun setupApiIfNeeded(): RatingsLibraryConfiguration {
        // Only a blank baseUrl triggers the remote lookup, and in that case a missing provider or
        // missing remote value throws. A baseUrl that is already set skips the lookup and keeps
        // the values from setupApi. The remote baseUrl and endpoints are each copied only when
        // non-null, and the four endpoints are copied together.
        if (baseUrl.isBlank())
            getRatingRemoteConfig()?.apply {
                baseUrl?.let {
                    RatingsLibraryConfiguration.baseUrl = it
                }
                endpoints?.let {
                    RatingsLibraryConfiguration.ordersEndpoint = it.orders
                    RatingsLibraryConfiguration.supportServicesEndpoint = it.supportServices
                    RatingsLibraryConfiguration.ratingEndpoint = it.rating
                    RatingsLibraryConfiguration.ratingConfigEndpoint = it.ratingConfig
                }
            } ?: throw Exception("Provider not found")

        return this
    }

    fun setupCustomerInformation(
        customerId: String
    ): RatingsLibraryConfiguration {
        accountId = customerId
        return this
    }

    fun setupEntryMethod(entryMethod: EntryMethod): RatingsLibraryConfiguration {
        RatingsLibraryConfiguration.entryMethod = entryMethod
        return this
    }

    fun setupKoin(context: Context): RatingsLibraryConfiguration {

        // Unloading the same module list before loading it lets setupKoin run more than once
        // without stacking duplicate definitions. DataSourceDI modules are added only when
        // BuildConfig.isTapwiser is false.
        koinApplication {
            androidContext(context)
            mutableListOf<Module>().apply {
                addAll(RatingDI.modules)
                if (!BuildConfig.isTapwiser) addAll(DataSourceDI.module)
            }.run {
                unloadKoinModules(toList())
                loadKoinModules(this.toList())
            }
        }

        return this
    }

    fun setupLocale(locale: Locale, context: Context): RatingsLibraryConfiguration {
        RatingsLibraryConfiguration.locale = locale
        // Stores the locale for later readers and also applies it to the given context through
        // LocaleHelper.
        LocaleHelper.setLocale(context, locale)
        return this
    }

    /**
     * Process-wide state shared by every instance and read by RetrofitConfig and
     * setRepositoryRatingCase. Empty strings and null mean the value is not configured.
     */
    companion object {
        var baseUrl: String = ""
        var locale: Locale = Locale.getDefault()
        var ordersEndpoint: String = ""
        var supportServicesEndpoint: String = ""
        var accountId: String = ""
        var deliveryDate: String? = null
        var ratingEndpoint: String = ""
        var ratingConfigEndpoint: String = ""
        var useCaseId: String = ""
        var useCaseType: UseCaseType? = null
        var httpInterceptor: Set<Interceptor>? = null
        var entryMethod: EntryMethod = EntryMethod.HOME_SCREEN
        var requestType: String = ""
        var isRebrandingEnabled: Boolean = false
    }
}
