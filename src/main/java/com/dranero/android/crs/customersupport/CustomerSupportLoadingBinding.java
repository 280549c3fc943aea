/*
 * Binds the customer support loading layout, whose ConstraintLayout root must contain an included
 * loading module. inflateAttached inflates the layout, optionally adds it to a parent, and calls
 * bind. bind resolves the include into an InitializerLoadingModuleBinding and throws if no view
 * with that ID exists. No single-argument inflate is offered, so callers must always pass a
 * parent, which may be null, and an attach flag.
 */
package com.dranero.android.crs.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomerSupportLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private CustomerSupportLoadingBinding(@NonNull final ConstraintLayout rootView, @NonNull final InitializerLoadingModuleBinding initializerLoadingModule) {
        this.rootView = rootView;
    }

    @NonNull
    public static CustomerSupportLoadingBinding bind(@NonNull final View rootView) {
        final int initializerLoadingModuleId = com.dranero.android.crs.ResourceIds.initializerLoadingModule;
        final View initializerLoadingModuleView = rootView.findViewById(initializerLoadingModuleId);
        // Success returns here; reaching the throw means the initializerLoadingModule ID is
        // absent, and the message names it.
        if (initializerLoadingModuleView != null) {
            return new CustomerSupportLoadingBinding((ConstraintLayout) rootView, InitializerLoadingModuleBinding.bind(initializerLoadingModuleView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat("initializerLoadingModule"));
    }

    @NonNull
    public static CustomerSupportLoadingBinding inflateAttached(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is used only for layout params. Attachment is done by hand afterwards so that
        // bind gets the loading layout's root, not viewGroup.
        final View view = layoutInflater.inflate(com.dranero.android.crs.ResourceLayouts.fragment_customer_support_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout root captured when bind cast the inflated view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
