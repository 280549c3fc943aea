/*
 * Hosts one customer support screen chosen by the integer extra "fragment_key": 1 shows the
 * create-request fragment, 2 shows the history list, and the same key picks the toolbar title.
 * onCreate builds the binding and toolbar, then adds the fragment only on a fresh start. The
 * history fragment is added under the tag "2", which onResume uses to find it and reveal its
 * success view once.
 */
package com.dranero.android.crs.section.ui

import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.fragment.app.commit
import com.dranero.android.crs.BaseCustomerSupportActivity
import com.dranero.android.crs.CreateRequestFragmentFactory
import com.dranero.android.crs.ResourceIds
import com.dranero.android.crs.StringRes
import com.dranero.android.crs.customersupport.CustomerSupportSectionActivityBinding
import com.dranero.android.crs.fragments.main.history.HistoryFragment
import com.dranero.android.crs.model.TicketSentEvent
import com.dranero.android.crs.navigation.customersupportsection.CustomerSupportSectionNavigation
import com.dranero.android.crs.view.customview.InformationView

class CustomerSupportSectionActivity : BaseCustomerSupportActivity() {
    /**
     * Assigned in onCreate; the lazy toolbar fields read it, so they must not be touched before
     * inflation.
     */
    private lateinit var binding: CustomerSupportSectionActivityBinding

    private val toolbar by lazy { binding.toolbar }
    private val toolbarTitle by lazy { binding.toolbarTitle }
    /**
     * Null when the intent has no extras; a bundle without the key yields 0, which, like null,
     * matches no case below.
     */
    private val fragmentKey by lazy { intent.extras?.getInt("fragment_key") }
    /** The view will be called just one time, use this to control that **/
    private var alreadyShowedHistorySuccessTicketView = false

    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerSupportSectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prepareToolbar()
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) setupViews()
    }

    override fun onResume() {
        super.onResume()
        showHistoryTicketSucessViewIfNeeded()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onTicketSentSuccessfully(ticketSentEvent: TicketSentEvent) {
        // Opens the section again with key 2 and true, then finishes this instance.
        CustomerSupportSectionNavigation.open(this, 2, true)
        finish()
    }

    override fun prepareActivity() {
        super.prepareActivity()
        setupViews()
    }

    private fun getFragmentTitle(): String {
        // A missing key (0 or null) falls through to "Untitled".
        return when (fragmentKey) {
            1 -> getString(StringRes.tab_create_request_text)
            2 -> getString(StringRes.tab_history_text)
            else -> "Untitled"
        }
    }

    private fun prepareToolbar() {
        toolbar.apply {
            setNavigationOnClickListener { finish() }
            setSupportActionBar(this)
            supportActionBar?.apply {
                // The built-in title is hidden because toolbarTitle shows the text instead.
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        toolbarTitle.text = getFragmentTitle()
    }

    private fun setupViews() {
        // Keys other than 1 and 2 add no fragment, leaving the container empty.
        when (fragmentKey) {
            1 -> {
                supportFragmentManager.commit {
                    add(ResourceIds.customer_support_section_container, CreateRequestFragmentFactory.newInstance())
                }
            }
            2 -> {
                // The tag "2" must match the lookup in showHistoryTicketSucessViewIfNeeded.
                supportFragmentManager.commit {
                    add(
                        ResourceIds.customer_support_section_container,
                        HistoryFragment.newInstance(),
                        2.toString()
                    )
                }
            }
        }
    }

    private fun showHistoryTicketSucessViewIfNeeded() {
        if (intent.extras?.getBoolean("show_history_ticket_success_view") == true &&
            alreadyShowedHistorySuccessTicketView.not()
        ) {
            (supportFragmentManager.findFragmentByTag(2.toString()) as? HistoryFragment)?.let { historyFragment ->
                historyFragment.view!!.findViewById<InformationView>(ResourceIds.successView)?.show()
            }
            // Set even when the fragment is not found, so the view is tried at most once per
            // activity instance; a recreated activity starts with false again.
            alreadyShowedHistorySuccessTicketView = true
        }
    }
}
