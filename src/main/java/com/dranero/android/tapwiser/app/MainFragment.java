/*
 * A launcher screen whose buttons each open one app feature. Most replace the content through the
 * hosting ScreenActivity; support and rating start their own flows, and the debug drawer starts a
 * separate activity. Every handler reads the activity and context at click time, so it works only
 * while the fragment is attached.
 */
package com.dranero.android.tapwiser.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.endpoints.PaymentConfiguration;
import com.dranero.account.account_info.views.fragments.AccountInfoFragment;
import com.dranero.account.invoice.ui.invoiceUnpaidList.InvoiceUnpaidListFragment;
import com.dranero.account.payment.ui.makepayment.MakePaymentFragment;
import com.dranero.account.payment.ui.paymentMethod.PaymentMethodFragment;
import com.dranero.android.crs.navigation.customersupportsection.CustomerSupportSectionNavigation;
import com.dranero.android.tapwiser.beesPanama.R;
import com.dranero.android.tapwiser.common.ScreenActivity;
import com.dranero.android.tapwiser.common.ScreenFragment;
import com.dranero.android.tapwiser.debugWindow.DebugDrawerActivity;
import com.dranero.android.tapwiser.multiplierhub.SocialMediaFragment;
import com.dranero.android.tapwiser.ratings.RatingLauncher;
import com.dranero.android.tapwiser.tutorial.TutorialFragment;

import org.koin.java.KoinJavaComponent;

/**
 * The main screen: one button per screen of the app.
 */
public class MainFragment extends ScreenFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        view.findViewById(R.id.main_social_media).setOnClickListener(button ->
                ((ScreenActivity) requireActivity()).show(new SocialMediaFragment()));
        view.findViewById(R.id.main_rate_service).setOnClickListener(button ->
                RatingLauncher.start(requireContext()));
        // The two support buttons differ only in the section argument they pass.
        view.findViewById(R.id.main_support_new_request).setOnClickListener(button ->
                CustomerSupportSectionNavigation.INSTANCE.open(requireContext(), 1, false));
        view.findViewById(R.id.main_support_history).setOnClickListener(button ->
                CustomerSupportSectionNavigation.INSTANCE.open(requireContext(), 2, false));
        view.findViewById(R.id.main_invoices).setOnClickListener(button -> screen().show(new InvoiceUnpaidListFragment()));
        // The payment URL is looked up in Koin on each click, so Koin must already be started, as
        // TapApplication does at launch.
        view.findViewById(R.id.main_make_payment).setOnClickListener(button -> screen().show(MakePaymentFragment.Companion.newInstance(
                KoinJavaComponent.get(PaymentConfiguration.class).endpoints().getOnlinePaymentServiceUrl())));
        // Opens the payment-method screen with no argument.
        view.findViewById(R.id.main_payment_method).setOnClickListener(button -> screen().show(PaymentMethodFragment.Companion.newInstance(null)));
        view.findViewById(R.id.main_account_info).setOnClickListener(button -> screen().show(new AccountInfoFragment()));
        // Starts a separate activity rather than a fragment, so Back returns to this screen.
        view.findViewById(R.id.main_debug_drawer).setOnClickListener(button ->
                startActivity(new Intent(requireContext(), DebugDrawerActivity.class)));
        view.findViewById(R.id.main_tutorial).setOnClickListener(button -> screen().show(new TutorialFragment()));
        return view;
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast throws unless the host is a
     * ScreenActivity.
     */
    private ScreenActivity screen() {
        return (ScreenActivity) requireActivity();
    }
}
