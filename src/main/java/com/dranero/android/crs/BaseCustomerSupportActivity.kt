/*
 * Base activity for customer support screens: on creation it configures and initialises the
 * library, launches the cache load and, unless dynamic forms are on, creates or updates the user
 * through the view model. Between onStart and onStop it is registered on the default EventBus. As
 * the authentication callback it tells the view model that authentication finished and, on
 * success, publishes the user through ticketUserLogged.
 */
package com.dranero.android.crs

import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.dranero.android.crs.api.ZendeskGetAuthenticationCallback
import com.dranero.android.crs.cache.CacheInitializer
import com.dranero.android.crs.cache.facade.isDynamicFormsEnabled
import com.dranero.android.crs.model.TicketSentEvent
import com.dranero.android.crs.model.User
import com.dranero.android.crs.network.NetworkInterceptor
import com.dranero.android.crs.util.environmentSettings
import com.dranero.android.crs.util.localeSettings
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

open class BaseCustomerSupportActivity : BaseActivity(),
    ZendeskGetAuthenticationCallback {

    val viewModel: CustomerSupportViewModel by viewModel()

    val ticketUserLogged = MutableLiveData<User>()

    private val dataTapwiserOrchestrator: CacheInitializer by inject()

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onTicketSentSuccessfully(ticketSent: TicketSentEvent) {
    }

    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configuration runs first; the cache load is then launched without waiting, so the user
        // step can start before it completes.
        setupConfiguration()
        providerData()
        configUser()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so ticket events reach onTicketSentSuccessfully
        // only while started, on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun configUser() {
        if (!isDynamicFormsEnabled()) {
            createOrUpdateUser()
        }
    }

    private fun providerData() {
        // lifecycleScope cancels this load when the activity is destroyed.
        lifecycleScope.launch {
            dataTapwiserOrchestrator.execute()
        }
    }

    private fun setupConfiguration() {
        val builder = ConfigurationBuilder()
        builder.setContext(applicationContext)
        builder.setEnvironmentSettings(environmentSettings())
        builder.setLocaleSettings(localeSettings())
        builder.setInterceptor(NetworkInterceptor.localInterceptor)
        Configuration.configure(builder)
        Configuration.init()
    }

    fun createOrUpdateUser() {
        viewModel.createOrUpdateUser(this)
    }

    override fun onError(msg: String?) {
        // Both outcomes end authentication in the view model; only success publishes a user.
        viewModel.onAuthenticationFinished()
        Timber.e("Error while authenticating")
    }

    override fun onUserAuthenticated(user: User) {
        viewModel.onAuthenticationFinished()
        // Setting value directly needs the main thread.
        ticketUserLogged.value = user
    }

    open fun prepareActivity() {
        configUser()
    }
}
