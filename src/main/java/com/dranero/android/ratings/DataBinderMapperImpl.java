/*
 * Maps this module's two layouts to their binding classes. getDataBinder turns a layout resource
 * into a local code, checks the root view's tag and builds the matching binding. getLayoutId and
 * convertBrIdToString answer the reverse lookups from tag text and from variable id, and
 * collectDependencies adds the base adapters mapper so that its bindings are consulted too.
 */
package com.dranero.android.ratings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranero.android.ratings.databinding.ActivityRatingServiceBindingImpl;
import com.dranero.android.ratings.databinding.ActivitySentServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The ratings module's layouts and their bindings (what the data-binding compiler generates).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the check
     * below reads 0 as a layout that is not in this module.
     */
    private static final int LAYOUT_ACTIVITYRATINGSERVICE = 1;
    private static final int LAYOUT_ACTIVITYSENTSERVICE = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_service, LAYOUT_ACTIVITYRATINGSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sent_service, LAYOUT_ACTIVITYSENTSERVICE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not one of this module's, so null is returned and other mappers
        // can try.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // An untagged root cannot be matched to a layout variant, so it fails at once
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYRATINGSERVICE:
                    // The tag must be this exact string with its _0 suffix; any other tag on a
                    // known layout throws instead of building a binding that does not match.
                    if ("layout/activity_rating_service_0".equals(tag)) {
                        return new ActivityRatingServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rating_service is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSENTSERVICE:
                    if ("layout/activity_sent_service_0".equals(tag)) {
                        return new ActivitySentServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sent_service is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null for an array of root views, whatever the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an unknown id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);
        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.status, "status");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Keyed by the same tag strings that getDataBinder checks, so both must be changed together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);
        static {
            sKeys.put("layout/activity_rating_service_0", R.layout.activity_rating_service);
            sKeys.put("layout/activity_sent_service_0", R.layout.activity_sent_service);
        }
    }
}
