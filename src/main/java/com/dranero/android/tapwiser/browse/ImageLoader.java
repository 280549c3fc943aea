/*
 * Declares the ways to fill an ImageView from a URL: plain, resized to a width and height, with a
 * placeholder or fallback URL, or with an empty logo.
 */
package com.dranero.android.tapwiser.browse;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads images from URLs into views.
 */
public interface ImageLoader {

    void loadResized(Context context, ImageView view, String url, String placeholderUrl, int width, int height);

    void loadWithEmptyLogoResized(Context context, ImageView view, String url, int width, int height);

    void loadEmptyLogo(Context context, ImageView view, String url);

    /**
     * Takes the same two sizes as ParallaxCell.applyParallax, which shifts the cell's image by its
     * place in recyclerView.
     */
    void loadParallax(RecyclerView recyclerView, ParallaxCell parallaxCell, String url, int width, int height,
            int parallaxDrawableWidth, int parallaxBackgroundHeight);

    void loadResizedUrl(Context context, ImageView view, String url, int width, int height);

    void loadWithFallback(Context context, ImageView view, String url, String fallbackUrl);

    void loadUrl(Context context, ImageView view, String url);
}
