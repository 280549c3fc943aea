/*
 * Gives typed access to the customer support activity layout. inflate and inflateAttached inflate
 * the layout and pass its root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find. On success it builds a binding that
 * holds the CoordinatorLayout root, the toolbar sub-binding and the TabLayout. Callers reach the
 * content view through getRoot and work with the toolbar and tabs through the public fields.
 */
package com.dranero.android.crs.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class CustomerSupportActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final TabLayout tabs;

    /**
     * Private, so an instance can only come from bind, after every required lookup has already
     * succeeded.
     */
    private CustomerSupportActivityBinding(@NonNull final CoordinatorLayout rootView, @NonNull final FrameLayout customerManagerFragment, @NonNull final ToolbarBinding toolbar, @NonNull final TabLayout tabLayout, @NonNull final ViewPager viewPager) {
        this.rootView = rootView;
        this.includeToolbar = toolbar;
        this.tabs = tabLayout;
    }

    /**
     * Lookups run in a fixed order: customerManagerFragment, include_toolbar, tabs, view_pager.
     * Each message names the binding-style identifier rather than the resource, so a missing
     * include_toolbar is reported as "includeToolbar". Each cast, including the cast of the root
     * itself, throws ClassCastException if the view found is of another type.
     */
    @NonNull
    public static CustomerSupportActivityBinding bind(@NonNull final View rootView) {
        final int customerManagerFragmentId = com.dranero.android.crs.ResourceIds.customerManagerFragment;
        final FrameLayout customerManagerFragment = (FrameLayout) rootView.findViewById(customerManagerFragmentId);
        if (customerManagerFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("customerManagerFragment"));
        }
        final int includeToolbarId = com.dranero.android.crs.ResourceIds.include_toolbar;
        final View includeToolbarView = rootView.findViewById(includeToolbarId);
        if (includeToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("includeToolbar"));
        }
        // The include is bound as its own ToolbarBinding from the included root, so the toolbar's
        // children are resolved inside that subtree rather than across the whole layout.
        final ToolbarBinding toolbarBinding = ToolbarBinding.bind(includeToolbarView);
        final int tabsId = com.dranero.android.crs.ResourceIds.tabs;
        final TabLayout tabLayout = (TabLayout) rootView.findViewById(tabsId);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabs"));
        }
        final int viewPagerId = com.dranero.android.crs.ResourceIds.view_pager;
        final ViewPager viewPager = (ViewPager) rootView.findViewById(viewPagerId);
        // The last check is inverted: success returns here, and falling through means no view with
        // the view_pager ID exists under the root.
        if (viewPager != null) {
            return new CustomerSupportActivityBinding((CoordinatorLayout) rootView, customerManagerFragment, toolbarBinding, tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("viewPager"));
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static CustomerSupportActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static CustomerSupportActivityBinding inflateAttached(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // viewGroup without adding the view. Adding is done explicitly below, so bind always
        // receives the layout's own root instead of the parent that an attached inflate would
        // return.
        final View view = layoutInflater.inflate(com.dranero.android.crs.ResourceLayouts.activity_cutomer_support, viewGroup, false);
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
