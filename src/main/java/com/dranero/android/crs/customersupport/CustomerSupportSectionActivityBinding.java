/*
 * Maps the customer support section activity layout onto a binding holding its CoordinatorLayout
 * root, an androidx Toolbar and the toolbar title TextView. inflate and inflateAttached inflate
 * activity_customer_support_section and hand its root to bind. bind checks four IDs in turn and
 * throws a NullPointerException for the first one not found below the root. Callers then use
 * toolbar and toolbarTitle directly, and getRoot for the content view.
 */
package com.dranero.android.crs.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomerSupportSectionActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private CustomerSupportSectionActivityBinding(@NonNull final CoordinatorLayout rootView, @NonNull final FrameLayout customerManagerFragment, @NonNull final FrameLayout customerSupportSectionContainer, @NonNull final Toolbar toolbar, @NonNull final TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The check order is customerManagerFragment, customer_support_section_container, toolbar,
     * toolbar_title. Each cast throws ClassCastException if the view found has another type; for
     * example, the toolbar ID must be on an androidx.appcompat Toolbar or a subclass of it.
     */
    @NonNull
    public static CustomerSupportSectionActivityBinding bind(@NonNull final View rootView) {
        final int customerManagerFragmentId = com.dranero.android.crs.ResourceIds.customerManagerFragment;
        final FrameLayout customerManagerFragment = (FrameLayout) rootView.findViewById(customerManagerFragmentId);
        if (customerManagerFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("customerManagerFragment"));
        }
        final int customerSupportSectionContainerId = com.dranero.android.crs.ResourceIds.customer_support_section_container;
        final FrameLayout customerSupportSectionContainer = (FrameLayout) rootView.findViewById(customerSupportSectionContainerId);
        if (customerSupportSectionContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("customerSupportSectionContainer"));
        }
        // Here the Toolbar is found directly in this hierarchy, not through an included
        // ToolbarBinding as in CustomerSupportActivityBinding. Its ID must therefore sit in this
        // layout itself or in a child reachable by findViewById.
        final int toolbarId = com.dranero.android.crs.ResourceIds.toolbar;
        final Toolbar toolbar = (Toolbar) rootView.findViewById(toolbarId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("toolbar"));
        }
        final int toolbarTitleId = com.dranero.android.crs.ResourceIds.toolbar_title;
        final TextView toolbarTitle = (TextView) rootView.findViewById(toolbarTitleId);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("toolbarTitle"));
        }
        // Reached only when all four lookups succeeded. The root cast requires the layout's top
        // element to be a CoordinatorLayout.
        return new CustomerSupportSectionActivityBinding((CoordinatorLayout) rootView, customerManagerFragment, customerSupportSectionContainer, toolbar, toolbarTitle);
    }

    /**
     * Shortcut for inflateAttached with no parent and no attachment.
     */
    @NonNull
    public static CustomerSupportSectionActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static CustomerSupportSectionActivityBinding inflateAttached(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the inflated
        // root, not the parent, as the view passed to bind.
        final View view = layoutInflater.inflate(com.dranero.android.crs.ResourceLayouts.activity_customer_support_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
