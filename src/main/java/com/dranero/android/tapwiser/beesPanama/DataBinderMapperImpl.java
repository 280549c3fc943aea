/*
 * Maps the tutorial_page_layout layout to TutorialPageLayoutBinding and returns null for every
 * other layout, so the data-binding framework asks the mappers from collectDependencies next.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local case number. InnerLayoutIdLookup
 * turns a root view's tag back into the resource id, and InnerBrLookup names binding variable ids.
 */
package com.dranero.android.tapwiser.beesPanama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.impl.TutorialPageLayoutBinding;

/**
 * The app module's layouts that this build holds and their bindings (what the data-binding
 * compiler generates), in the form of app.databinding.BeesDataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_TUTORIALPAGELAYOUT = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_page_layout, LAYOUT_TUTORIALPAGELAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, and local numbers start at 1, so a
        // positive result means this mapper handles the layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_TUTORIALPAGELAYOUT:
                    // Only the exact tag "layout/tutorial_page_layout_0" binds; any other tag on
                    // this layout throws rather than returning null.
                    if ("layout/tutorial_page_layout_0".equals(tag)) {
                        return new TutorialPageLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_page_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this overload always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverses the tag check in getDataBinder: a null or unknown tag gives 0.
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Each table is held in a nested class, so it is built only when first read.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);
        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);
        static {
            sKeys.put("layout/tutorial_page_layout_0", R.layout.tutorial_page_layout);
        }
    }
}
