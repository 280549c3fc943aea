/*
 * Fills the account-info layout from one freshly loaded header session. The name joins first and
 * last name with a space, and the contact puts email and phone on separate lines. Missing parts
 * are left out rather than shown as null. The representative line is made visible only when a
 * valid representative exists. The view model's listener is set before loading, and only when the
 * host activity implements AccountInfoEventsListener.
 */
package com.dranero.account.account_info.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import account.representative.getTypeString
import account.representative.getValidRepresentative
import com.dranero.account.account_info.views.components.AccountInfoSocialMediaView
import com.dranero.account.account_info.views.viewmodel.AccountInfoEventsListener
import com.dranero.account.account_info.views.viewmodel.AccountInfoViewModel
import com.dranero.android.tapwiser.beesPanama.R
import org.koin.android.ext.android.inject

/**
 * The signed-in customer and account, their representative, and the social-media section; the
 * host activity gets the screen's events.
 */
class AccountInfoFragment : Fragment() {

    private val viewModel: AccountInfoViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AccountInfoEventsListener)?.let { viewModel.accountInfoEventsListener = it }
        // loadAccountInfo also saves the info to preferences, so every view creation stores it
        // again.
        val header = viewModel.loadAccountInfo().headerSession
        view.findViewById<TextView>(R.id.account_info_name).text =
            listOfNotNull(header?.firstName, header?.lastName).joinToString(" ")
        view.findViewById<TextView>(R.id.account_info_contact).text =
            listOfNotNull(header?.email, header?.mobilePhone).joinToString("\n")
        // A missing account name or id becomes an empty string in the formatted text.
        view.findViewById<TextView>(R.id.account_info_account).text =
            getString(R.string.account_info_account, header?.accountName.orEmpty(), header?.accountDisplayableCustId.orEmpty())
        header?.getValidRepresentative()?.let { representative ->
            view.findViewById<TextView>(R.id.account_info_representative).apply {
                visibility = View.VISIBLE
                text = "${representative.getTypeString(context)}: ${representative.name.orEmpty()}"
            }
        }
        view.findViewById<AccountInfoSocialMediaView>(R.id.account_info_social_media).configure(this)
    }
}
