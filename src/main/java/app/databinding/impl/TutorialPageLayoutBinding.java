/*
 * Binds the tutorial page layout's views for TutorialPageBinding. mapBindings fills a slot array
 * using the index sViewsWithIds gives each id, and the private constructor hands those slots to
 * the superclass. Dirty tracking is a single flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dranero.android.tapwiser.beesPanama.R;

import bees.core.shared.app.databinding.TutorialPageBinding;

/**
 * Binds tutorial_page_layout in the shape the data-binding compiler generates. The layout has no
 * variables, so there is nothing to rebind.
 */
public class TutorialPageLayoutBinding extends TutorialPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the views with ids. Slot 0 is the root, which becomes
        // backgroundLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImageOne, 1);
        sViewsWithIds.put(R.id.headerImageTwo, 2);
        sViewsWithIds.put(R.id.headerImageThree, 3);
        sViewsWithIds.put(R.id.headerImageFour, 4);
        sViewsWithIds.put(R.id.headerImageFive, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.footerView, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TutorialPageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TutorialPageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields. The casts must follow TutorialPageBinding's
        // parameter order, e.g. slot 7 is descriptionText and slot 6 is titleText.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[7],
                (android.view.View) bindings[8],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[6]);
        this.backgroundLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since no variable exists to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
