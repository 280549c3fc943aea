/*
 * Loads remote images into views through Glide. Each public entry point picks a placeholder and an
 * error drawable and may rewrite the URL through buildResizedUrl. Most of them then funnel into
 * loadInto, which builds the shared request options. loadParallax instead builds its own request
 * and delivers the bitmap to a parallax cell.
 */
package com.dranero.android.tapwiser.app.image;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranero.android.sdk.commons.image.ImageRequests;
import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.app.RemoteValues;
import com.dranero.android.tapwiser.browse.ImageLoader;
import com.dranero.android.tapwiser.browse.ParallaxCell;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import bees.core.shared.app.config.remote.RemoteConfigManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * An ImageLoader implementation using the Glide library.  Contains various configurations for loading
 * images into ImageViews.
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * The placeholder shows while loading and the fallback shows on failure. With resize true the
     * request is scaled to width by height; otherwise width and height are ignored.
     */
    private void loadInto(Context context, String imageUrl, Drawable placeholder, Drawable fallback,
            ImageView view, boolean resize, int width, int height) {
        // RESOURCE caches only the decoded, transformed image on disk, not the downloaded source
        // data.
        BaseRequestOptions<RequestOptions> builder = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(fallback)
                .placeholder(placeholder);

        if (resize) {
            builder = builder.override(width, height);
        } else {
            // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the image loads at its
            // original dimensions rather than the view's size.
            builder = builder.override(Integer.MIN_VALUE);
        }

        ImageRequests.from(context)
                .load(imageUrl)
                .apply(builder)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        view.setImageDrawable(resource);
                        view.invalidate();
                        // Returning false also lets Glide deliver the resource to the view target
                        // and run the cross-fade.
                        return false;
                    }
                })
                .into(view);
    }

    private Drawable emptyLogoDrawable(Context context) {
        return ContextCompat.getDrawable(context, com.dranero.insights.R.drawable.empty_logo_for_country);
    }

    /**
     * A null URL yields "". Otherwise the result is form-encoded for use as a query value, so "/"
     * becomes "%2F" and a space becomes "+".
     */
    private static String encodeUrl(String url) {
        String encodedUrl = "";
        if (url != null) {
            try {
                encodedUrl = URLEncoder.encode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                SDKLogs.logger.logException(e.getMessage(), e);

                return "";
            }
        }
        return encodedUrl;
    }

    public static String buildResizedUrl(String url, int width, int height) {
        String testUrl = (String) RemoteValues.get("TAP_IMAGE_RESIZER_URL_NON_PROD");
        String prodUrl = (String) RemoteValues.get("TAP_IMAGE_RESIZER_URL");

        // Width and height go into the query string, height first. With the Fastly flag on, url u,
        // width 100 and height 50 give "u?height=50&width=100". With it off, the result is the
        // resizer base URL with source set to the encoded u, then the same height and width.
        String finalUrl = RemoteConfigManager.getImageResizerConfiguration().getUseFastlyImageResizer() ?
                String.format("%s?height=%s&width=%s", url, height,  width) :
                String.format("%s?source=%s&height=%s&width=%s", prodUrl, encodeUrl(url), height, width);

        return finalUrl;
    }

    private void loadWithPlaceholderUrl(Context context, ImageView view, String imageUrl, String placeholderUrl) {
        Drawable placeHolder = PlaceholderDrawables.create(placeholderUrl, context);
        // The same drawable serves as both placeholder and error image. Resize is false, so any
        // sizing comes only from the URL.
        loadInto(context, imageUrl, placeHolder, placeHolder, view, false, 0, 0);
    }

    @Override
    public void loadResized(Context context, ImageView view, String url, String placeholderUrl, int width, int height) {
        // The size is applied only through the resizer URL; Glide itself loads the returned image
        // at original size.
        loadWithPlaceholderUrl(context, view, buildResizedUrl(url, width, height), placeholderUrl);
    }

    @Override
    public void loadWithEmptyLogoResized(Context context, ImageView view, String url, int width, int height) {
        // Only this path both asks the resizer for width by height and overrides the request to
        // that size. There is no error drawable.
        loadInto(context, buildResizedUrl(url, width, height), emptyLogoDrawable(context),
                null, view, true, width, height);
    }

    @Override
    public void loadEmptyLogo(Context context, ImageView view, String url) {
        loadWithDrawable(context, view, url, emptyLogoDrawable(context));
    }

    @Override
    public void loadParallax(RecyclerView recyclerView, ParallaxCell parallaxCell, String url, int width, int height,
            int parallaxDrawableWidth, int parallaxBackgroundHeight) {
        // This request uses none of loadInto's options, so no placeholder, fallback or cache
        // strategy is set. The image is requested at width by height. The target is tied to the
        // cell, so a new load into a rebound cell cancels the one still in flight.
        ImageRequests.from(parallaxCell.getContext())
                .load(buildResizedUrl(url, width, height))
                .override(width, height)
                .into(new CustomViewTarget<ParallaxCell, Drawable>(parallaxCell) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The cast assumes Glide decoded a bitmap-backed drawable.
                        parallaxCell.setImage(((BitmapDrawable)resource).getBitmap());
                        parallaxCell.applyParallax(recyclerView, parallaxDrawableWidth, parallaxBackgroundHeight);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Called when Glide releases the resource, for example when the cell is
                        // reused, so the cell stops holding the released bitmap.
                        parallaxCell.setImageDrawable(placeholder);
                    }
                });
    }

    @Override
    public void loadResizedUrl(Context context, ImageView view, String url, int width, int height) {
        loadUrl(context, view, buildResizedUrl(url, width, height));
    }

    @Override
    public void loadWithFallback(Context context, ImageView view, String url, String fallbackUrl) {
        loadWithPlaceholderUrl(context, view, url, fallbackUrl);
    }

    @Override
    public void loadUrl(Context context, ImageView view, String url) {
        // Shows the empty logo while loading, with no error drawable.
        loadInto(context, url, emptyLogoDrawable(context), null, view, false, 0, 0);
    }

    public void loadWithDrawable(Context context, ImageView view, String url, Drawable placeholder) {
        // The caller's drawable is the placeholder, and the empty logo is shown if the load fails.
        loadInto(context, url, placeholder, emptyLogoDrawable(context), view, false, 0, 0);
    }
}
