/*
 * Feeds a customer support screen with footer texts, footer flags and an account-info switch read
 * from remote configuration, plus a refreshable check of whether the user has requests or
 * comments. The update functions copy values from two lazily fetched configuration objects into
 * LiveData, each text falling back to a caller-given default. Both configuration lookups throw
 * when the provider or its entry is missing, so the first update call is where that failure
 * surfaces.
 */
package com.dranero.android.crs.section.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.dynamic_forms.repository.CustomerSupportSectionRepository
import com.dranero.android.crs.firebase.config.MyAccountConfiguration
import com.dranero.android.crs.firebase.config.accountinfo.AccountInfoConfiguration
import com.dranero.android.crs.util.RefreshableLiveData
import com.dranero.android.sdk.data.extentions.getFireBaseProvider
import com.dranero.android.sdk.data.providers.dataproviders.firebase.EnvironmentConfiguration
import com.dranero.android.sdk.data.providers.dataproviders.firebase.FirebaseProvider
import com.google.gson.reflect.TypeToken

class CustomerSupportSectionViewModel(
    private val customerSupportSectionRepository: CustomerSupportSectionRepository
) : ViewModel() {

    /**
     * Null when no provider is available; the lazy lookups below turn that into an exception.
     */
    val firebaseProvider: FirebaseProvider? = getFireBaseProvider()
    val loading = MutableLiveData(false)
    val accountInfoEnabled = MutableLiveData(false)

    val footerTitle = MutableLiveData<String>()
    val footerSubtitle = MutableLiveData<String>()
    val footerDescription = MutableLiveData<String>()
    val footerHasLink = MutableLiveData(false)
    val footerAllowed = MutableLiveData(false)

    fun updateFooterSubtitle(default: String) {
        // A null footer, null subtitle or blank subtitle all give the default; for example a
        // subtitle of "  " shows the default. Description and title follow the same rule.
        footerSubtitle.value = if (accountInfoFooter?.subtitle.isNullOrBlank()) {
            default
        } else {
            accountInfoFooter?.subtitle
        }
    }

    fun updateFooterDescription(default: String) {
        footerDescription.value = if (accountInfoFooter?.description.isNullOrBlank()) {
            default
        } else {
            accountInfoFooter?.description
        }
    }

    fun updateFooterTitle(default: String) {
        footerTitle.value = if ((accountInfoFooter?.title).isNullOrBlank()) {
            default
        } else {
            accountInfoFooter?.title
        }
    }

    fun updateFooterHasLink() {
        // Unlike the texts there is no default: a missing footer sets the value to null.
        footerHasLink.value = accountInfoFooter?.hasLink
    }

    fun updateFooterAllowed() {
        footerAllowed.value = accountInfoFooter?.allowed
    }

    fun updateAccountInfoEnabled() {
        // A missing configs object counts as disabled.
        accountInfoEnabled.value = myAccountFirebaseProvider.configs?.accountInfoEnabled ?: false
    }

    private val accountInfoFirebaseProvider by lazy {
        // A null provider and a null lookup result end in the same exception; since lazy keeps no
        // value after a throw, the next access tries again.
        firebaseProvider?.let { provider ->
            provider
                .get<EnvironmentConfiguration<Any, AccountInfoConfiguration>>(
                    "account_info_configuration",
                    object : TypeToken<EnvironmentConfiguration<Any, AccountInfoConfiguration>>() {}.type
                )
                ?: throw Exception("Provider not found")
        }
            ?: throw Exception("Provider not found")
    }

    private val myAccountFirebaseProvider by lazy {
        firebaseProvider?.let { provider ->
            provider
                .get<EnvironmentConfiguration<Any, MyAccountConfiguration>>(
                    "my_account_configuration",
                    object : TypeToken<EnvironmentConfiguration<Any, MyAccountConfiguration>>() {}.type
                )
                ?: throw Exception("Provider not found")
        }
            ?: throw Exception("Provider not found")
    }

    /**
     * Evaluated once, so later configuration changes are not reflected in the footer fields.
     */
    private val accountInfoFooter by lazy {
        accountInfoFirebaseProvider.configs?.footer
    }

    /**
     * Dynamic forms request client logic
     */
    val hasRequestsOrComments = RefreshableLiveData {
        // Without an account id in the client config the repository is asked about account "0".
        val accountId = Configuration.settings.clientConfig?.user?.accountId ?: "0"
        customerSupportSectionRepository.hasRequestsOrComments(accountId)
    }

    fun refreshRequestsOrComments() {
        hasRequestsOrComments.refresh()
    }

}
