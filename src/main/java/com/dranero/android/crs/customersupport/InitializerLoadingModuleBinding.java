/*
 * Wraps an already inflated loading layout whose root is a FrameLayout. There is no inflate
 * method, so the caller inflates the view and passes it to bind.
 */
package com.dranero.android.crs.customersupport;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the module's loading layout (initializer_loading_module), which has no view ids.
 */
public final class InitializerLoadingModuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private InitializerLoadingModuleBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static InitializerLoadingModuleBinding bind(@NonNull final View rootView) {
        // A root that is not a FrameLayout makes the cast throw ClassCastException.
        return new InitializerLoadingModuleBinding((FrameLayout) rootView);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
