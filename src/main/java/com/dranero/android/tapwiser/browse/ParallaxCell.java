/*
 * Shifts an image view's content by how far down its RecyclerView it sits, using scroll offsets
 * rather than moving the view.
 */
package com.dranero.android.tapwiser.browse;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list cell whose image scrolls slower than the list: the image is shifted by the cell's place in
 * the list.
 */
public class ParallaxCell extends AppCompatImageView {

    public ParallaxCell(Context context) {
        super(context);
    }

    public ParallaxCell(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /**
     * Shifts the image by the cell's position: from 0 with the cell at the top of the list to the
     * drawable's spare width and height with the cell at the bottom.
     */
    public void applyParallax(RecyclerView recyclerView, int parallaxDrawableWidth, int parallaxBackgroundHeight) {
        int listHeight = recyclerView.getHeight();
        // Before layout the list height is 0; returning here avoids dividing by it.
        if (listHeight == 0) {
            return;
        }
        // Clamped to 0..1, so a cell partly above the top or below the bottom keeps the end
        // offsets; e.g. top 250 in a 1000-high list gives 0.25.
        float fraction = Math.max(0f, Math.min(1f, (float) getTop() / listHeight));
        // The spare width is never negative; with a 600-wide drawable in a 400-wide cell and a
        // fraction of 0.25, scrollX is 50.
        setScrollX((int) (fraction * Math.max(0, parallaxDrawableWidth - getWidth())));
        setScrollY((int) (fraction * Math.max(0, parallaxBackgroundHeight - getHeight())));
    }
}
