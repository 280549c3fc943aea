/*
 * Declares the rating screen's binding: one final field per view with an id in the layout, plus
 * the viewModel and status variables that the layout reads. inflate and bind create an instance
 * through DataBindingUtil, and the concrete class supplies the setters that store a variable and
 * bind it. Callers reach views through these fields instead of calling findViewById.
 */
package com.dranero.android.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranero.android.ratings.R;
import com.dranero.android.ratings.entities.Status;
import com.dranero.android.ratings.ui.service.rating.RatingServiceViewModel;
import com.dranero.android.ratings.views.RMSOptionsComponent;
import com.dranero.android.ratings.views.RMSRatingComponent;

/**
 * The binding of res/layout/activity_rating_service.xml, in the shape the data-binding compiler
 * generates; ActivityRatingServiceBindingImpl binds its variables.
 */
public abstract class ActivityRatingServiceBinding extends ViewDataBinding {

    @NonNull
    public final Button ratingServiceBtSubmit;
    @NonNull
    public final ScrollView ratingServiceContent;
    @NonNull
    public final LinearLayout ratingServiceErrorContent;
    @NonNull
    public final TextView ratingServiceErrorText;
    @NonNull
    public final EditText ratingServiceEtNote;
    @NonNull
    public final ProgressBar ratingServiceProgress;
    @NonNull
    public final RMSOptionsComponent ratingServiceRMSOptionsComponent;
    @NonNull
    public final RMSRatingComponent ratingServiceRMSRatingComponent;
    @NonNull
    public final Toolbar ratingServiceToolbar;
    @NonNull
    public final TextView ratingServiceToolbarTitle;
    @NonNull
    public final TextView ratingServiceTvNoteLabel;
    @NonNull
    public final TextView ratingServiceTvNoteOptionalLabel;
    @NonNull
    public final TextView ratingServiceTvQuestion;
    @NonNull
    public final TextView ratingServiceTvUseCaseId;
    @NonNull
    public final TextView ratingServiceTvUseCaseType;

    /**
     * Read by the layout's expressions; stays null until setViewModel is called.
     */
    @Bindable
    protected RatingServiceViewModel mViewModel;

    /**
     * The layout's status variable; null until setStatus runs.
     */
    @Bindable
    protected Status mStatus;

    /**
     * Takes every view in the same order as the fields; _localFieldCount tells the base class how
     * many observable fields it may track.
     */
    protected ActivityRatingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button ratingServiceBtSubmit, ScrollView ratingServiceContent, LinearLayout ratingServiceErrorContent,
            TextView ratingServiceErrorText, EditText ratingServiceEtNote, ProgressBar ratingServiceProgress,
            RMSOptionsComponent ratingServiceRMSOptionsComponent, RMSRatingComponent ratingServiceRMSRatingComponent,
            Toolbar ratingServiceToolbar, TextView ratingServiceToolbarTitle, TextView ratingServiceTvNoteLabel,
            TextView ratingServiceTvNoteOptionalLabel, TextView ratingServiceTvQuestion, TextView ratingServiceTvUseCaseId,
            TextView ratingServiceTvUseCaseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingServiceBtSubmit = ratingServiceBtSubmit;
        this.ratingServiceContent = ratingServiceContent;
        this.ratingServiceErrorContent = ratingServiceErrorContent;
        this.ratingServiceErrorText = ratingServiceErrorText;
        this.ratingServiceEtNote = ratingServiceEtNote;
        this.ratingServiceProgress = ratingServiceProgress;
        this.ratingServiceRMSOptionsComponent = ratingServiceRMSOptionsComponent;
        this.ratingServiceRMSRatingComponent = ratingServiceRMSRatingComponent;
        this.ratingServiceToolbar = ratingServiceToolbar;
        this.ratingServiceToolbarTitle = ratingServiceToolbarTitle;
        this.ratingServiceTvNoteLabel = ratingServiceTvNoteLabel;
        this.ratingServiceTvNoteOptionalLabel = ratingServiceTvNoteOptionalLabel;
        this.ratingServiceTvQuestion = ratingServiceTvQuestion;
        this.ratingServiceTvUseCaseId = ratingServiceTvUseCaseId;
        this.ratingServiceTvUseCaseType = ratingServiceTvUseCaseType;
    }

    /**
     * Abstract: the concrete binding decides how the value is stored and bound.
     */
    public abstract void setViewModel(@Nullable RatingServiceViewModel viewModel);

    /**
     * Returns the last value stored in mViewModel, or null before any.
     */
    @Nullable
    public RatingServiceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getStatus returns whatever mStatus then holds.
     */
    public abstract void setStatus(@Nullable Status status);

    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    /**
     * Inflates the layout through DataBindingUtil, which uses the module's mapper to pick the
     * binding class; attachToRoot works as in LayoutInflater.
     */
    @NonNull
    public static ActivityRatingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rating_service, root, attachToRoot);
    }

    @NonNull
    public static ActivityRatingServiceBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; the mapper checks its tag before any
        // binding is built.
        return (ActivityRatingServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rating_service);
    }
}
