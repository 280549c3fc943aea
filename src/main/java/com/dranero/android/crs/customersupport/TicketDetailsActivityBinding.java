/*
 * Binds the ticket details activity layout, whose ConstraintLayout root holds a toolbar include, a
 * message composer with a send button and progress bar, and two RecyclerViews. It also holds
 * header and status views, limit-error views and an error card. inflate and inflateAttached
 * inflate activity_ticket_details and hand its root to bind. bind looks up twenty-nine views in a
 * fixed order and throws a NullPointerException naming the first one missing. It then passes them
 * all to the private constructor, which stores twenty-three of them in public fields. Field names
 * differ from the IDs they come from, so the field comments below give each source ID.
 */
package com.dranero.android.crs.customersupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.view.customview.InformationView;
import com.dranero.android.crs.view.customview.stateview.StateView;

public final class TicketDetailsActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * CardView found under card_error_layout. The text it shows is reached separately through
     * errorLayoutMessageText.
     */
    @NonNull
    public final CardView cardErrorLayout;

    /**
     * Sub-binding for the view with ID include_toolbar. Toolbar children are accessed through it
     * rather than directly on this binding.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;

    /**
     * AppCompatButton found under rms_button. It sits in the container exposed as
     * rmsButtonContainer only if the layout nests it there, which this class does not check.
     */
    @NonNull
    public final AppCompatButton rmsButton;

    /**
     * LinearLayoutCompat found under rms_button_container. It is a separate field from rmsButton,
     * so its visibility can be changed independently of the button.
     */
    @NonNull
    public final LinearLayoutCompat rmsButtonContainer;

    /**
     * ProgressBar found under send_button_progress_bar. It is independent of sendImageButton, so
     * showing one does not hide the other.
     */
    @NonNull
    public final ProgressBar sendButtonProgressBar;

    /**
     * Platform EditText found under ticket_details_edt_message. It is the composer's input field.
     */
    @NonNull
    public final EditText messageEditText;

    /**
     * NestedScrollView found under ticket_details_full_information_container. It is not the same
     * view as ticket_details_full_information_constraint, a LinearLayout that bind also requires.
     */
    @NonNull
    public final NestedScrollView fullInformationContainer;

    /**
     * AppCompatImageView found under ticket_details_img_attachment.
     */
    @NonNull
    public final AppCompatImageView attachmentImage;

    /**
     * ImageButton found under ticket_details_img_send. Click handling is left to the caller; this
     * class sets no listeners.
     */
    @NonNull
    public final ImageButton sendImageButton;

    /**
     * AppCompatTextView found under ticket_details_last_updated.
     */
    @NonNull
    public final AppCompatTextView lastUpdatedText;

    /**
     * RecyclerView found under ticket_details_list_complete_information. This class sets no
     * adapter or layout manager, so the caller or the layout must provide them before items
     * appear.
     */
    @NonNull
    public final RecyclerView completeInformationList;

    /**
     * RecyclerView found under ticket_details_list_public_comments. Like completeInformationList,
     * it needs its adapter and layout manager supplied elsewhere.
     */
    @NonNull
    public final RecyclerView publicCommentsList;

    /**
     * A ConstraintLayout Group found under ticket_details_message_footer. Setting its visibility
     * applies to every view it references, so the footer is shown or hidden through this field
     * rather than through each child.
     */
    @NonNull
    public final Group messageFooter;

    /**
     * AppCompatTextView found under ticket_details_text_header.
     */
    @NonNull
    public final AppCompatTextView headerText;

    /**
     * Despite its name, this is a ConstraintLayout Group found under
     * ticket_details_text_header_container, not a parent view. It toggles the visibility of the
     * views it references, and it cannot be used to add children.
     */
    @NonNull
    public final Group headerContainer;

    /**
     * AppCompatImageView found under ticket_details_text_img_limit_error.
     */
    @NonNull
    public final AppCompatImageView limitErrorImage;

    /**
     * The project's custom InformationView, found under ticket_details_text_information_view.
     */
    @NonNull
    public final InformationView informationView;

    /**
     * TextView found under ticket_details_text_limit.
     */
    @NonNull
    public final TextView limitText;

    /**
     * TextView found under ticket_details_text_message_limit_error.
     */
    @NonNull
    public final TextView messageLimitErrorText;

    /**
     * AppCompatTextView found under ticket_details_text_more.
     */
    @NonNull
    public final AppCompatTextView moreText;

    /**
     * AppCompatTextView found under ticket_details_text_status. It is separate from statusView,
     * which is a custom StateView.
     */
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The project's custom StateView, found under ticket_details_text_status_view.
     */
    @NonNull
    public final StateView statusView;

    /**
     * TextView found under txt_error_layout_to_send_a_message. It is the last ID bind checks.
     */
    @NonNull
    public final TextView errorLayoutMessageText;

    /**
     * Arguments arrive in bind's lookup order. The assignments rename the ticketDetails-prefixed
     * parameters to the shorter public field names, for example ticketDetailsImgSend becomes
     * sendImageButton.
     */
    private TicketDetailsActivityBinding(@NonNull final ConstraintLayout rootView, @NonNull final LinearLayoutCompat bottomContainer, @NonNull final CardView cardErrorLayout, @NonNull final ImageView imageView, @NonNull final ToolbarBinding toolbar, @NonNull final AppCompatButton rmsButton, @NonNull final LinearLayoutCompat rmsButtonContainer, @NonNull final ProgressBar sendButtonProgressBar, @NonNull final View ticketDetailsDivider, @NonNull final EditText ticketDetailsEdtMessage, @NonNull final LinearLayout ticketDetailsFullInformationConstraint, @NonNull final NestedScrollView ticketDetailsFullInformationContainer, @NonNull final AppCompatImageView ticketDetailsImgAttachment, @NonNull final ImageButton ticketDetailsImgSend, @NonNull final AppCompatTextView ticketDetailsLastUpdated, @NonNull final RecyclerView ticketDetailsListCompleteInformation, @NonNull final RecyclerView ticketDetailsListPublicComments, @NonNull final Group ticketDetailsMessageFooter, @NonNull final AppCompatTextView ticketDetailsTextDateCreated, @NonNull final AppCompatTextView ticketDetailsTextHeader, @NonNull final FrameLayout ticketDetailsTextHeaderBackground, @NonNull final Group ticketDetailsTextHeaderContainer, @NonNull final AppCompatImageView ticketDetailsTextImgLimitError, @NonNull final InformationView ticketDetailsTextInformationView, @NonNull final TextView ticketDetailsTextLimit, @NonNull final TextView ticketDetailsTextMessageLimitError, @NonNull final AppCompatTextView ticketDetailsTextMore, @NonNull final AppCompatTextView ticketDetailsTextStatus, @NonNull final StateView ticketDetailsTextStatusView, @NonNull final TextView txtErrorLayoutToSendAMessage) {
        this.rootView = rootView;
        this.cardErrorLayout = cardErrorLayout;
        this.includeToolbar = toolbar;
        this.rmsButton = rmsButton;
        this.rmsButtonContainer = rmsButtonContainer;
        this.sendButtonProgressBar = sendButtonProgressBar;
        this.messageEditText = ticketDetailsEdtMessage;
        this.fullInformationContainer = ticketDetailsFullInformationContainer;
        this.attachmentImage = ticketDetailsImgAttachment;
        this.sendImageButton = ticketDetailsImgSend;
        this.lastUpdatedText = ticketDetailsLastUpdated;
        this.completeInformationList = ticketDetailsListCompleteInformation;
        this.publicCommentsList = ticketDetailsListPublicComments;
        this.messageFooter = ticketDetailsMessageFooter;
        this.headerText = ticketDetailsTextHeader;
        this.headerContainer = ticketDetailsTextHeaderContainer;
        this.limitErrorImage = ticketDetailsTextImgLimitError;
        this.informationView = ticketDetailsTextInformationView;
        this.limitText = ticketDetailsTextLimit;
        this.messageLimitErrorText = ticketDetailsTextMessageLimitError;
        this.moreText = ticketDetailsTextMore;
        this.statusText = ticketDetailsTextStatus;
        this.statusView = ticketDetailsTextStatusView;
        this.errorLayoutMessageText = txtErrorLayoutToSendAMessage;
    }

    /**
     * The checks run from bottom_container down to txt_error_layout_to_send_a_message. Each
     * message uses a camelCase identifier, so a missing ticket_details_edt_message is reported as
     * "ticketDetailsEdtMessage". Any cast throws ClassCastException if the view found has a
     * different type, and this applies to the root as well.
     */
    @NonNull
    public static TicketDetailsActivityBinding bind(@NonNull final View rootView) {
        final int bottomContainerId = com.dranero.android.crs.ResourceIds.bottom_container;
        final LinearLayoutCompat bottomContainer = (LinearLayoutCompat) rootView.findViewById(bottomContainerId);
        if (bottomContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("bottomContainer"));
        }
        final int cardErrorLayoutId = com.dranero.android.crs.ResourceIds.card_error_layout;
        final CardView cardErrorLayout = (CardView) rootView.findViewById(cardErrorLayoutId);
        if (cardErrorLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("cardErrorLayout"));
        }
        final int imageViewId = com.dranero.android.crs.ResourceIds.imageView;
        final ImageView imageView = (ImageView) rootView.findViewById(imageViewId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("imageView"));
        }
        final int includeToolbarId = com.dranero.android.crs.ResourceIds.include_toolbar;
        final View includeToolbarView = rootView.findViewById(includeToolbarId);
        if (includeToolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("includeToolbar"));
        }
        // The include is bound from its own root, so toolbar children are searched only inside
        // that subtree.
        final ToolbarBinding toolbarBinding = ToolbarBinding.bind(includeToolbarView);
        final int rmsButtonId = com.dranero.android.crs.ResourceIds.rms_button;
        final AppCompatButton rmsButton = (AppCompatButton) rootView.findViewById(rmsButtonId);
        if (rmsButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rmsButton"));
        }
        final int rmsButtonContainerId = com.dranero.android.crs.ResourceIds.rms_button_container;
        final LinearLayoutCompat rmsButtonContainer = (LinearLayoutCompat) rootView.findViewById(rmsButtonContainerId);
        if (rmsButtonContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rmsButtonContainer"));
        }
        final int sendButtonProgressBarId = com.dranero.android.crs.ResourceIds.send_button_progress_bar;
        final ProgressBar sendButtonProgressBar = (ProgressBar) rootView.findViewById(sendButtonProgressBarId);
        if (sendButtonProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sendButtonProgressBar"));
        }
        // The divider is fetched as a plain View, so any widget type satisfies it; only its
        // presence is checked.
        final int ticketDetailsDividerId = com.dranero.android.crs.ResourceIds.ticket_details_divider;
        final View ticketDetailsDivider = rootView.findViewById(ticketDetailsDividerId);
        if (ticketDetailsDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsDivider"));
        }
        final int ticketDetailsEdtMessageId = com.dranero.android.crs.ResourceIds.ticket_details_edt_message;
        final EditText ticketDetailsEdtMessage = (EditText) rootView.findViewById(ticketDetailsEdtMessageId);
        if (ticketDetailsEdtMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsEdtMessage"));
        }
        final int ticketDetailsFullInformationConstraintId = com.dranero.android.crs.ResourceIds.ticket_details_full_information_constraint;
        final LinearLayout ticketDetailsFullInformationConstraint = (LinearLayout) rootView.findViewById(ticketDetailsFullInformationConstraintId);
        if (ticketDetailsFullInformationConstraint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsFullInformationConstraint"));
        }
        final int ticketDetailsFullInformationContainerId = com.dranero.android.crs.ResourceIds.ticket_details_full_information_container;
        final NestedScrollView ticketDetailsFullInformationContainer = (NestedScrollView) rootView.findViewById(ticketDetailsFullInformationContainerId);
        if (ticketDetailsFullInformationContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsFullInformationContainer"));
        }
        final int ticketDetailsImgAttachmentId = com.dranero.android.crs.ResourceIds.ticket_details_img_attachment;
        final AppCompatImageView ticketDetailsImgAttachment = (AppCompatImageView) rootView.findViewById(ticketDetailsImgAttachmentId);
        if (ticketDetailsImgAttachment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsImgAttachment"));
        }
        final int ticketDetailsImgSendId = com.dranero.android.crs.ResourceIds.ticket_details_img_send;
        final ImageButton ticketDetailsImgSend = (ImageButton) rootView.findViewById(ticketDetailsImgSendId);
        if (ticketDetailsImgSend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsImgSend"));
        }
        final int ticketDetailsLastUpdatedId = com.dranero.android.crs.ResourceIds.ticket_details_last_updated;
        final AppCompatTextView ticketDetailsLastUpdated = (AppCompatTextView) rootView.findViewById(ticketDetailsLastUpdatedId);
        if (ticketDetailsLastUpdated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsLastUpdated"));
        }
        final int ticketDetailsListCompleteInformationId = com.dranero.android.crs.ResourceIds.ticket_details_list_complete_information;
        final RecyclerView ticketDetailsListCompleteInformation = (RecyclerView) rootView.findViewById(ticketDetailsListCompleteInformationId);
        if (ticketDetailsListCompleteInformation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsListCompleteInformation"));
        }
        final int ticketDetailsListPublicCommentsId = com.dranero.android.crs.ResourceIds.ticket_details_list_public_comments;
        final RecyclerView ticketDetailsListPublicComments = (RecyclerView) rootView.findViewById(ticketDetailsListPublicCommentsId);
        if (ticketDetailsListPublicComments == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsListPublicComments"));
        }
        // Group is a ConstraintLayout helper rather than a container, but it still needs an ID
        // findable under the root to pass this check.
        final int ticketDetailsMessageFooterId = com.dranero.android.crs.ResourceIds.ticket_details_message_footer;
        final Group ticketDetailsMessageFooter = (Group) rootView.findViewById(ticketDetailsMessageFooterId);
        if (ticketDetailsMessageFooter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsMessageFooter"));
        }
        final int ticketDetailsTextDateCreatedId = com.dranero.android.crs.ResourceIds.ticket_details_text_date_created;
        final AppCompatTextView ticketDetailsTextDateCreated = (AppCompatTextView) rootView.findViewById(ticketDetailsTextDateCreatedId);
        if (ticketDetailsTextDateCreated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextDateCreated"));
        }
        final int ticketDetailsTextHeaderId = com.dranero.android.crs.ResourceIds.ticket_details_text_header;
        final AppCompatTextView ticketDetailsTextHeader = (AppCompatTextView) rootView.findViewById(ticketDetailsTextHeaderId);
        if (ticketDetailsTextHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextHeader"));
        }
        final int ticketDetailsTextHeaderBackgroundId = com.dranero.android.crs.ResourceIds.ticket_details_text_header_background;
        final FrameLayout ticketDetailsTextHeaderBackground = (FrameLayout) rootView.findViewById(ticketDetailsTextHeaderBackgroundId);
        if (ticketDetailsTextHeaderBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextHeaderBackground"));
        }
        final int ticketDetailsTextHeaderContainerId = com.dranero.android.crs.ResourceIds.ticket_details_text_header_container;
        final Group ticketDetailsTextHeaderContainer = (Group) rootView.findViewById(ticketDetailsTextHeaderContainerId);
        if (ticketDetailsTextHeaderContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextHeaderContainer"));
        }
        final int ticketDetailsTextImgLimitErrorId = com.dranero.android.crs.ResourceIds.ticket_details_text_img_limit_error;
        final AppCompatImageView ticketDetailsTextImgLimitError = (AppCompatImageView) rootView.findViewById(ticketDetailsTextImgLimitErrorId);
        if (ticketDetailsTextImgLimitError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextImgLimitError"));
        }
        // The cast requires the view under this ID to be InformationView or a subclass; a plain
        // TextView here throws ClassCastException.
        final int ticketDetailsTextInformationViewId = com.dranero.android.crs.ResourceIds.ticket_details_text_information_view;
        final InformationView ticketDetailsTextInformationView = (InformationView) rootView.findViewById(ticketDetailsTextInformationViewId);
        if (ticketDetailsTextInformationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextInformationView"));
        }
        final int ticketDetailsTextLimitId = com.dranero.android.crs.ResourceIds.ticket_details_text_limit;
        final TextView ticketDetailsTextLimit = (TextView) rootView.findViewById(ticketDetailsTextLimitId);
        if (ticketDetailsTextLimit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextLimit"));
        }
        final int ticketDetailsTextMessageLimitErrorId = com.dranero.android.crs.ResourceIds.ticket_details_text_message_limit_error;
        final TextView ticketDetailsTextMessageLimitError = (TextView) rootView.findViewById(ticketDetailsTextMessageLimitErrorId);
        if (ticketDetailsTextMessageLimitError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextMessageLimitError"));
        }
        final int ticketDetailsTextMoreId = com.dranero.android.crs.ResourceIds.ticket_details_text_more;
        final AppCompatTextView ticketDetailsTextMore = (AppCompatTextView) rootView.findViewById(ticketDetailsTextMoreId);
        if (ticketDetailsTextMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextMore"));
        }
        final int ticketDetailsTextStatusId = com.dranero.android.crs.ResourceIds.ticket_details_text_status;
        final AppCompatTextView ticketDetailsTextStatus = (AppCompatTextView) rootView.findViewById(ticketDetailsTextStatusId);
        if (ticketDetailsTextStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextStatus"));
        }
        // Likewise, this must be StateView or a subclass.
        final int ticketDetailsTextStatusViewId = com.dranero.android.crs.ResourceIds.ticket_details_text_status_view;
        final StateView ticketDetailsTextStatusView = (StateView) rootView.findViewById(ticketDetailsTextStatusViewId);
        if (ticketDetailsTextStatusView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ticketDetailsTextStatusView"));
        }
        final int txtErrorLayoutToSendAMessageId = com.dranero.android.crs.ResourceIds.txt_error_layout_to_send_a_message;
        final TextView txtErrorLayoutToSendAMessage = (TextView) rootView.findViewById(txtErrorLayoutToSendAMessageId);
        // The last check is inverted: success returns the fully built binding here, and falling
        // through means only the error-layout text view was missing.
        if (txtErrorLayoutToSendAMessage != null) {
            return new TicketDetailsActivityBinding((ConstraintLayout) rootView, bottomContainer, cardErrorLayout, imageView, toolbarBinding, rmsButton, rmsButtonContainer, sendButtonProgressBar, ticketDetailsDivider, ticketDetailsEdtMessage, ticketDetailsFullInformationConstraint, ticketDetailsFullInformationContainer, ticketDetailsImgAttachment, ticketDetailsImgSend, ticketDetailsLastUpdated, ticketDetailsListCompleteInformation, ticketDetailsListPublicComments, ticketDetailsMessageFooter, ticketDetailsTextDateCreated, ticketDetailsTextHeader, ticketDetailsTextHeaderBackground, ticketDetailsTextHeaderContainer, ticketDetailsTextImgLimitError, ticketDetailsTextInformationView, ticketDetailsTextLimit, ticketDetailsTextMessageLimitError, ticketDetailsTextMore, ticketDetailsTextStatus, ticketDetailsTextStatusView, txtErrorLayoutToSendAMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("txtErrorLayoutToSendAMessage"));
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against a container.
     */
    @NonNull
    public static TicketDetailsActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static TicketDetailsActivityBinding inflateAttached(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is passed only for layout params. The view is added by hand afterwards, so
        // bind receives this layout's ConstraintLayout root and not viewGroup.
        final View view = layoutInflater.inflate(com.dranero.android.crs.ResourceLayouts.activity_ticket_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout root that bind cast and stored.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
