/*
 * Shows the tutorial pages in a ViewPager fed by TutorialPagerAdapter; ScreenFragment sets the
 * toolbar title on resume.
 */
package com.dranero.android.tapwiser.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dranero.android.tapwiser.app.tutorial.TutorialPagerAdapter;
import com.dranero.android.tapwiser.beesPanama.R;
import com.dranero.android.tapwiser.common.ScreenFragment;

/**
 * The onboarding pages, one per swipe.
 */
public class TutorialFragment extends ScreenFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root of fragment_tutorial must be a ViewPager, or this cast throws
        // ClassCastException.
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.fragment_tutorial, container, false);
        pager.setAdapter(new TutorialPagerAdapter(requireContext()));
        // The pager itself is the fragment's view, with no wrapper layout.
        return pager;
    }
}
