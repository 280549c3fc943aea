/*
 * Binds an already inflated toolbar view and checks that its title view is present before the
 * binding is made.
 */
package com.dranero.android.crs.customersupport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the module's toolbar layout (crs_toolbar): the toolbar and its title.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView toolbarTitle;

    private ToolbarBinding(@NonNull final Toolbar rootView, @NonNull final TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull final View rootView) {
        // The id comes from ResourceIds rather than from R directly; both hold the same value.
        final TextView toolbarTitle = (TextView) rootView.findViewById(com.dranero.android.crs.ResourceIds.toolbar_title);
        if (toolbarTitle == null) {
            // Fails fast with a NullPointerException that names toolbarTitle when the view has no
            // such child.
            throw new NullPointerException("Missing required view with ID: ".concat("toolbarTitle"));
        }
        // The root itself must be a Toolbar, or the cast throws ClassCastException.
        return new ToolbarBinding((Toolbar) rootView, toolbarTitle);
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return this.rootView;
    }
}
