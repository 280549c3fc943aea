/*
 * Adapts the options component's listener to the binding's internal callback. Each selection
 * change is passed on with the source id given at construction, so one Listener can tell several
 * bound components apart.
 */
package com.dranero.android.ratings.generated.callback;

/**
 * What the data-binding compiler generates for an options listener bound in a layout: it hands the
 * event to the binding with its source id.
 */
public final class RMSOptionsComponentListener implements com.dranero.android.ratings.views.RMSOptionsComponent.RMSOptionsComponentListener {
    final Listener mListener;
    final int mSourceId;

    public RMSOptionsComponentListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onOptionsSelectionChange(java.util.List<com.dranero.android.ratings.entities.Option> options) {
        // The call is passed on unchanged, in the same call.
        mListener._internalCallbackOnOptionsSelectionChange(mSourceId, options);
    }

    public interface Listener {
        void _internalCallbackOnOptionsSelectionChange(int sourceId, java.util.List<com.dranero.android.ratings.entities.Option> options);
    }
}
