/*
 * Declares the view holder for the activity_sent_service layout: its constructor stores six views
 * handed in by a subclass. The static inflate and bind methods create an instance either by
 * inflating the layout or from a view that already exists. The bound SentServiceViewModel is kept
 * in mViewModel, read through getViewModel and set only through the subclass's setViewModel.
 */
package com.dranero.android.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranero.android.ratings.R;
import com.dranero.android.ratings.ui.service.sent.SentServiceViewModel;

public abstract class ActivitySentServiceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar ratingServiceToolbar;

    @NonNull
    public final TextView ratingServiceToolbarTitle;

    @NonNull
    public final Button sentCloseButton;

    @NonNull
    public final ImageView sentImageView;

    @NonNull
    public final TextView sentTextMessageSubtitle;

    @NonNull
    public final TextView sentTextMessageTitle;


    @Bindable
    protected SentServiceViewModel mViewModel;

    /**
     * _localFieldCount goes to the parent to size its per-field observer slots; each view argument
     * is stored as given.
     */
    protected ActivitySentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.Toolbar ratingServiceToolbar
            , TextView ratingServiceToolbarTitle
            , Button sentCloseButton
            , ImageView sentImageView
            , TextView sentTextMessageSubtitle
            , TextView sentTextMessageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingServiceToolbar = ratingServiceToolbar;
        this.ratingServiceToolbarTitle = ratingServiceToolbarTitle;
        this.sentCloseButton = sentCloseButton;
        this.sentImageView = sentImageView;
        this.sentTextMessageSubtitle = sentTextMessageSubtitle;
        this.sentTextMessageTitle = sentTextMessageTitle;
    }

    public abstract void setViewModel(@Nullable SentServiceViewModel viewModel);

    @Nullable
    public SentServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, then casts the result to this type.
        return (ActivitySentServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sent_service, null, false, component);
    }

    /**
     * Binds a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static ActivitySentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySentServiceBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Looks the view up against R.layout.activity_sent_service and casts the result to this
        // type.
        return (ActivitySentServiceBinding)bind(component, view, R.layout.activity_sent_service);
    }


    @NonNull
    @Deprecated
    public static ActivitySentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ActivitySentServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sent_service, root, attachToRoot, component);
    }
}
