/*
 * Builds the list of integration cards, and every card starts the same Facebook read-permission
 * login. The login result comes back through onActivityResult, which must pass it to
 * callbackManager so the callback registered in onViewCreated is invoked. Instagram gets a card
 * only when the configuration enables it. The footer tip is tracked and then opens a browser page.
 */
package com.dranero.multiplier.multiplier.ui.socialmedia.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranero.multiplier.multiplier.R
import com.dranero.multiplier.multiplier.analytics.TrackManager
import com.dranero.multiplier.multiplier.core.MultiplierProgram
import com.dranero.multiplier.multiplier.data.model.socialmedia.OnboardingIntegrationAdapterModel
import com.dranero.multiplier.multiplier.extentions.openBrowser
import com.dranero.multiplier.multiplier.repository.http.socialmedia.FacebookService
import com.dranero.multiplier.multiplier.ui.socialmedia.components.OnboardingIntegrationAdapter
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

/**
 * Argument key; senders and readers must use this exact string.
 */
const val ARGS_FETCHED_ONBOARDING = "fetchedOnboarding"

/**
 * The networks to connect, one card each; connecting signs in to Facebook and goes on to the
 * page selection.
 */
class OnboardingFragment : Fragment() {

    val facebookService: FacebookService by lazy(OnboardingFragmentFacebookServiceInject(this, null, null))

    val trackManager: TrackManager by lazy(OnboardingFragmentTrackManagerInject(this, null, null))

    /**
     * There is one instance per fragment. The same instance must be given to registerCallback and
     * fed in onActivityResult, or the login result never reaches the callback.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackManager.trackOnboardingScreen()
        // LoginManager.getInstance() is shared by the whole app, and this runs on every
        // onViewCreated, so recreating the view registers the callback again.
        LoginManager.getInstance().registerCallback(callbackManager, OnboardingFragmentLoginCallback(this))
        val connect = View.OnClickListener {
            trackManager.trackConnectFacebookButton()
            // The login is started with this fragment, so its result is delivered to this
            // fragment's onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("pages_show_list", "pages_manage_metadata"))
        }
        // Facebook is always the first card. With Instagram enabled there are two cards, and both
        // share the same listener, so either one starts the Facebook login.
        val integrations = mutableListOf(
            OnboardingIntegrationAdapterModel(getString(R.string.onboarding_facebook_title), getString(R.string.onboarding_facebook_description), R.drawable.ic_facebook, connect)
        )
        if (MultiplierProgram.configuration.instagramEnabled) {
            integrations += OnboardingIntegrationAdapterModel(getString(R.string.onboarding_instagram_title), getString(R.string.onboarding_instagram_description), R.drawable.ic_instagram, connect)
        }
        view.findViewById<RecyclerView>(R.id.onboarding_integrations).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OnboardingIntegrationAdapter(integrations)
        }
        view.findViewById<TextView>(R.id.onboarding_tip_footer).setOnClickListener {
            trackManager.trackTipFooterTapped()
            openBrowser(getString(R.string.onboarding_tip_url))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This runs before super so the login SDK sees every activity result this fragment
        // receives.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
