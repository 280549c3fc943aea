/*
 * Declares the Koin definitions for the account features. Configuration objects are factories, so
 * each injection reads the remote configs and the local account again. The three Retrofit services
 * are singletons sharing one lazily built RxJava3 Retrofit. Repositories, use cases and view
 * models are assembled from these with get(), and the account-info pieces come from helper
 * functions.
 */
package di.koin.app.module

import app.accountinfo.di.createAccountInfoSettings
import app.accountinfo.di.createAccountInfoViewModel
import app.accountinfo.di.createPocSubscriptionService
import app.accountinfo.di.createSocialMediaTracker
import app.analytics.trackers.InvoiceAnalyticsTracker
import app.feature.account.invoice.domain.repository.remote.InvoiceRepository
import app.payment.data.repository.CreditRepositoryImpl
import app.payment.data.repository.PaymentRepositoryImpl
import app.payment.domain.repository.CreditRepository
import app.payment.domain.repository.PaymentRepository
import app.payment.domain.usecase.CreditUseCase
import app.payment.endpoints.PaymentConfiguration
import app.payment.endpoints.PaymentFeatureEndpoints
import app.socialmedia.AccountInfoConfiguration
import com.dranero.account.account_info.di.AccountInfoKoinComponent
import com.dranero.account.account_info.model.AccountInfoHeaderSession
import com.dranero.account.invoice.core.InvoiceEndpoints
import com.dranero.account.invoice.core.InvoiceFeatureConfiguration
import com.dranero.account.invoice.data.remote.service.InvoiceService
import com.dranero.account.invoice.ui.invoiceUnpaidList.InvoiceUnpaidDependency
import com.dranero.account.invoice.ui.invoiceUnpaidList.InvoiceUnpaidListViewModel
import com.dranero.account.payment.data.remote.service.CreditService
import com.dranero.account.payment.data.remote.service.PaymentService
import com.dranero.account.payment.ui.makepayment.MakePaymentViewModel
import com.dranero.account.payment.ui.paymentMethod.PaymentMethodViewModel
import com.dranero.android.sdk.analytics.ManagerTracker
import com.dranero.android.sdk.analytics.Trackers
import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.android.sdk.data.providers.dataproviders.preferences.SharedPreferencesProviderImpl
import com.dranero.android.sdk.data.providers.moduledataproviders.accountinfo.AccountInfoDataProvider
import com.dranero.android.sdk.network.ServiceFactory
import com.dranero.android.sdk.network.ServiceFactoryParameters
import com.dranero.android.tapwiser.common.LocalDatabase
import com.dranero.android.tapwiser.handlers.UserHelper
import com.google.gson.reflect.TypeToken
import invoice.repository.InvoiceRepositoryImpl
import invoice.sdk.core.feature.domain.usecase.InvoicePaymentOptionsRepository
import invoice.sdk.core.feature.domain.usecase.InvoiceUnpaidUseCase
import java.util.Locale
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The account area: invoices, payments and credit of the signed-in account over their backends
 * (the "invoice_configuration" and "payment_configuration" remote configs), and the account-info
 * screen with its social-media section.
 */
object AccountModule {

    /**
     * This is the target type for the payment config's settings. Every parameter has a default, so
     * Kotlin also generates a no-argument constructor.
     */
    private class PaymentSettings(val paymentMethodUrl: String = "", val sortByDueDate: Boolean = false)

    /**
     * The reified T lets the anonymous TypeToken carry the full generic type, so nested types
     * deserialize as declared. The result is null when getFireBaseProvider returns null.
     */
    private inline fun <reified T> remoteConfig(key: String): T? =
        getFireBaseProvider()?.get<T>(key, object : TypeToken<T>() {}.type)

    private fun invoiceConfiguration() =
        remoteConfig<EnvironmentConfiguration<Map<String, String>, InvoiceFeatureConfiguration.Settings>>("invoice_configuration")

    /**
     * With no stored account, the id is an empty string.
     */
    private fun accountId() = UserHelper.getAccount(LocalDatabase())?.custID.orEmpty()

    private fun headerSession(): AccountInfoHeaderSession? {
        val database = LocalDatabase()
        // There is no session when no user is stored.
        val user = UserHelper.getUser(database) ?: return null
        val account = UserHelper.getAccount(database)
        // The name is split at the first space only: "A B C" gives "A" and "B C". A one-word name
        // gives null as the second part, and a null name gives an empty first part.
        val names = user.name.orEmpty().split(' ', limit = 2)
        // The account's custID fills two positions, and the last two arguments are always null.
        return AccountInfoHeaderSession(
            names.first(), names.getOrNull(1), user.phone, user.email,
            account?.name, account?.custID, account?.custID, null, null
        )
    }

    /**
     * Retrofit is built on the first service request and shared by the three services below.
     */
    private val rx3Retrofit by lazy {
        ServiceFactory.getRetrofit(ServiceFactoryParameters(callAdapterFactory = RxJava3CallAdapterFactory.create()))
    }

    val module = module {
        factory {
            // A missing config or configs falls back to default Settings, and a missing Segment
            // tracker passes null.
            InvoiceFeatureConfiguration(
                accountId(),
                ManagerTracker.getTracker(Trackers.SEGMENT)?.let { InvoiceAnalyticsTracker(it) },
                Locale.getDefault(),
                invoiceConfiguration()?.configs ?: InvoiceFeatureConfiguration.Settings()
            )
        }
        factory {
            // Without the invoice config, the base URL and endpoints are empty strings.
            val config = invoiceConfiguration()
            InvoiceEndpoints(config?.baseUrl.orEmpty(), config?.endpoints.orEmpty())
        }
        factory {
            val config = remoteConfig<EnvironmentConfiguration<PaymentFeatureEndpoints, PaymentSettings>>("payment_configuration")
            // Unlike the invoice config, the payment config and its endpoints must be present,
            // because each !! throws when its value is null. Missing settings give an empty URL
            // and false.
            PaymentConfiguration(
                accountId(), Locale.getDefault(), config!!.endpoints!!,
                config.configs?.paymentMethodUrl.orEmpty(), config.configs?.sortByDueDate ?: false
            )
        }
        single { rx3Retrofit.create(InvoiceService::class.java) }
        single { rx3Retrofit.create(PaymentService::class.java) }
        single { rx3Retrofit.create(CreditService::class.java) }
        // The third argument is requested explicitly as InvoiceFeatureConfiguration, and the first
        // two are resolved from the constructor's parameter types.
        factory<InvoiceRepository> { InvoiceRepositoryImpl(get(), get(), get<InvoiceFeatureConfiguration>()) }
        factory<PaymentRepository> { PaymentRepositoryImpl(get(), get()) }
        factory<CreditRepository> { CreditRepositoryImpl(get(), get()) }
        factory { InvoiceUnpaidUseCase(get()) }
        factory { InvoicePaymentOptionsRepository(get()) }
        factory { CreditUseCase(get()) }
        factory { InvoiceUnpaidDependency(InvoiceUnpaidListViewModel(get()), get()) }
        viewModel { MakePaymentViewModel(get()) }
        viewModel { PaymentMethodViewModel(get(), get()) }
        single { createPocSubscriptionService() }
        // This definition throws when it is resolved if createSocialMediaTracker returns null.
        single { createSocialMediaTracker()!! }
        single { createAccountInfoSettings() }
        single { AccountInfoKoinComponent() }
        // This is a single rather than a viewModel definition, so every request gets the same
        // instance.
        single {
            createAccountInfoViewModel(
                AccountInfoConfiguration(::headerSession),
                SharedPreferencesProviderImpl(androidApplication(), AccountInfoDataProvider.PREFERENCES)
            )
        }
    }
}
