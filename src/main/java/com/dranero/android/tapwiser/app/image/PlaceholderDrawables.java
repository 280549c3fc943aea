/*
 * Builds the drawable shown in place of an image; the class has only static members and no
 * instances.
 */
package com.dranero.android.tapwiser.app.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawables shown while an image loads, or when it fails.
 */
final class PlaceholderDrawables {

    private PlaceholderDrawables() {
    }

    /**
     * A plain light-grey placeholder standing for the image at the URL.
     */
    static Drawable create(String placeholderUrl, Context context) {
        // Returns a new ColorDrawable on each call, so callers can change its bounds or alpha
        // without affecting one another.
        return new ColorDrawable(Color.parseColor("#E0E0E0"));
    }
}
