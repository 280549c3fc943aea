/*
 * Binds the sent-confirmation screen. Views are gathered into a bindings array, and one bit field
 * records what has changed since the last pass. Setting the view model, or a change in its
 * showRatingBelowMessage LiveData, marks the field and schedules executeBindings, which reads the
 * current value and sets the subtitle's visibility.
 */
package com.dranero.android.ratings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dranero.android.ratings.BR;
import com.dranero.android.ratings.R;
import com.dranero.android.ratings.extensions.ViewKt;
import com.dranero.android.ratings.ui.service.sent.SentServiceViewModel;

/**
 * Binds the sent screen in the shape the data-binding compiler generates: the subtitle (the
 * message for a low rating) shows while viewModel.showRatingBelowMessage is true.
 */
public class ActivitySentServiceBindingImpl extends ActivitySentServiceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids get slots 2 to 6; slot 0 is the root and slot 1 the subtitle, found by
        // its tag, which makes the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ratingServiceToolbar, 2);
        sViewsWithIds.put(R.id.ratingServiceToolbarTitle, 3);
        sViewsWithIds.put(R.id.sentCloseButton, 4);
        sViewsWithIds.put(R.id.sentImageView, 5);
        sViewsWithIds.put(R.id.sentTextMessageTitle, 6);
    }

    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4, which still
     * forces the first full pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.Toolbar) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.Button) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Tags used to find views are cleared, and setRootTag then gives the root this binding as
        // its tag.
        this.mboundView0.setTag(null);
        this.sentTextMessageSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; 0x1 marks a LiveData change and 0x2 a new view model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; any other id returns false so the caller knows nothing was
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((SentServiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SentServiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners, then schedules a rebind instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showRatingBelowMessage LiveData registered in executeBindings; only
        // changes to the whole object count.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentServiceViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> showRatingBelowMessage = null;
        boolean showRatingBelowMessageValue = false;
        // 0x7 covers all three causes, so any one of them re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                showRatingBelowMessage = viewModel.getShowRatingBelowMessage();
            }
            // Registers the current LiveData as field 0, replacing any earlier one; with no view
            // model it registers null and stops observing.
            updateLiveDataRegistration(0, showRatingBelowMessage);
            if (showRatingBelowMessage != null) {
                // safeUnbox turns a null value into false, so the subtitle stays hidden until the
                // LiveData holds true.
                showRatingBelowMessageValue = safeUnbox(showRatingBelowMessage.getValue());
            }
            ViewKt.bindIsVisible(this.sentTextMessageSubtitle, showRatingBelowMessageValue);
        }
    }
}
