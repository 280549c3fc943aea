/*
 * Declares the Koin definitions for the customer-support module and hands them out through
 * modules(). Mappers, cache helpers, providers, repositories and the backend's Retrofit client are
 * singletons, each built on first request with its constructor dependencies resolved by type
 * through get(). Screens get their view models through viewModel definitions. The Retrofit client
 * reads Configuration.settings, so the host must call Configuration.configure before anything
 * requests that client.
 */
package com.dranero.android.crs.di.modules

import com.dranero.android.crs.Configuration
import com.dranero.android.crs.CustomerSupportViewModel
import com.dranero.android.crs.api.auth.AuthorizationInterceptor
import com.dranero.android.crs.api.auth.TokenRefreshAuthenticator
import com.dranero.android.crs.cache.FeatureFlagsCache
import com.dranero.android.crs.cache.CacheInitializer
import com.dranero.android.crs.cache.DatasourceCleaner
import com.dranero.android.crs.data.provider.DatasourceProvider
import com.dranero.android.crs.data.provider.GeneralConfigurationProvider
import com.dranero.android.crs.data.provider.RemoteConfigTicketsProvider
import com.dranero.android.crs.data.provider.UserAndAddressProvider
import com.dranero.android.crs.domain.usecase.DynamicSegmentEventsUseCase
import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.datasources.DynamicFormsTicketSubmissionNetworkDataSource
import com.dranero.android.crs.dynamic_forms.repository.CustomerSupportSectionRepository
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsCategoryRepository
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsFieldRepository
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsSubCategoryRepository
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsTicketSubmissionRepository
import com.dranero.android.crs.dynamic_forms.viewmodels.DynamicFormsNewTicketSharedViewModel
import com.dranero.android.crs.dynamic_forms.viewmodels.DynamicFormsTicketSubmissionViewModel
import com.dranero.android.crs.fragments.main.history.HistoryViewModel
import com.dranero.android.crs.mapper.local.LocalAddressMapper
import com.dranero.android.crs.mapper.local.LocalUserMapper
import com.dranero.android.crs.mapper.remote.AddressMapper
import com.dranero.android.crs.mapper.remote.RemoteConfigsMapper
import com.dranero.android.crs.mapper.remote.UserMapper
import com.dranero.android.crs.section.viewmodels.CustomerSupportSectionBEESViewModel
import com.dranero.android.crs.section.viewmodels.CustomerSupportSectionViewModel
import com.dranero.android.crs.util.extensions.createHttpCache
import com.dranero.android.crs.view.ticketdetails.TicketDetailsViewModel
import com.dranero.android.sdk.network.ServiceFactory
import com.dranero.android.sdk.network.ServiceFactoryParameters
import java.net.URL
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The customer-support module's beans: the session-cache loaders, the backend's client (with the
 * customer's token and zone, and the token refresh), repositories and view models.
 */
object AppModules {

    /**
     * Built once, with the object. Each single is created the first time something resolves it and
     * is reused after that.
     */
    private val modules = listOf(module {
        single { LocalUserMapper() }
        single { LocalAddressMapper() }
        single { UserMapper() }
        single { AddressMapper() }
        single { RemoteConfigsMapper() }
        // Each get() resolves the parameter's type from the loaded Koin definitions. A constructor
        // whose dependency has no definition fails when the bean is first resolved.
        single { CacheInitializer(get(), get()) }
        single { UserAndAddressProvider(get(), get(), get()) }
        single { GeneralConfigurationProvider(get()) }
        single { RemoteConfigTicketsProvider(get(), get()) }
        single { DatasourceProvider(get(), get(), get()) }
        single { DatasourceCleaner(get()) }
        // Built once. Because it reads the base URL and the host interceptor at that moment, later
        // changes to either do not reach this client.
        single { formsInterface() }
        single { DynamicFormsCategoryRepository(get()) }
        single { DynamicFormsSubCategoryRepository(get()) }
        single { DynamicFormsFieldRepository(get()) }
        single { DynamicFormsTicketSubmissionNetworkDataSource(get()) }
        single { DynamicFormsTicketSubmissionRepository(get()) }
        single { CustomerSupportSectionRepository(get()) }
        single { DynamicSegmentEventsUseCase() }
        // viewModel definitions create a new instance for each owner, scoped to that owner's
        // lifecycle.
        viewModel { CustomerSupportViewModel() }
        viewModel { CustomerSupportSectionViewModel(get()) }
        viewModel { CustomerSupportSectionBEESViewModel(get()) }
        // The three get() calls are matched by type, not by position, so reordering the
        // constructor parameters keeps working as long as each type has exactly one definition.
        viewModel { DynamicFormsNewTicketSharedViewModel(get(), get(), get()) }
        viewModel { DynamicFormsTicketSubmissionViewModel(get(), get()) }
        viewModel { HistoryViewModel(get()) }
        viewModel { TicketDetailsViewModel(get()) }
    })

    /**
     * Returns the same list every time, so repeated calls do not create new definitions.
     */
    fun modules(): List<Module> = modules

    /**
     * URL throws MalformedURLException when the cached base URL cannot be parsed. listOfNotNull
     * drops the host interceptor when none was set, leaving AuthorizationInterceptor alone.
     * Reading Configuration.settings before configure throws. create builds the FormsInterface
     * implementation by reflection.
     */
    private fun formsInterface(): FormsInterface = ServiceFactory.getRetrofitWithoutAdapterFactory(
        ServiceFactoryParameters(
            baseUrl = URL(FeatureFlagsCache.getBaseUrl()),
            interceptors = listOfNotNull(AuthorizationInterceptor(), Configuration.settings.interceptor),
            authenticator = TokenRefreshAuthenticator(),
            cache = createHttpCache()
        )
    ).create(FormsInterface::class.java)
}
