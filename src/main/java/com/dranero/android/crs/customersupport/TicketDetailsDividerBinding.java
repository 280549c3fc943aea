/*
 * Wraps the ticket details divider item layout, whose FrameLayout root has no children looked up
 * by ID. inflateAttached inflates item_ticket_details_divider, optionally adds it to the given
 * parent, and then calls bind. bind only checks and casts the root itself, so the binding carries
 * nothing but getRoot.
 */
package com.dranero.android.crs.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TicketDetailsDividerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private TicketDetailsDividerBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TicketDetailsDividerBinding bind(@NonNull final View view) {
        // A null view throws a NullPointerException with message "rootView". A root that is not a
        // FrameLayout throws ClassCastException at the cast.
        if (view != null) {
            return new TicketDetailsDividerBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static TicketDetailsDividerBinding inflateAttached(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is used for layout params only; adding is done explicitly so bind gets the
        // inflated FrameLayout.
        final View view = layoutInflater.inflate(com.dranero.android.crs.ResourceLayouts.item_ticket_details_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
