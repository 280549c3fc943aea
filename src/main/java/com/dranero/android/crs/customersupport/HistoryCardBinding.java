/*
 * Inflates one history-card layout and keeps references to its views, so an adapter can set the
 * card's id, subject, description, status and link text without repeated lookups. inflate is the
 * only way to create an instance. The private constructor finds every child view once and stores
 * it in a public field.
 */
package com.dranero.android.crs.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.R;

/**
 * Binds one card of the request history (item_history_card).
 */
public final class HistoryCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View historyCardRoot;

    @NonNull
    public final View historyNewMessageContainer;

    @NonNull
    public final TextView historyCardId;

    @NonNull
    public final TextView historyCardSubject;

    @NonNull
    public final TextView historyCardDescription;

    @NonNull
    public final TextView historyCardStatus;

    @NonNull
    public final TextView rmsLink;

    /**
     * Views are found here, once, so later reads of the fields need no further lookup.
     */
    private HistoryCardBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
        this.historyCardRoot = rootView.findViewById(R.id.history_card_root);
        this.historyNewMessageContainer = rootView.findViewById(R.id.history_new_message_container);
        this.historyCardId = rootView.findViewById(R.id.history_card_id);
        this.historyCardSubject = rootView.findViewById(R.id.history_card_subject);
        this.historyCardDescription = rootView.findViewById(R.id.history_card_description);
        this.historyCardStatus = rootView.findViewById(R.id.history_card_status);
        this.rmsLink = rootView.findViewById(R.id.rms_link);
    }

    @NonNull
    public static HistoryCardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent) {
        // attachToRoot is false, so the caller must add getRoot() to a parent itself; parent only
        // supplies layout params and may be null. The layout's root must be a FrameLayout, or the
        // cast throws ClassCastException.
        return new HistoryCardBinding((FrameLayout) layoutInflater.inflate(R.layout.item_history_card, parent, false));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
