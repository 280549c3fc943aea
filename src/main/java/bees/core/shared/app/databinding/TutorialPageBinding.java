/*
 * Keeps the inflated page's title, description, background, footer and five header images as final
 * fields. Each field is set once in the constructor and is never null. The ViewDataBinding
 * superclass takes the binding component, the root view and the count of observed local fields.
 * The subclass supplies the views it finds under that root and sets whatever data the layout
 * binds.
 */
package bees.core.shared.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one onboarding page (tutorial_page_layout): it holds the views, and the
 * subclass binds them.
 */
public abstract class TutorialPageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View footerView;

    @NonNull
    public final ImageView headerImageFive;

    @NonNull
    public final ImageView headerImageFour;

    @NonNull
    public final ImageView headerImageOne;

    @NonNull
    public final ImageView headerImageThree;

    @NonNull
    public final ImageView headerImageTwo;

    @NonNull
    public final TextView titleText;

    /**
     * The views are passed in alphabetical order of their field names, not in their order on
     * screen. A subclass must keep this order, because swapping two of the five ImageView
     * arguments causes no compile error.
     */
    protected TutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout backgroundLayout
            , TextView descriptionText
            , View footerView
            , ImageView headerImageFive
            , ImageView headerImageFour
            , ImageView headerImageOne
            , ImageView headerImageThree
            , ImageView headerImageTwo
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.descriptionText = descriptionText;
        this.footerView = footerView;
        this.headerImageFive = headerImageFive;
        this.headerImageFour = headerImageFour;
        this.headerImageOne = headerImageOne;
        this.headerImageThree = headerImageThree;
        this.headerImageTwo = headerImageTwo;
        this.titleText = titleText;
    }
}
