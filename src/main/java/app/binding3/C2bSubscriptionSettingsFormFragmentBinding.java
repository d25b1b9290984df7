/*
 * Binds a subscription settings form layout to a C2bSubscriptionSettingsFormFragment.Model. It
 * reads LiveData values from the model into views, and it pushes edits from the description and
 * amount inputs back into the model. Each observed LiveData, and the model itself, owns one bit of
 * mDirtyFlags. The onChange handlers set those bits through onFieldChange, and executeBindings
 * takes them in one snapshot and updates only the views whose bits are set. Bit 0x2000, set by
 * invalidateAll, forces every block to run and also attaches the edit, text-watcher and click
 * listeners. Editing-finished and click callbacks come back through onIndexSelected and
 * onButtonClick, which act on whatever model is current at that moment.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import analytics.ViewUtils;
import app.ui.edittext.ButtonClickHandler;
import app.ui.edittext.EditTextCallback;
import app.cells.CellValue;
import app.ui2.BindingPagerAdapter;
import app.binding10.TextBindingAdapter;
import app.ui4.BindingAdapters;
import app.ui4.PageSelectedListener;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;

/**
 * The class implements both callback interfaces itself, so each listener built in the constructor
 * calls back into this object with its own numeric id.
 */
public final class C2bSubscriptionSettingsFormFragmentBinding extends C2bSubscriptionFormBinding implements EditTextCallback.Listener, ButtonClickHandler.ClickCallback {

    /**
     * Click handler with id 3; the full-rebind pass in executeBindings sets it on contentLayout,
     * and clicks land in onButtonClick.
     */
    public final ButtonClickHandler saveClickListener;

    /**
     * Editing-finished callback with id 1, attached to descriptionInput; onIndexSelected turns id
     * 1 into a run() on the model's getSubmitErrorText() cell.
     */
    public final EditTextCallback recipientEditingFinishedListener;

    /**
     * Two-way binding for the description input. Each text change is pushed into
     * errorDialogSubscription.value, and that same LiveData feeds the input back through
     * dirty bit 0x800.
     */
    public final InverseBindingListener recipientAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on every text change, because executeBindings installs this listener as
            // descriptionInput's text watcher.
            String newRecientText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(C2bSubscriptionSettingsFormFragmentBinding.this.descriptionInput);
            // localize variables for thread safety
            ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.Model theMState = C2bSubscriptionSettingsFormFragmentBinding.this.mState;
            // mState.errorDialogSubscription
            CellValue errorSubscription = null;
            // mState.errorDialogSubscription.value
            androidx.lifecycle.MutableLiveData mutableValue = null;
            // mState != null
            boolean mStateJavaLangObjectNull = false;
            // mState.errorDialogSubscription != null
            boolean errorSubscriptionJavaLangObjectNull = false;
            // mState.errorDialogSubscription.value != null
            boolean mutableValueLiveDataJavaLangObjectNull = false;

            // Each link of mState.getSubmitErrorText().value is checked for null; if any link is
            // missing, the typed text is dropped and the model stays unchanged.
            mStateJavaLangObjectNull = (theMState) != (null);
            if (mStateJavaLangObjectNull) {
                errorSubscription = theMState.getSubmitErrorText();
                errorSubscriptionJavaLangObjectNull = (errorSubscription) != (null);
                if (errorSubscriptionJavaLangObjectNull) {

                    // The cast assumes the cell's value is a MutableLiveData; any other object
                    // here would throw ClassCastException.
                    mutableValue = (androidx.lifecycle.MutableLiveData) errorSubscription.value;

                    mutableValueLiveDataJavaLangObjectNull = (mutableValue) != (null);
                    if (mutableValueLiveDataJavaLangObjectNull) {

                        // LiveData.setValue must run on the main thread, which holds here because
                        // text watchers are called on the UI thread.
                        mutableValue.setValue(((java.lang.String) (newRecientText)));
                    }
                }
            }
        }
    };

    /**
     * Editing-finished callback with id 2, attached to amountInput; onIndexSelected turns id 2
     * into a run() on the model's getLoadErrorText() cell.
     */
    public final EditTextCallback amountEditingFinishedListener;

    /**
     * Two-way binding for the amount input. The value from getAmount (it may be null) goes into
     * errorToastSubscription.value, which is bound back through bit 0x40.
     */
    public final InverseBindingListener amountAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The boxed Double is passed on as is, so a null amount reaches the model without any
            // unboxing.
            Double newAmountAmount = C2bSubscriptionSettingsFormFragmentBinding.this.amountInput.getAmount();
            // localize variables for thread safety
            // mState.errorToastSubscription
            CellValue errorSubscription = null;
            // mState.errorToastSubscription.value
            androidx.lifecycle.MutableLiveData mutableValue = null;
            // mState != null
            boolean mStateJavaLangObjectNull = false;
            // mState.errorToastSubscription != null
            boolean errorSubscriptionJavaLangObjectNull = false;
            // mState.errorToastSubscription.value != null
            boolean mutableValueLiveDataJavaLangObjectNull = false;
            // mState
            ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.Model mState = C2bSubscriptionSettingsFormFragmentBinding.this.mState;

            // Follows the same null chain as the description listener, but through
            // getLoadErrorText(); a missing model, cell or LiveData silently discards the amount.
            mStateJavaLangObjectNull = (mState) != (null);
            if (mStateJavaLangObjectNull) {
                errorSubscription = mState.getLoadErrorText();
                errorSubscriptionJavaLangObjectNull = (errorSubscription) != (null);
                if (errorSubscriptionJavaLangObjectNull) {

                    mutableValue = (androidx.lifecycle.MutableLiveData) errorSubscription.value;

                    mutableValueLiveDataJavaLangObjectNull = (mutableValue) != (null);
                    if (mutableValueLiveDataJavaLangObjectNull) {

                        // As with the description, setValue needs the main thread, and the amount
                        // input's change callback is expected to call it from there.
                        mutableValue.setValue(((java.lang.Double) (newAmountAmount)));
                    }
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x800 belong to the LiveData with local ids 0 to 11 (bit = 0x1 << id, so id 6 is
     * 0x40). Bit 0x1000 marks a new model and bit 0x2000 a full rebind. Every access is under
     * synchronized(this). The constructor's invalidateAll replaces the initial -1 with 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Shown or hidden from the model's isLoading() value, bit 0x80.
     */
    public final PadToVisibleFrameLayout topPadLayout;

    /**
     * Shown or hidden from isNotSubmitting(), bit 0x2.
     */
    public final TextView topHint;

    /**
     * Shown or hidden from isError(), bit 0x400.
     */
    public final PadToVisibleFrameLayout bottomPadLayout;

    /**
     * Text comes from getErrorText(), bit 0x20.
     */
    public final TextView sourceLabel;

    /**
     * Shows the error of getSubmitErrorText().error, bit 0x200.
     */
    public final TextInputLayout recipientInputLayout;

    /**
     * Shows the error of getLoadErrorText().error, bit 0x1.
     */
    public final TextInputLayout mainInputLayout;

    /**
     * Maps view ids to slots 14 to 21 of the bindings array for views looked up by id. Slots 0 to
     * 13 hold the views that carry binding tags in the layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 14);
        VIEW_IDS.put(R.id.sbp_subscription_form_toolbar, 15);
        VIEW_IDS.put(R.id.bar_title, 16);
        VIEW_IDS.put(R.id.main_section, 17);
        VIEW_IDS.put(R.id.src_container, 18);
        VIEW_IDS.put(R.id.src_products_label, 19);
        VIEW_IDS.put(R.id.space, 20);
        VIEW_IDS.put(R.id.sbpLogo, 21);
    }

    public C2bSubscriptionSettingsFormFragmentBinding(DataBindingComponent component, View root) {
        // The array has 22 slots, one more than the highest slot, 21. mapBindings walks the view
        // tree under root and fills them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, VIEW_IDS));
    }

    private C2bSubscriptionSettingsFormFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base class receives the pager, titleText, scrollView, descriptionInput, a
        // LinearLayout, progressBar, amountInput, the ConstraintLayout root in slot 0 and the
        // toolbar in slot 15. A view of the wrong type in the layout fails here with
        // ClassCastException.
        super(component, root, (ViewPager) bindings[5], (TextView) bindings[10], (NestedScrollView) bindings[4], (EditingFinishedNotifierTextInputEditText) bindings[7], (LinearLayout) bindings[11], (ProgressBar) bindings[12], (AmountTextInputEditText) bindings[9], (ConstraintLayout) bindings[0], (Toolbar) bindings[15]);

        // Views without own fields; the casts only check their types
        AppBarLayout appbar = (AppBarLayout) bindings[14];
        TextView barTitle = (TextView) bindings[16];
        LinearLayout mainSection = (LinearLayout) bindings[17];
        ImageView sbpLogo = (ImageView) bindings[21];
        Space space = (Space) bindings[20];
        RelativeLayout srcContainer = (RelativeLayout) bindings[18];
        TextView srcProductsLabel = (TextView) bindings[19];

        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // marker does not stay on it afterwards.
        pager.setTag(null);

        titleText.setTag(null);

        topPadLayout = (PadToVisibleFrameLayout) bindings[1];
        topPadLayout.setTag(null);

        topHint = (TextView) bindings[13];
        topHint.setTag(null);

        bottomPadLayout = (PadToVisibleFrameLayout) bindings[2];
        bottomPadLayout.setTag(null);

        sourceLabel = (TextView) bindings[3];
        sourceLabel.setTag(null);

        recipientInputLayout = (TextInputLayout) bindings[6];
        recipientInputLayout.setTag(null);

        mainInputLayout = (TextInputLayout) bindings[8];
        mainInputLayout.setTag(null);

        scrollView.setTag(null);

        descriptionInput.setTag(null);

        contentLayout.setTag(null);

        progressBar.setTag(null);

        amountInput.setTag(null);

        buttonsLayout.setTag(null);

        // Storing this under R.id.dataBinding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 select the branch in onIndexSelected, and the save listener uses id 3.
        // onButtonClick ignores the id because there is only one clickable view.
        amountEditingFinishedListener = new EditTextCallback(this, 2);

        // All three listeners must exist before the first executeBindings, whose 0x2000 pass
        // attaches them; invalidateAll below only schedules that pass.
        saveClickListener = new ButtonClickHandler(this, 3);

        recipientEditingFinishedListener = new EditTextCallback(this, 1);

        // Sets only bit 0x2000. Every mask in executeBindings includes that bit, so the first bind
        // reads every model value and wires every listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bits are dropped, because 0x2000 alone
            // already makes every block run.
            mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x1000 after a model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
            // Only variable id 18, the form model, is accepted; any other id returns false, which
            // tells the caller this binding has no such variable.
            if (18 == variableId) {

                this.setSubscriptionFormState((ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.Model) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setSubscriptionFormState(ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.Model SubscriptionFormState) {

        // The field is replaced outside the lock; only the flag update is synchronized.
        this.mState = SubscriptionFormState;
        synchronized (this) {
            // Bit 0x1000 is part of every mask in executeBindings except the 0x2000-only listener
            // block. A new model therefore re-reads every LiveData and moves each observer onto
            // the new model's objects.
            mDirtyFlags |= 0x1000L;
        }
        // Property 18 is announced before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    /**
     * Local id 6, getLoadErrorText().value. Field id 0 means the LiveData's value changed, so bit
     * 0x40 is set and the next bind refreshes amountInput. Other field ids return false and leave
     * the flags alone.
     */
    private boolean onChangeMStateErrorToastOwnerAmount(androidx.lifecycle.MutableLiveData mAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the index that executeBindings passes to updateLiveDataRegistration.
        // Returning true makes the base class request a rebind; unknown ids return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMStateErrorToastOwnerErrorText((LiveData) object, fieldId);
            case 6 :
                return onChangeMStateErrorToastOwnerAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeMStateIsStateC((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeMStateIsStateB((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeMStateIsFormEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeMStateErrorDialogSubscriptionOwnerErrorText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeMStateErrorDialogSubscriptionOwnerErrorDialog((LiveData) object, fieldId);
            case 2 :
                return onChangeMStateIsStateA((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeMStateCanSubmit((LiveData) object, fieldId);
            case 3 :
                return onChangeMStateLimitText((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeMStateIsSubmitting((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeMStateErrorText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0, getLoadErrorText().error: bit 0x1 refreshes mainInputLayout's error.
     */
    private boolean onChangeMStateErrorToastOwnerErrorText(LiveData mErrorText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 3, getLimitsText(): bit 0x8 refreshes titleText.
     */
    private boolean onChangeMStateLimitText(androidx.lifecycle.LiveData mState_limitText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 10, isError(): bit 0x400 toggles bottomPadLayout.
     */
    private boolean onChangeMStateIsStateB(androidx.lifecycle.LiveData mState_isStateB, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 5, getErrorText(): bit 0x20 refreshes sourceLabel.
     */
    private boolean onChangeMStateErrorText(androidx.lifecycle.LiveData mState_errorText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 11, getSubmitErrorText().value: bit 0x800 rewrites descriptionInput's text, closing
     * the loop that recipientAttrChanged starts.
     */
    private boolean onChangeMStateErrorDialogSubscriptionOwnerErrorText(androidx.lifecycle.MutableLiveData mErrorText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 1, isNotSubmitting(): bit 0x2 toggles topHint.
     */
    private boolean onChangeMStateIsFormEnabled(androidx.lifecycle.LiveData mState_isFormEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 2, isLoaded(): bit 0x4 toggles scrollView and contentLayout together.
     */
    private boolean onChangeMStateIsStateA(androidx.lifecycle.LiveData mState_isStateA, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 8, isSubmitEnabled(): bit 0x100 updates contentLayout's enabled state.
     */
    private boolean onChangeMStateCanSubmit(LiveData mState_canSubmit, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 7, isLoading(): bit 0x80 toggles topPadLayout.
     */
    private boolean onChangeMStateIsStateC(androidx.lifecycle.LiveData mState_isStateC, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 4, isSubmitting(): bit 0x10 toggles progressBar.
     */
    private boolean onChangeMStateIsSubmitting(androidx.lifecycle.LiveData mState_isSubmitting, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 9, getSubmitErrorText().error: bit 0x200 updates recipientInputLayout's error.
     */
    private boolean onChangeMStateErrorDialogSubscriptionOwnerErrorDialog(LiveData mErrorDialog, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every value below comes from this one reference.
        C2bSubscriptionSettingsFormFragment.Model rState = mState;
        String limitTextValue;
        Boolean isStateCValue;
        String amountErrorValue;
        Double amountValue;
        Boolean isSubmittingValue;
        Boolean isStateAValue;
        boolean hasAmountError;
        Boolean isFormEnabledValue;
        PageSelectedListener rStateOnAccountSelected;
        String errorTextValue;
        Boolean isStateBValue;
        boolean hasDescriptionError;
        BindingPagerAdapter<Object> rStatePagerAdapter;
        String descriptionErrorValue;
        boolean canSubmitValue;
        String descriptionValue;
        // 0x3fff covers all 14 bits. When none is set, only defaults are assigned, and every later
        // block is skipped because each is gated by its own mask.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each mask is the value's own bit plus 0x1000 and 0x2000. For example, 0x3002 =
            // 0x2000 | 0x1000 | 0x2 for isNotSubmitting(), so the value is read on its own change,
            // on a new model or on a full rebind.
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData rStateIsFormEnabled;
                if (rState != null) {
                    // read mState.isFormEnabled
                    rStateIsFormEnabled = rState.isNotSubmitting();
                } else {
                    rStateIsFormEnabled = null;
                }
                // Registering under local id 1 replaces any earlier observer for that id. A null
                // LiveData, as when the model is null, just unregisters it.
                updateLiveDataRegistration(1, rStateIsFormEnabled);
                if (rStateIsFormEnabled != null) {
                    // A null Boolean here reaches BindingAdapters.setVisible unchanged.
                    isFormEnabledValue = (Boolean) rStateIsFormEnabled.getValue();
                } else {
                    isFormEnabledValue = null;
                }
            } else {
                isFormEnabledValue = null;
            }
            // The adapter and page listener come from plain getters, not LiveData, so they are
            // refreshed only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x3000L) != 0L && rState != null) {
                // read mState.pagerAdapter
                rStatePagerAdapter = rState.getAdapter();
                // read mState.onAccountSelected
                rStateOnAccountSelected = rState.getPageListener();
            } else {
                rStateOnAccountSelected = null;
                rStatePagerAdapter = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData rStateIsStateA;
                if (rState != null) {
                    // read mState.isStateA
                    rStateIsStateA = rState.isLoaded();
                } else {
                    rStateIsStateA = null;
                }
                updateLiveDataRegistration(2, rStateIsStateA);
                if (rStateIsStateA != null) {
                    isStateAValue = (Boolean) rStateIsStateA.getValue();
                } else {
                    isStateAValue = null;
                }
            } else {
                isStateAValue = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData rStateLimitText;
                if (rState != null) {
                    // read mState.limitText
                    rStateLimitText = rState.getLimitsText();
                } else {
                    rStateLimitText = null;
                }
                updateLiveDataRegistration(3, rStateLimitText);
                if (rStateLimitText != null) {
                    limitTextValue = (String) rStateLimitText.getValue();
                } else {
                    limitTextValue = null;
                }
            } else {
                limitTextValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData rStateIsSubmitting;
                if (rState != null) {
                    // read mState.isSubmitting
                    rStateIsSubmitting = rState.isSubmitting();
                } else {
                    rStateIsSubmitting = null;
                }
                updateLiveDataRegistration(4, rStateIsSubmitting);
                if (rStateIsSubmitting != null) {
                    isSubmittingValue = (Boolean) rStateIsSubmitting.getValue();
                } else {
                    isSubmittingValue = null;
                }
            } else {
                isSubmittingValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData rStateErrorText;
                if (rState != null) {
                    // read mState.errorText
                    rStateErrorText = rState.getErrorText();
                } else {
                    rStateErrorText = null;
                }
                updateLiveDataRegistration(5, rStateErrorText);
                if (rStateErrorText != null) {
                    errorTextValue = (String) rStateErrorText.getValue();
                } else {
                    errorTextValue = null;
                }
            } else {
                errorTextValue = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData rStateIsStateC;
                if (rState != null) {
                    // read mState.isStateC
                    rStateIsStateC = rState.isLoading();
                } else {
                    rStateIsStateC = null;
                }
                updateLiveDataRegistration(7, rStateIsStateC);
                if (rStateIsStateC != null) {
                    isStateCValue = (Boolean) rStateIsStateC.getValue();
                } else {
                    isStateCValue = null;
                }
            } else {
                isStateCValue = null;
            }
            // 0x3a00 = 0x2000 | 0x1000 | 0x800 | 0x200: the submit-error cell is fetched once when
            // either its error (0x200) or its value (0x800) needs reading.
            if ((dirtyFlags & 0x3a00L) != 0L) {
                CellValue rStateErrorDialogSubscription;
                if (rState != null) {
                    // read mState.errorDialogSubscription
                    rStateErrorDialogSubscription = rState.getSubmitErrorText();
                } else {
                    rStateErrorDialogSubscription = null;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    LiveData rStateErrorDialogSubscriptionOwnerErrorDialog;
                    if (rStateErrorDialogSubscription != null) {
                        // The cell's error is observed under local id 9, and its String value
                        // drives recipientInputLayout.
                        rStateErrorDialogSubscriptionOwnerErrorDialog = (LiveData) rStateErrorDialogSubscription.error;
                    } else {
                        rStateErrorDialogSubscriptionOwnerErrorDialog = null;
                    }
                    updateLiveDataRegistration(9, rStateErrorDialogSubscriptionOwnerErrorDialog);
                    if (rStateErrorDialogSubscriptionOwnerErrorDialog != null) {
                        descriptionErrorValue = (String) rStateErrorDialogSubscriptionOwnerErrorDialog.getValue();
                    } else {
                        descriptionErrorValue = null;
                    }
                    // Any non-null error string turns the error state on, and null turns it off;
                    // for example, an error "x" gives true and null gives false.
                    if (descriptionErrorValue != null) {
                        hasDescriptionError = true;
                    } else {
                        hasDescriptionError = false;
                    }
                } else {
                    descriptionErrorValue = null;
                    hasDescriptionError = false;
                }
                if ((dirtyFlags & 0x3800L) != 0L) {
                    LiveData rStateErrorDialogSubscriptionOwnerErrorText;
                    if (rStateErrorDialogSubscription != null) {
                        // This is the same MutableLiveData that recipientAttrChanged writes into,
                        // observed here under local id 11.
                        rStateErrorDialogSubscriptionOwnerErrorText = (androidx.lifecycle.MutableLiveData) rStateErrorDialogSubscription.value;
                    } else {
                        rStateErrorDialogSubscriptionOwnerErrorText = null;
                    }
                    updateLiveDataRegistration(11, rStateErrorDialogSubscriptionOwnerErrorText);
                    if (rStateErrorDialogSubscriptionOwnerErrorText != null) {
                        descriptionValue = (String) rStateErrorDialogSubscriptionOwnerErrorText.getValue();
                    } else {
                        descriptionValue = null;
                    }
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionErrorValue = null;
                hasDescriptionError = false;
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<Boolean> rStateCanSubmit;
                if (rState != null) {
                    // read mState.canSubmit
                    rStateCanSubmit = rState.isSubmitEnabled();
                } else {
                    rStateCanSubmit = null;
                }
                updateLiveDataRegistration(8, rStateCanSubmit);
                // safeUnbox turns null into false, so a missing model or an unset value leaves
                // contentLayout disabled.
                canSubmitValue = ViewDataBinding.safeUnbox(rStateCanSubmit != null ? rStateCanSubmit.getValue() : null);
            } else {
                canSubmitValue = false;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData rStateIsStateB;
                if (rState != null) {
                    // read mState.isStateB
                    rStateIsStateB = rState.isError();
                } else {
                    rStateIsStateB = null;
                }
                updateLiveDataRegistration(10, rStateIsStateB);
                if (rStateIsStateB != null) {
                    isStateBValue = (Boolean) rStateIsStateB.getValue();
                } else {
                    isStateBValue = null;
                }
            } else {
                isStateBValue = null;
            }
            // 0x3041 = 0x2000 | 0x1000 | 0x40 | 0x1: the load-error cell is fetched for its error
            // (0x1) or its amount value (0x40).
            if ((dirtyFlags & 0x3041L) != 0L) {
                CellValue rStateErrorToastSubscription;
                if (rState != null) {
                    // read mState.errorToastSubscription
                    rStateErrorToastSubscription = rState.getLoadErrorText();
                } else {
                    rStateErrorToastSubscription = null;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    LiveData rStateErrorToastOwnerErrorText;
                    if (rStateErrorToastSubscription != null) {
                        rStateErrorToastOwnerErrorText = (LiveData) rStateErrorToastSubscription.error;
                    } else {
                        rStateErrorToastOwnerErrorText = null;
                    }
                    updateLiveDataRegistration(0, rStateErrorToastOwnerErrorText);
                    if (rStateErrorToastOwnerErrorText != null) {
                        amountErrorValue = (String) rStateErrorToastOwnerErrorText.getValue();
                    } else {
                        amountErrorValue = null;
                    }
                    // Same rule as for the description: any non-null error text enables
                    // mainInputLayout's error.
                    hasAmountError = amountErrorValue != null;
                } else {
                    hasAmountError = false;
                    amountErrorValue = null;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {
                    LiveData rStateErrorToastOwnerAmount;
                    if (rStateErrorToastSubscription != null) {
                        rStateErrorToastOwnerAmount = (androidx.lifecycle.MutableLiveData) rStateErrorToastSubscription.value;
                    } else {
                        rStateErrorToastOwnerAmount = null;
                    }
                    updateLiveDataRegistration(6, rStateErrorToastOwnerAmount);
                    if (rStateErrorToastOwnerAmount != null) {
                        // The value is cast to Double, so this LiveData must hold a Double or
                        // null; anything else throws ClassCastException here.
                        amountValue = (Double) rStateErrorToastOwnerAmount.getValue();
                    } else {
                        amountValue = null;
                    }
                } else {
                    amountValue = null;
                }
            } else {
                hasAmountError = false;
                amountErrorValue = null;
                amountValue = null;
            }
        } else {
            // No bit is set, so these defaults only satisfy definite assignment; every block below
            // is skipped.
            hasAmountError = false;
            hasDescriptionError = false;
            canSubmitValue = false;
            isStateAValue = null;
            rStatePagerAdapter = null;
            rStateOnAccountSelected = null;
            descriptionValue = null;
            limitTextValue = null;
            isFormEnabledValue = null;
            isStateBValue = null;
            isStateCValue = null;
            errorTextValue = null;
            descriptionErrorValue = null;
            amountErrorValue = null;
            isSubmittingValue = null;
            amountValue = null;
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // Applied on a new model or a full rebind; with a null model both the adapter and the
            // listener are passed as null.
            BindingAdapters.setPagerAdapter(this.pager, rStatePagerAdapter);
            BindingAdapters.removeOnPageChangeListener(this.pager, rStateOnAccountSelected);
        }
        // Runs only after invalidateAll: the page margin, text watcher and listeners are attached
        // once per full rebind, not on each model change.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ViewPager viewPager = this.pager;
            BindingAdapters.setPageMarginDp(viewPager,
                    viewPager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
            this.descriptionInput.setEditingFinishedListener(recipientEditingFinishedListener);
            // From now on, every change to descriptionInput's text calls recipientAttrChanged,
            // which copies the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, recipientAttrChanged);
            this.contentLayout.setOnClickListener(saveClickListener);
            this.amountInput.setAmountAttrChanged(amountAttrChanged);
            this.amountInput.setEditingFinishedListener(amountEditingFinishedListener);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextBindingAdapter.setText(this.titleText, limitTextValue);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdapters.setVisible(this.topPadLayout, isStateCValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            BindingAdapters.setVisible(this.topHint, isFormEnabledValue);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            BindingAdapters.setVisible(this.bottomPadLayout, isStateBValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextBindingAdapter.setText(this.sourceLabel, errorTextValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // Both calls use values from the same 0x200 read, so the enabled flag and the error
            // text agree.
            this.recipientInputLayout.setErrorEnabled(hasDescriptionError);
            this.recipientInputLayout.setError(descriptionErrorValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // Same pairing for the amount field, both from the 0x1 read.
            this.mainInputLayout.setErrorEnabled(hasAmountError);
            this.mainInputLayout.setError(amountErrorValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Both views take the same isLoaded() value, so they are shown and hidden together.
            BindingAdapters.setVisible(this.scrollView, isStateAValue);
            BindingAdapters.setVisible(this.contentLayout, isStateAValue);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            // If this changes the text, TextView fires descriptionInput's watcher, and
            // recipientAttrChanged copies the text back into the model.
            TextBindingAdapter.setText(this.descriptionInput, descriptionValue);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // Enabled only when isSubmitEnabled() holds true.
            this.contentLayout.setEnabled(canSubmitValue);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, isSubmittingValue);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // The amount can be null here when the model, the cell or its value is null.
            this.amountInput.setAmount(amountValue);
        }
    }

    /**
     * Serves the single click listener, id 3. With a model present, it hides the keyboard through
     * the fragment's view model and then reports an analytics event with the form screen and save
     * event string ids. A null model makes the click do nothing.
     */
    @Override
    public final void onButtonClick(View view, int sourceId) {
        // localize variables for thread safety
        ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.Model mState = C2bSubscriptionSettingsFormFragmentBinding.this.mState;
        // mState != null
        boolean mStateJavaLangObjectNull = (mState) != (null);
        if (mStateJavaLangObjectNull) {
            mState.fragment.getViewModel().hideKeyboard();
            Integer eventId = R.string.appmetrica_event_settings_c2b_subscriptions_form_save_subscr;
            ViewUtils.reportEvent(mState.fragment,
                    R.string.appmetrica_screen_settings_c2b_subscriptions_form, eventId, 4);
        }
    }

    /**
     * Called by the editing-finished callbacks. Id 1 comes from descriptionInput and runs the
     * submit-error cell; id 2 comes from amountInput and runs the load-error cell; any other id
     * does nothing.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.Model mState = C2bSubscriptionSettingsFormFragmentBinding.this.mState;
                // The model and cell are read at call time, so a model set after the listener was
                // attached is the one that gets used.
                if (mState != null) {
                    CellValue errorSubscription = mState.getLoadErrorText();
                    if (errorSubscription != null) {
                        errorSubscription.run();
                    }
                }
            }
        } else {
            // localize variables for thread safety
            ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.Model mState = C2bSubscriptionSettingsFormFragmentBinding.this.mState;
            if (mState != null) {
                CellValue errorSubscription = mState.getSubmitErrorText();
                if (errorSubscription != null) {
                    errorSubscription.run();
                }
            }
        }
    }
}
