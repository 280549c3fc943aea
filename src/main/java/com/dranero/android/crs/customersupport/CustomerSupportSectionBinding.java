/*
 * Binds the customer support section fragment layout, whose FrameLayout root must contain twelve
 * named children. These are the customerManagerFragment frame, a progress bar, four LinearLayouts
 * and six TextViews. inflate and inflateAttached inflate fragment_customer_support_section and
 * pass the root to bind. bind verifies all twelve children in sequence and throws a
 * NullPointerException naming the first one missing, then builds the binding. Only the root and
 * the my-requests text view are exposed as fields.
 */
package com.dranero.android.crs.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CustomerSupportSectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Comes from the view with ID sectionTvMyRequests. A layout change must keep that ID on a
     * TextView or a subclass, or bind throws.
     */
    @NonNull
    public final TextView myRequestsText;

    private CustomerSupportSectionBinding(@NonNull final FrameLayout rootView, @NonNull final FrameLayout customerManagerFragment, @NonNull final ProgressBar loadingViewMyRequests, @NonNull final LinearLayout sectionContainerMyRequests, @NonNull final LinearLayout sectionContainerSupportPhone, @NonNull final LinearLayout sectionContainerWhatsApp, @NonNull final LinearLayout sectionContentNewMessages, @NonNull final TextView sectionTvMyRequests, @NonNull final TextView sectionTvNewMessages, @NonNull final TextView sectionTvNewRequest, @NonNull final TextView sectionTvSupportPhone, @NonNull final TextView sectionTvWhatsAppPhone, @NonNull final TextView sectionTvWorkDays) {
        this.rootView = rootView;
        this.myRequestsText = sectionTvMyRequests;
    }

    /**
     * Every child is required, so a layout variant that omits one, for example the WhatsApp
     * container, fails here at bind time rather than later on first use. The order of checks
     * decides which missing ID is reported when several are absent.
     */
    @NonNull
    public static CustomerSupportSectionBinding bind(@NonNull final View rootView) {
        final int customerManagerFragmentId = com.dranero.android.crs.ResourceIds.customerManagerFragment;
        final FrameLayout customerManagerFragment = (FrameLayout) rootView.findViewById(customerManagerFragmentId);
        if (customerManagerFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("customerManagerFragment"));
        }
        // The view under loadingViewMyRequests must be a ProgressBar; any other widget with that
        // ID makes this cast throw ClassCastException.
        final int loadingViewMyRequestsId = com.dranero.android.crs.ResourceIds.loadingViewMyRequests;
        final ProgressBar loadingViewMyRequests = (ProgressBar) rootView.findViewById(loadingViewMyRequestsId);
        if (loadingViewMyRequests == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("loadingViewMyRequests"));
        }
        // Four LinearLayout lookups follow. Note that the last of them uses the ID
        // sectionContentNewMessages, with "Content" rather than "Container".
        final int sectionContainerMyRequestsId = com.dranero.android.crs.ResourceIds.sectionContainerMyRequests;
        final LinearLayout sectionContainerMyRequests = (LinearLayout) rootView.findViewById(sectionContainerMyRequestsId);
        if (sectionContainerMyRequests == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionContainerMyRequests"));
        }
        final int sectionContainerSupportPhoneId = com.dranero.android.crs.ResourceIds.sectionContainerSupportPhone;
        final LinearLayout sectionContainerSupportPhone = (LinearLayout) rootView.findViewById(sectionContainerSupportPhoneId);
        if (sectionContainerSupportPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionContainerSupportPhone"));
        }
        final int sectionContainerWhatsAppId = com.dranero.android.crs.ResourceIds.sectionContainerWhatsApp;
        final LinearLayout sectionContainerWhatsApp = (LinearLayout) rootView.findViewById(sectionContainerWhatsAppId);
        if (sectionContainerWhatsApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionContainerWhatsApp"));
        }
        final int sectionContentNewMessagesId = com.dranero.android.crs.ResourceIds.sectionContentNewMessages;
        final LinearLayout sectionContentNewMessages = (LinearLayout) rootView.findViewById(sectionContentNewMessagesId);
        if (sectionContentNewMessages == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionContentNewMessages"));
        }
        // Six TextView lookups follow, ending with sectionTvWorkDays. Only the first of them,
        // sectionTvMyRequests, is kept in a field.
        final int sectionTvMyRequestsId = com.dranero.android.crs.ResourceIds.sectionTvMyRequests;
        final TextView sectionTvMyRequests = (TextView) rootView.findViewById(sectionTvMyRequestsId);
        if (sectionTvMyRequests == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionTvMyRequests"));
        }
        final int sectionTvNewMessagesId = com.dranero.android.crs.ResourceIds.sectionTvNewMessages;
        final TextView sectionTvNewMessages = (TextView) rootView.findViewById(sectionTvNewMessagesId);
        if (sectionTvNewMessages == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionTvNewMessages"));
        }
        final int sectionTvNewRequestId = com.dranero.android.crs.ResourceIds.sectionTvNewRequest;
        final TextView sectionTvNewRequest = (TextView) rootView.findViewById(sectionTvNewRequestId);
        if (sectionTvNewRequest == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionTvNewRequest"));
        }
        final int sectionTvSupportPhoneId = com.dranero.android.crs.ResourceIds.sectionTvSupportPhone;
        final TextView sectionTvSupportPhone = (TextView) rootView.findViewById(sectionTvSupportPhoneId);
        if (sectionTvSupportPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionTvSupportPhone"));
        }
        final int sectionTvWhatsAppPhoneId = com.dranero.android.crs.ResourceIds.sectionTvWhatsAppPhone;
        final TextView sectionTvWhatsAppPhone = (TextView) rootView.findViewById(sectionTvWhatsAppPhoneId);
        if (sectionTvWhatsAppPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sectionTvWhatsAppPhone"));
        }
        final int sectionTvWorkDaysId = com.dranero.android.crs.ResourceIds.sectionTvWorkDays;
        final TextView sectionTvWorkDays = (TextView) rootView.findViewById(sectionTvWorkDaysId);
        // The final check is inverted: success returns here, and falling through means
        // sectionTvWorkDays was not found.
        if (sectionTvWorkDays != null) {
            // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout
            // or subclass.
            return new CustomerSupportSectionBinding((FrameLayout) rootView, customerManagerFragment, loadingViewMyRequests, sectionContainerMyRequests, sectionContainerSupportPhone, sectionContainerWhatsApp, sectionContentNewMessages, sectionTvMyRequests, sectionTvNewMessages, sectionTvNewRequest, sectionTvSupportPhone, sectionTvWhatsAppPhone, sectionTvWorkDays);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("sectionTvWorkDays"));
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static CustomerSupportSectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static CustomerSupportSectionBinding inflateAttached(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // viewGroup supplies layout params only. The view is added by hand when attachToParent is
        // true, so bind always sees the fragment layout's own root.
        final View view = layoutInflater.inflate(com.dranero.android.crs.ResourceLayouts.fragment_customer_support_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the FrameLayout root captured in bind.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
