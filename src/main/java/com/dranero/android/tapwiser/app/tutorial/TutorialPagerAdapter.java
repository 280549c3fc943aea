/*
 * Builds the five onboarding pages for a ViewPager. Each call to instantiateItem inflates a new
 * page layout and styles it by position. It sets the background gradient, shows that page's header
 * image, and sets its title and description. It adds the root to the container and returns that
 * same root as the page key. isViewFromObject relies on that identity, and destroyItem removes the
 * view again.
 */
package com.dranero.android.tapwiser.app.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dranero.android.tapwiser.app.ResourceHelper;
import com.dranero.android.tapwiser.beesPanama.R;

import bees.core.shared.app.databinding.TutorialPageBinding;

public class TutorialPagerAdapter extends PagerAdapter {

    private final Context context;

    public TutorialPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        // Every destroyed page leaves the container; instantiateItem adds a new view when it comes
        // back.
        container.removeView((View) view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@Nullable ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false; the root is added to the container explicitly further down, and
        // only when a container is given.
        TutorialPageBinding tutorialPageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.tutorial_page_layout, container, false);

        // Each case hides only the header images next to its own, for example page 2 hides two and
        // four. Any other header keeps the visibility set in the layout. Positions outside 0 to 4
        // match no case and keep the layout defaults; getCount limits positions to that range.
        switch (position) {
            case 0:
                tutorialPageBinding.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.onboarding_background_gradient_yellow));

                tutorialPageBinding.headerImageOne.setImageResource(R.drawable.onboarding1_header);
                tutorialPageBinding.headerImageOne.setVisibility(View.VISIBLE);

                tutorialPageBinding.headerImageTwo.setVisibility(View.GONE);
                tutorialPageBinding.headerImageTwo.setImageBitmap(null);

                tutorialPageBinding.titleText.setText(ResourceHelper.getText(R.string.walkthrough_titleOne));
                tutorialPageBinding.descriptionText.setText(R.string.walkthrough_descriptionOne);
                // GONE removes the footer from the layout on every page but the last.
                tutorialPageBinding.footerView.setVisibility(View.GONE);
                break;

            case 1:
                tutorialPageBinding.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.onboarding_background_gradient_red));

                tutorialPageBinding.headerImageTwo.setImageResource(R.drawable.onboarding2_header);
                tutorialPageBinding.headerImageOne.setVisibility(View.GONE);
                tutorialPageBinding.headerImageOne.setImageBitmap(null);

                tutorialPageBinding.headerImageThree.setVisibility(View.GONE);
                tutorialPageBinding.headerImageThree.setImageBitmap(null);

                tutorialPageBinding.headerImageTwo.setVisibility(View.VISIBLE);

                tutorialPageBinding.titleText.setText(ResourceHelper.getText(R.string.walkthrough_titleTwo));
                tutorialPageBinding.descriptionText.setText(R.string.walkthrough_descriptionTwo);
                tutorialPageBinding.footerView.setVisibility(View.GONE);
                break;

            case 2:
                tutorialPageBinding.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.onboarding_background_gradient_yellow));

                tutorialPageBinding.headerImageThree.setImageResource(R.drawable.onboarding3_header);
                tutorialPageBinding.headerImageTwo.setVisibility(View.GONE);
                tutorialPageBinding.headerImageTwo.setImageBitmap(null);

                tutorialPageBinding.headerImageFour.setVisibility(View.GONE);
                tutorialPageBinding.headerImageFour.setImageBitmap(null);

                tutorialPageBinding.headerImageThree.setVisibility(View.VISIBLE);

                tutorialPageBinding.titleText.setText(ResourceHelper.getText(R.string.walkthrough_titleThree));
                tutorialPageBinding.descriptionText.setText(R.string.walkthrough_descriptionThree);
                tutorialPageBinding.footerView.setVisibility(View.GONE);
                break;

            case 3:
                tutorialPageBinding.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.onboarding_background_gradient_blue));

                tutorialPageBinding.headerImageFour.setImageResource(R.drawable.onboarding4_header);
                tutorialPageBinding.headerImageThree.setVisibility(View.GONE);
                tutorialPageBinding.headerImageThree.setImageBitmap(null);

                tutorialPageBinding.headerImageFive.setVisibility(View.GONE);
                tutorialPageBinding.headerImageFive.setImageBitmap(null);

                tutorialPageBinding.headerImageFour.setVisibility(View.VISIBLE);

                tutorialPageBinding.titleText.setText(ResourceHelper.getText(R.string.walkthrough_titleFour));
                tutorialPageBinding.descriptionText.setText(R.string.walkthrough_descriptionFour);
                tutorialPageBinding.footerView.setVisibility(View.GONE);
                break;

            case 4:
                tutorialPageBinding.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.onboarding_background_gradient_yellow));

                tutorialPageBinding.headerImageFive.setImageResource(R.drawable.onboarding5_header);
                tutorialPageBinding.headerImageFour.setVisibility(View.GONE);
                tutorialPageBinding.headerImageFour.setImageBitmap(null);

                tutorialPageBinding.headerImageFive.setVisibility(View.VISIBLE);

                tutorialPageBinding.titleText.setText(ResourceHelper.getText(R.string.walkthrough_titleFive));
                tutorialPageBinding.descriptionText.setText(R.string.walkthrough_descriptionFive);
                // INVISIBLE on the last page keeps the footer's space while hiding it, unlike GONE
                // on the other pages.
                tutorialPageBinding.footerView.setVisibility(View.INVISIBLE);

                break;
        }

        if(container !=null){
            container.addView(tutorialPageBinding.getRoot());
        }

        // The root view is both the displayed page and the key that isViewFromObject and
        // destroyItem receive.
        return tutorialPageBinding.getRoot();
    }

    @Override
    public int getCount() {
        // Must match the number of cases in instantiateItem.
        return 5;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object objectObjectisse) {
        // Identity comparison works because instantiateItem returns the page's root view as its
        // key.
        return view == objectObjectisse;
    }
}
