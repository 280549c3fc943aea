/*
 * Adapts the rating component's listener to the binding's internal callback. Each rating change is
 * passed on with the source id given at construction, so one Listener can serve several bound
 * views.
 */
package com.dranero.android.ratings.generated.callback;

/**
 * What the data-binding compiler generates for a rating listener bound in a layout: it hands the
 * event to the binding with its source id.
 */
public final class RMSRatingComponentListener implements com.dranero.android.ratings.views.RMSRatingComponent.RMSRatingComponentListener {
    final Listener mListener;
    final int mSourceId;

    public RMSRatingComponentListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(float rating, boolean fromUser) {
        // The rating and the fromUser flag pass through untouched.
        mListener._internalCallbackOnRatingChanged(mSourceId, rating, fromUser);
    }

    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId, float rating, boolean fromUser);
    }
}
