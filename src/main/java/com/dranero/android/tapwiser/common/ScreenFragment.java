/*
 * Sets the shared toolbar's title each time a screen resumes, so the title follows whichever
 * screen is on top.
 */
package com.dranero.android.tapwiser.common;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dranero.android.tapwiser.beesPanama.R;

/**
 * A screen shown in ScreenActivity's container, which hands it the toolbar when it resumes.
 */
public class ScreenFragment extends Fragment {

    protected final LocalDatabase localDataBase = new LocalDatabase();

    @Override
    public void onResume() {
        super.onResume();
        // Under any other activity no toolbar is touched.
        if (getActivity() instanceof ScreenActivity) {
            updateToolbar(((ScreenActivity) getActivity()).getToolbar());
        }
    }

    /**
     * Subclasses override this to set their own title; the default shows app_name and skips a null
     * toolbar.
     */
    public void updateToolbar(@Nullable Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setTitle(R.string.app_name);
        }
    }
}
