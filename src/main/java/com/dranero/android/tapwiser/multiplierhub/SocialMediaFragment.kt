/*
 * Hosts the multiplier social media screen. When the view is created, it loads the library's Koin
 * modules and fills the shared MultiplierProgram configuration from the stored account, the user
 * and the remote multiplier configs. It then navigates the activity's fragment manager to the
 * library's initial fragment. Configuration runs first, so its values are in place when that
 * fragment is requested.
 */
package com.dranero.android.tapwiser.multiplierhub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.dranero.android.tapwiser.app.ResourceHelper
import com.dranero.android.tapwiser.app.sharedPreferences.EncryptedPrefsHelper
import com.dranero.android.tapwiser.beesPanama.R
import com.dranero.android.tapwiser.common.ScreenFragment
import com.dranero.android.tapwiser.handlers.UserHelper
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.data.model.socialmedia.BeesUser
import com.dranero.multiplier.multiplier.di.retrofitModule
import com.dranero.multiplier.multiplier.di.viewModelModule
import com.dranero.multiplier.multiplier.extentions.navigate
import org.koin.core.context.KoinContextHandler

class SocialMediaFragment : ScreenFragment() {

    private fun configureSocialMedia() {
       // This runs on each view creation, so the viewModel and retrofit modules are loaded again
       // every time the screen is opened.
       KoinContextHandler.get().loadModules(listOf(viewModelModule, retrofitModule))

        val account = UserHelper.getAccount(localDataBase)
        val user = UserHelper.getUser(localDataBase)
        val configs = MultiplierHelper.getMultiplierConfigs()

        // Only the first line of the first delivery address is used; a null or empty list, or a
        // null line, leaves the address empty.
        var address = ""
        if (account.deliveryAddresses?.isNotEmpty() == true) {
            address = account.deliveryAddresses?.get(0)?.addressLineOne.orEmpty()
        }


        // Each setter returns the configuration, so the chain writes every value onto the shared
        // object; a missing locale or API key is passed as an empty string.
        MultiplierProgram.configuration
            .setUseNewOnboarding(configs.useNewOnboarding)
            .setFragmentContainerId(R.id.social_media_container)
            .setInstagramEnabled(configs.instagramEnabled)
            .setLoadingFeedbackEnabled(configs.loadingFeedbackEnabled)
            .setBeesUser(
                BeesUser(
                    name = account.name,
                    id = account.custID,
                    phone = user.phone,
                    email = user.email,
                    address = address
                )
            )
            .setAccountId(account.custID)
            .setLocale(configs.locale.orEmpty())
            .setBaseUrl(MultiplierHelper.getMultiplierBaseUrl())
            .setAuthorizationToken(EncryptedPrefsHelper.authorizationToken)
            .setApiToken(configs.apiKey.orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_social_media, container, false)

        configureSocialMedia()

        // Navigates with the activity's fragment manager rather than this fragment's child
        // manager, into the social_media_container id set above.
        requireActivity().supportFragmentManager.navigate(MultiplierProgram.getMultiplierInitialFragment())

        return root
    }

    override fun updateToolbar(toolbar: Toolbar?) {
        super.updateToolbar(toolbar)

        // The toolbar title is the localized advertise string.
        toolbar?.title = ResourceHelper.getString(R.string.multiplier_advertise)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
