/*
 * Binds the rating-service screen to a RatingServiceViewModel by giving each of six LiveData
 * values from the view model its own bit in mDirtyFlags. A change to one of them sets its bit and
 * asks for a rebind. executeBindings then takes and clears the flags and re-reads only the values
 * whose bit is set, or all of them when the view model bit 0x80 or the full-refresh bit 0x100 is
 * set. It pushes those values into the views: the visibility of the content, error and progress
 * views from the rating status, the rating and options component settings, the submit button state
 * and two texts. User input goes the other way, through two listener objects that call back into
 * this class, which forwards rating and option changes to the view model.
 */
package com.dranero.android.ratings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dranero.android.ratings.BR;
import com.dranero.android.ratings.R;
import com.dranero.android.ratings.entities.Question;
import com.dranero.android.ratings.entities.RatingView;
import com.dranero.android.ratings.entities.Status;
import com.dranero.android.ratings.extensions.ViewKt;

/**
 * Implements both component listener interfaces so the wrappers built in the constructor can send
 * events, tagged with source ids 1 and 2, back to the _internalCallback methods below.
 */
public class ActivityRatingServiceBindingImpl extends ActivityRatingServiceBinding implements com.dranero.android.ratings.generated.callback.RMSOptionsComponentListener.Listener, com.dranero.android.ratings.generated.callback.RMSRatingComponentListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: views looked up only by id take slots 10 to
     * 16, while slots 0 to 9 hold the views whose types the constructor casts and whose tags it
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingServiceToolbar, 10);
        sViewsWithIds.put(R.id.ratingServiceToolbarTitle, 11);
        sViewsWithIds.put(R.id.ratingServiceErrorText, 12);
        sViewsWithIds.put(R.id.ratingServiceContent, 13);
        sViewsWithIds.put(R.id.ratingServiceTvNoteLabel, 14);
        sViewsWithIds.put(R.id.ratingServiceTvNoteOptionalLabel, 15);
        sViewsWithIds.put(R.id.ratingServiceEtNote, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container shown only while the rating status is ACTIVITY_LOADED; it is kept here as a
     * private field rather than as a public field of the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final com.dranero.android.ratings.views.RMSRatingComponent.RMSRatingComponentListener mCallback1;
    /**
     * Both listener objects are made once in the constructor and handed to the components only on
     * a pass with the full-refresh bit 0x100.
     */
    @Nullable
    private final com.dranero.android.ratings.views.RMSOptionsComponent.RMSOptionsComponentListener mCallback2;

    /**
     * mapBindings walks the root's view tree into an array of 17 slots, indices 0 to 16, which the
     * private constructor then unpacks by index.
     */
    public ActivityRatingServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRatingServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, one for each field id 0 to 5 that onFieldChange
        // handles; each cast must match the view type found at its index.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (com.dranero.android.ratings.views.RMSOptionsComponent) bindings[8]
            , (com.dranero.android.ratings.views.RMSRatingComponent) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags that identified these views during mapBindings are cleared once the views are held
        // in fields; setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingServiceBtSubmit.setTag(null);
        this.ratingServiceErrorContent.setTag(null);
        this.ratingServiceProgress.setTag(null);
        this.ratingServiceRMSOptionsComponent.setTag(null);
        this.ratingServiceRMSRatingComponent.setTag(null);
        this.ratingServiceTvQuestion.setTag(null);
        this.ratingServiceTvUseCaseId.setTag(null);
        this.ratingServiceTvUseCaseType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dranero.android.ratings.generated.callback.RMSOptionsComponentListener(this, 2);
        mCallback1 = new com.dranero.android.ratings.generated.callback.RMSRatingComponentListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: 0x100 is part of every mask tested in
        // executeBindings, so this single bit makes every value be re-read and every view be set,
        // and it also installs the listeners, which no other bit does.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view model change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the viewModel and status variable ids to their setters; any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dranero.android.ratings.ui.service.rating.RatingServiceViewModel) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.dranero.android.ratings.entities.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dranero.android.ratings.ui.service.rating.RatingServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of each read mask, so a new view model makes every LiveData getter
            // run again and every slot re-register. For example, 0x80 & 0x181 is non-zero, but
            // 0x80 & 0x100 is zero, so the listeners are left as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.dranero.android.ratings.entities.Status Status) {
        this.mStatus = Status;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateLiveDataRegistration in executeBindings,
        // from id 0 for questionResourceId up to id 5 for ratingView; an unknown id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionResourceId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOptionsIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUseCaseId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRatingView((androidx.lifecycle.MutableLiveData<com.dranero.android.ratings.entities.RatingView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionResourceId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuestionResourceId, int fieldId) {
        // A LiveData change arrives with BR._all; only then is the bit set and true returned so a
        // rebind follows, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x2, which drives whether the submit button is enabled.
     */
    private boolean onChangeViewModelSubmitIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x4, which feeds the use case type text.
     */
    private boolean onChangeViewModelRequestType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRequestType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x8, which controls whether the options component is visible.
     */
    private boolean onChangeViewModelOptionsIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOptionsIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x10, which feeds the formatted use case id text.
     */
    private boolean onChangeViewModelUseCaseId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUseCaseId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x20, the only bit that feeds the status visibility and the settings of
     * both components.
     */
    private boolean onChangeViewModelRatingView(androidx.lifecycle.MutableLiveData<com.dranero.android.ratings.entities.RatingView> ViewModelRatingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set marks fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null: 0,
        // false or null.
        LiveData<Integer> viewModelQuestionResourceId = null;
        int viewModelQuestionResourceIdGetValue = 0;
        LiveData<Boolean> viewModelSubmitIsEnabled = null;
        boolean viewModelSubmitIsEnabledGetValue = false;
        LiveData<String> viewModelRequestType = null;
        java.lang.String viewModelRequestTypeGetValue = null;
        boolean viewModelRatingViewStatusLOADING = false;
        boolean viewModelRatingViewStatusACTIVITYLOADED = false;
        boolean viewModelRatingViewStatusLOADINGERROR = false;
        java.lang.String viewModelRatingViewQuestionAnswerType = null;
        LiveData<Boolean> viewModelOptionsIsVisible = null;
        boolean viewModelOptionsIsVisibleGetValue = false;
        com.dranero.android.ratings.ui.service.rating.RatingServiceViewModel viewModel = mViewModel;
        LiveData<String> viewModelUseCaseId = null;
        java.lang.String viewModelUseCaseIdGetValue = null;
        java.util.List<com.dranero.android.ratings.entities.Option> viewModelRatingViewQuestionOptions = null;
        LiveData<RatingView> viewModelRatingView = null;
        RatingView viewModelRatingViewGetValue = null;
        Integer viewModelRatingViewRatingMaxValue = null;
        Integer viewModelRatingViewRatingThreshold = null;
        Integer viewModelRatingViewRatingMinValue = null;
        Status viewModelRatingViewStatus = null;
        Question viewModelRatingViewQuestion = null;
        java.lang.String viewModelRatingViewRatingType = null;

        // 0x1bf is the union of all the read masks below; a pass with none of these bits set skips
        // every read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 = invalidateAll 0x100 | viewModel 0x80 | questionResourceId 0x1. With no view
            // model the slot is re-registered with null, so a previously held LiveData stops
            // feeding this binding.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionResourceId
                        viewModelQuestionResourceId = viewModel.getQuestionResourceId();
                    }
                    updateLiveDataRegistration(0, viewModelQuestionResourceId);


                    // safeUnbox turns a null Integer into 0, so an unset value passes 0 to
                    // setText.
                    if (viewModelQuestionResourceId != null) {
                        // read viewModel.questionResourceId.getValue()
                        viewModelQuestionResourceIdGetValue = ViewDataBinding.safeUnbox(viewModelQuestionResourceId.getValue());
                    }
            }
            // Each block below repeats this pattern for its own bit: fetch the LiveData, register
            // it under the slot that onFieldChange maps back to that bit, then read its current
            // value.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitIsEnabled
                        viewModelSubmitIsEnabled = viewModel.getSubmitIsEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSubmitIsEnabled);


                    if (viewModelSubmitIsEnabled != null) {
                        // read viewModel.submitIsEnabled.getValue()
                        viewModelSubmitIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitIsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestType
                        viewModelRequestType = viewModel.getRequestType();
                    }
                    updateLiveDataRegistration(2, viewModelRequestType);


                    if (viewModelRequestType != null) {
                        // read viewModel.requestType.getValue()
                        viewModelRequestTypeGetValue = viewModelRequestType.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionsIsVisible
                        viewModelOptionsIsVisible = viewModel.getOptionsIsVisible();
                    }
                    updateLiveDataRegistration(3, viewModelOptionsIsVisible);


                    if (viewModelOptionsIsVisible != null) {
                        // read viewModel.optionsIsVisible.getValue()
                        viewModelOptionsIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelOptionsIsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCaseId
                        viewModelUseCaseId = viewModel.getUseCaseId();
                    }
                    updateLiveDataRegistration(4, viewModelUseCaseId);


                    // The raw id is then replaced by the rating_service_usecaseid string formatted
                    // with it, so the text view always gets the formatted string, even when the id
                    // value is null.
                    if (viewModelUseCaseId != null) {
                        // read viewModel.useCaseId.getValue()
                        viewModelUseCaseIdGetValue = viewModelUseCaseId.getValue();
                    }


                    // format viewModel.useCaseId into @string/rating_service_usecaseid
                    viewModelUseCaseIdGetValue = ratingServiceTvUseCaseId.getResources().getString(R.string.rating_service_usecaseid, viewModelUseCaseIdGetValue);
            }
            // 0x1a0 = 0x100 | 0x80 | ratingView 0x20; every field derived from the RatingView is
            // filled only inside this block.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingView
                        viewModelRatingView = viewModel.getRatingView();
                    }
                    updateLiveDataRegistration(5, viewModelRatingView);


                    if (viewModelRatingView != null) {
                        // read viewModel.ratingView.getValue()
                        viewModelRatingViewGetValue = viewModelRatingView.getValue();
                    }


                // With a null RatingView the status stays null, so all three status tests below
                // are false and the content, error and progress views are hidden together; a null
                // question gives null options and a null answer type.
                if (viewModelRatingViewGetValue != null) {
                    // read viewModel.ratingView.ratingMaxValue
                    viewModelRatingViewRatingMaxValue = viewModelRatingViewGetValue.getRatingMaxValue();
                    // read viewModel.ratingView.ratingThreshold
                    viewModelRatingViewRatingThreshold = viewModelRatingViewGetValue.getRatingThreshold();
                    // read viewModel.ratingView.ratingType
                    viewModelRatingViewRatingType = viewModelRatingViewGetValue.getRatingType();
                    // read viewModel.ratingView.status
                    viewModelRatingViewStatus = viewModelRatingViewGetValue.getStatus();
                    // read viewModel.ratingView.ratingMinValue
                    viewModelRatingViewRatingMinValue = viewModelRatingViewGetValue.getRatingMinValue();
                    // read viewModel.ratingView.question
                    viewModelRatingViewQuestion = viewModelRatingViewGetValue.getQuestion();
                }


                    // read viewModel.ratingView.status == ACTIVITY_LOADED
                    viewModelRatingViewStatusACTIVITYLOADED = (viewModelRatingViewStatus == Status.ACTIVITY_LOADED);
                    // read viewModel.ratingView.status == LOADING
                    viewModelRatingViewStatusLOADING = (viewModelRatingViewStatus == Status.LOADING);
                    // read viewModel.ratingView.status == LOADING_ERROR
                    viewModelRatingViewStatusLOADINGERROR = (viewModelRatingViewStatus == Status.LOADING_ERROR);


                // read viewModel.ratingView.question == null ? null : viewModel.ratingView.question.answerType
                viewModelRatingViewQuestionAnswerType = (viewModelRatingViewQuestion) == null ? null : viewModelRatingViewQuestion.getAnswerType();
                // read viewModel.ratingView.question == null ? null : viewModel.ratingView.question.options
                viewModelRatingViewQuestionOptions = (viewModelRatingViewQuestion) == null ? null : viewModelRatingViewQuestion.getOptions();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            ViewKt.bindIsVisible(this.mboundView6, viewModelRatingViewStatusACTIVITYLOADED);
            // Exactly one of content, error and progress is shown when the status is
            // ACTIVITY_LOADED, LOADING_ERROR or LOADING; any other status hides all three.
            com.dranero.android.ratings.extensions.ViewKt.bindIsVisible(this.ratingServiceErrorContent, viewModelRatingViewStatusLOADINGERROR);
            com.dranero.android.ratings.extensions.ViewKt.bindIsVisible(this.ratingServiceProgress, viewModelRatingViewStatusLOADING);
            this.ratingServiceRMSOptionsComponent.setRmsOptionsEntries(viewModelRatingViewQuestionOptions);
            this.ratingServiceRMSOptionsComponent.setRmsOptionsType(viewModelRatingViewQuestionAnswerType);
            this.ratingServiceRMSRatingComponent.setRmsRatingType(viewModelRatingViewRatingType);
            // safeUnbox maps a missing min, max or threshold to 0; for example, a RatingView whose
            // ratingMaxValue is null sets the component's maximum to 0.
            this.ratingServiceRMSRatingComponent.setRmsRatingMax(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingViewRatingMaxValue));
            this.ratingServiceRMSRatingComponent.setRmsRatingMin(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingViewRatingMinValue));
            this.ratingServiceRMSRatingComponent.setRmsRatingThreshold(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingViewRatingThreshold));
        }
        // The button follows submitIsEnabled; a null value or a missing view model leaves it
        // disabled.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.ratingServiceBtSubmit.setEnabled(viewModelSubmitIsEnabledGetValue);
        }
        // Visibility of the options component comes from its own LiveData, apart from the entries
        // and answer type set in the 0x1a0 block.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            com.dranero.android.ratings.extensions.ViewKt.bindIsVisible(this.ratingServiceRMSOptionsComponent, viewModelOptionsIsVisibleGetValue);
        }
        // Only a full refresh installs the listeners; a new view model alone keeps the existing
        // ones, which read mViewModel when each event happens.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.ratingServiceRMSOptionsComponent.setRmsOptionsListener(mCallback2);
            this.ratingServiceRMSRatingComponent.setRmsRatingListener(mCallback1);
        }
        // The int overload of setText treats the value as a string resource id.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.ratingServiceTvQuestion.setText(viewModelQuestionResourceIdGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingServiceTvUseCaseId, viewModelUseCaseIdGetValue);
        }
        // Shows the request type string as it is, or an empty value when it is null.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingServiceTvUseCaseType, viewModelRequestTypeGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , float rating, boolean fromUser) {
        // localize variables for thread safety
        // viewModel
        com.dranero.android.ratings.ui.service.rating.RatingServiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local once, so a concurrent setViewModel cannot swap it
        // between the null check and the calls; with no view model the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Options visibility is set from fromUser before the score, so a rating set by code,
            // with fromUser false, passes false here.
            viewModel.setOptionsVisibility(fromUser);
            viewModel.setScore(rating);
        }
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnOptionsSelectionChange(int sourceId , java.util.List<com.dranero.android.ratings.entities.Option> options) {
        // localize variables for thread safety
        // viewModel
        com.dranero.android.ratings.ui.service.rating.RatingServiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The selected options list is passed on as received.
            viewModel.setSelectedOptions(options);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionResourceId
        flag 1 (0x2L): viewModel.submitIsEnabled
        flag 2 (0x4L): viewModel.requestType
        flag 3 (0x8L): viewModel.optionsIsVisible
        flag 4 (0x10L): viewModel.useCaseId
        flag 5 (0x20L): viewModel.ratingView
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
