/*
 * Keeps a subscription form's views in step with a SubscriptionBindings model by way of dirty
 * bits. setData() and the onChange handlers OR bits into dirtyFlags under this object's lock and
 * ask for a rebind. executeBindings() then takes and clears the bits, re-reads and re-registers
 * only the LiveData whose masks match, writes those values to views, and finally runs the eleven
 * included bindings. Two inverse listeners carry checkbox and amount edits back into the model's
 * MutableLiveData, and onItemClick() turns a confirm tap into a model call plus an analytics
 * event. Bit 31 is in every block's mask, and bit 30 is in every mask except the listener block's,
 * so a new model or invalidateAll() refreshes everything.
 */
package app.brinetec.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.binding10.CheckedBindingAdapter;
import app.binding10.TextBindingAdapter;
import app.brinetec.ui.CtobFocusListener;
import app.brinetec.ui.CtobSwitchListener;
import app.brinetec.ui.IndexedClickListener;
import app.limits.model.ProductType;
import app.ui2.BindingPagerAdapter;
import app.ui4.PageSelectedListener;
import app.ui4.BindingAdapters;
import app.utils.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

/**
 * Binds the subscription form to a SubscriptionBindings view model. Observed fields are tracked as
 * bits in dirtyFlags and applied to views in executeBindings(). The included sub-bindings are rebound, reset and
 * checked for pending changes in the same fixed order throughout.
 */
public final class CtobSubscriptionFragmentBinding
        extends CtobSubscriptionFormBinding
        implements IndexedClickListener.IndexedClickCallback,
                CtobFocusListener.CtobFocusHolder,
                CtobSwitchListener.CtobFragmentHolder {
    /**
     * Tells mapBindings() which layouts are included under which parent slot, and which array
     * slots their child bindings occupy. It is built once in the static block below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps plain view ids to array slots 37 to 46, so that mapBindings() can place views that
     * carry no binding expression but are still fetched by the constructor.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        // 47 is the size of the bindings array, slots 0 to 46. It must equal the count passed to
        // mapBindings() in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(47);
        // The view in slot 9 hosts four includes whose bindings go to slots 26 to 29. The three
        // arrays are matched by position, so the first name, first slot and first layout belong
        // together.
        INCLUDES.setIncludes(9, new String[] { "ctob_subscription_text_field",
                        "ctob_subscription_text_field",
                        "ctob_subscription_subscr_name", "ctob_subscription_max_auto_write_off_sum" },
                new int[] { 26, 27, 28, 29 }, new int[] { R.layout.ctob_subscription_text_field,
                    R.layout.ctob_subscription_text_field,
                        R.layout.ctob_subscription_subscr_name,
                        R.layout.ctob_subscription_max_auto_write_off_sum });
        // Slot 10 hosts two text-field includes, whose bindings land in slots 30 and 31.
        INCLUDES.setIncludes(10, new String[] { "ctob_subscription_text_field",
                "ctob_subscription_text_field" }, new int[] { 30, 31 }, new int[] { R.layout.ctob_subscription_text_field, R.layout.ctob_subscription_text_field });

        // Slot 13 hosts the same three layouts that slots 27 to 29 use inside container 9, so the
        // two containers carry parallel inputs that executeBindings() feeds with the same values.
        INCLUDES.setIncludes(13, new String[] { "ctob_subscription_text_field",
                "ctob_subscription_subscr_name", "ctob_subscription_max_auto_write_off_sum" },
                new int[] { 32, 33, 34}, new int[] { R.layout.ctob_subscription_text_field,
                        R.layout.ctob_subscription_subscr_name, R.layout.ctob_subscription_max_auto_write_off_sum });
        // Slot 14 hosts two text-field includes at slots 35 and 36, mirroring container 10.
        INCLUDES.setIncludes(14, new String[] { "ctob_subscription_text_field",
                "ctob_subscription_text_field" }, new int[] { 35, 36 }, new int[] { R.layout.ctob_subscription_text_field, R.layout.ctob_subscription_text_field });
        // Each id-to-slot entry must agree with a cast in the constructor. For example,
        // R.id.sbp_subscription_toolbar goes to slot 38, which is handed to the superclass as a
        // Toolbar.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbar, 37);
        VIEWS_WITH_IDS.put(R.id.sbp_subscription_toolbar, 38);
        VIEWS_WITH_IDS.put(R.id.src_container, 39);
        VIEWS_WITH_IDS.put(R.id.middle_cont, 40);
        VIEWS_WITH_IDS.put(R.id.subscriptionWithPaymentBlocSwitch, 41);
        VIEWS_WITH_IDS.put(R.id.switch_cont, 42);
        VIEWS_WITH_IDS.put(R.id.dividerView, 43);
        VIEWS_WITH_IDS.put(R.id.sbpSumImageView, 44);
        VIEWS_WITH_IDS.put(R.id.commissionDescription, 45);
        VIEWS_WITH_IDS.put(R.id.sbpLogo, 46);
        
    }

    /**
     * Starts with every bit set, so a check for pending work sees changes before the constructor
     * runs. The constructor's call to invalidateAll() then narrows this to bit 31, which forces one full bind.
     */
    public long dirtyFlags = -1L;

    /**
     * View from slot 16. Its text comes from getSumTitle(), observed in slot 18 (bit 262144).
     */
    @NonNull
    public final TextView descriptionView;

    /**
     * View from slot 18. Its visibility follows isPayable(), observed in slot 5 (bit 32).
     */
    @NonNull
    public final LinearLayout infoContainer;

    /**
     * View from slot 2. It is shown or hidden by isBlank(), observed in slot 19 (bit 524288).
     */
    @NonNull
    public final PadToVisibleFrameLayout padInfoView;

    /**
     * View from slot 22. It receives the SpannableStringBuilder from getTerms() (slot 12) through
     * setSpannedText rather than through the plain text setter.
     */
    public final TextView spannedDescriptionView;

    /**
     * View from slot 25. Its text comes from getButtonTitle() (slot 28) and its visibility from
     * getReady() (slot 14), so the two can change on separate passes.
     */
    public final TextView errorView;

    /**
     * View from slot 3. Its visibility follows isError(), observed in slot 26.
     */
    @NonNull
    public final PadToVisibleFrameLayout padErrorView;

    /**
     * View from slot 4. Its text comes from getErrorMessage(), observed in slot 6.
     */
    public final TextView captionView;

    /**
     * Include at slot 30 in container 10. It gets the recipient LabeledValue, the same value that
     * the includes at slots 35 and 26 receive.
     */
    @NonNull
    public final ItemValueBinding subscriptionTextFieldOne;

    /**
     * Include at slot 31 in container 10. It gets the LabeledValue from getPurposeField().
     */
    @NonNull
    public final ItemValueBinding subscriptionTextFieldTwo;

    /**
     * Include at slot 32, a text-field layout in container 13. It gets the getSubscriptionField()
     * value.
     */
    @NonNull
    public final ItemValueBinding subscriptionNameField;

    /**
     * Include at slot 33 in container 13. It gets the model's ErrorBinding, which is read only
     * when a new model arrives or on a full rebind.
     */
    @NonNull
    public final EditingInputBinding subscriptionPaymentField;

    /**
     * Include at slot 34 in container 13. It gets the HintItem from getLimitHint().
     */
    @NonNull
    public final AmountInputBinding maxWriteOffSumField;
    
    /**
     * Bound to slot 36, not 35: Three and Four take their slots in reverse order in the
     * constructor. Like subscriptionTextFieldTwo, it gets the purpose value.
     */
    @NonNull        
    public final ItemValueBinding subscriptionTextFieldThree;       
    
    /**
     * Include at slot 35 in container 14. It gets the recipient value.
     */
    @NonNull        
    public final ItemValueBinding subscriptionTextFieldFour;    

    /**
     * Include at slot 26 in container 9. It gets the recipient value.
     */
    @NonNull
    public final ItemValueBinding subscriptionTextFieldFive;

    /**
     * Include at slot 27 in container 9. It mirrors subscriptionNameField and receives the same
     * value on every pass.
     */
    @NonNull
    public final ItemValueBinding subscriptionNameInput;

    /**
     * Include at slot 28 in container 9. It mirrors subscriptionPaymentField and receives the same
     * ErrorBinding instance.
     */
    @NonNull
    public final EditingInputBinding maxWriteOffInput;

    /**
     * Include at slot 29 in container 9. It mirrors maxWriteOffSumField and receives the same
     * HintItem.
     */
    @NonNull
    public final AmountInputBinding maxWriteOffSumInput;
    
    /**
     * Built with this binding as its IndexedClickCallback, whose method here is onItemClick(). It
     * is attached to rightPanel only on a full rebind.
     */
    @Nullable
    public final IndexedClickListener buttonClickListener;
    
    /**
     * Built with this binding as its CtobFocusHolder. It becomes amountInput's focus listener on a
     * full rebind.
     */
    @Nullable
    public final CtobFocusListener amountFocusListener;
    
    /**
     * Built with this binding as its CtobFragmentHolder. It becomes switchView's checked-change
     * listener on a full rebind.
     */
    @Nullable
    public final CtobSwitchListener switchListener;
    
    public CtobSubscriptionFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
        // mapBindings() walks the root view into a 47-slot array, guided by the include and id
        // tables, and the private constructor then takes its views and child bindings from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each slot is cast to the type its layout declares. If the tables and these casts disagree,
     * inflation fails with a ClassCastException.
     */
    private CtobSubscriptionFragmentBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
            @NonNull final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 38 and 44 come from VIEWS_WITH_IDS. Both
        // the argument order and the slot numbers must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, (ViewPager) bindings[8], (LinearLayout) bindings[13], (LinearLayout) bindings[20], (TextView) bindings[1], (CheckBox) bindings[21], (TextView) bindings[19], (TextView) bindings[6], (NestedScrollView) bindings[5], (LinearLayout) bindings[14], (LinearLayout) bindings[23], (ProgressBar) bindings[24], (ConstraintLayout) bindings[0], (EditTextAmount) bindings[17], (Toolbar) bindings[38], (View) bindings[44], (TextView) bindings[7], (SwitchCompat) bindings[12], (LinearLayout) bindings[9], (TextView) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[10]);
        
        AppBarLayout appbar = (AppBarLayout) bindings[37];
        TextView commissionDescription = (TextView) bindings[45];
        View dividerView = (View) bindings[43];
        LinearLayout middleCont = (LinearLayout) bindings[40];
        RelativeLayout srcContainer = (RelativeLayout) bindings[39];
        ImageView sbpLogo = (ImageView) bindings[46];
        LinearLayout subscriptionWithPaymentBlocSwitch = (LinearLayout) bindings[41];
        ConstraintLayout switchCont = (ConstraintLayout) bindings[42];

        
        // Once its reference is held, each bound view's tag is reset to null. This happens here
        // for the superclass views and further down for this class's own views.
        this.pager.setTag(null);
        this.infoBlock.setTag(null);
        this.detailsBlock.setTag(null);
        this.titleView.setTag(null);
        this.checkBox.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        // With mContainingBinding set, a rebind requested by the child is routed through this
        // binding, so the child executes inside this binding's executeBindings(). The null check
        // skips the link when the slot is empty.
        this.subscriptionTextFieldOne = (ItemValueBinding) bindings[30];
        if (subscriptionTextFieldOne != null) {
            subscriptionTextFieldOne.mContainingBinding = this;
        }

        this.subscriptionTextFieldTwo = (ItemValueBinding) bindings[31];
        if (subscriptionTextFieldTwo != null) {
            subscriptionTextFieldTwo.mContainingBinding = this;
        }
        this.subscriptionNameField = (ItemValueBinding) bindings[32];
        if (subscriptionNameField != null) {
            subscriptionNameField.mContainingBinding = this;
        }
        this.subscriptionPaymentField = (EditingInputBinding) bindings[33];
        if (subscriptionPaymentField != null) {
            subscriptionPaymentField.mContainingBinding = this;
        }
        this.maxWriteOffSumField = (AmountInputBinding) bindings[34];
        if (maxWriteOffSumField != null) {
            maxWriteOffSumField.mContainingBinding = this;
        }

        this.subscriptionTextFieldThree = (ItemValueBinding) bindings[36];
        if (subscriptionTextFieldThree != null) {
            subscriptionTextFieldThree.mContainingBinding = this;
        }

        this.subscriptionTextFieldFour = (ItemValueBinding) bindings[35];
        if (subscriptionTextFieldFour != null) {
            subscriptionTextFieldFour.mContainingBinding = this;
        }

        // These views are not passed to the superclass. They are read into this class's own
        // fields, and their tags are cleared.
        this.descriptionView = (TextView) bindings[16];
        this.descriptionView.setTag(null);
        this.infoContainer = (LinearLayout) bindings[18];
        this.infoContainer.setTag(null);
        this.padInfoView = (PadToVisibleFrameLayout) bindings[2];
        this.padInfoView.setTag(null);
        this.spannedDescriptionView = (TextView) bindings[22];
        this.spannedDescriptionView.setTag(null);
        this.errorView = (TextView) bindings[25];
        this.errorView.setTag(null);
        this.padErrorView = (PadToVisibleFrameLayout) bindings[3];
        this.padErrorView.setTag(null);
        this.captionView = (TextView) bindings[4];
        this.captionView.setTag(null);
        this.subscriptionTextFieldFive = (ItemValueBinding) bindings[26];
        if (subscriptionTextFieldFive != null) {
            subscriptionTextFieldFive.mContainingBinding = this;
        }
        
        this.subscriptionNameInput = (ItemValueBinding) bindings[27];
        if (subscriptionNameInput != null) {
            subscriptionNameInput.mContainingBinding = this;
        }
        
        this.maxWriteOffInput = (EditingInputBinding) bindings[28];
        if (maxWriteOffInput != null) {
            maxWriteOffInput.mContainingBinding = this;
        }
        
        this.maxWriteOffSumInput = (AmountInputBinding) bindings[29];
        if (maxWriteOffSumInput != null) {
            maxWriteOffSumInput.mContainingBinding = this;
        }
        
        this.scrollView.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.amountInput.setTag(null);
        this.statusView.setTag(null);
        this.switchView.setTag(null);
        this.bottomPanel.setTag(null);
        this.hintView.setTag(null);
        this.actionPanel.setTag(null);
        this.buttonPanel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding() looks it up.
        root.setTag(R.id.dataBinding, this);
        
        // The listeners are built after every view field is assigned. They are only attached in
        // executeBindings(), when bit 31 is set.
        buttonClickListener = new IndexedClickListener(this, 3);
        amountFocusListener = new CtobFocusListener(this);
        switchListener = new CtobSwitchListener(this);
        
        // Sets bit 31 and resets every include, so the first executeBindings() reads every
        // LiveData and installs the fixed listeners.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The superclass keeps this owner for the LiveData observers registered by
        // updateLiveDataRegistration(). Without an owner, those observers receive no updates and
        // onFieldChange() is never reached.
        super.setLifecycleOwner(lifecycleOwner);
        // Each of the eleven includes gets the same owner, because each one registers LiveData
        // observers of its own.
        this.subscriptionTextFieldFive.setLifecycleOwner(lifecycleOwner);
        this.subscriptionNameInput.setLifecycleOwner(lifecycleOwner);
        this.maxWriteOffInput.setLifecycleOwner(lifecycleOwner);
        this.maxWriteOffSumInput.setLifecycleOwner(lifecycleOwner);
        this.subscriptionNameField.setLifecycleOwner(lifecycleOwner);
        this.subscriptionTextFieldTwo.setLifecycleOwner(lifecycleOwner);
        this.subscriptionTextFieldOne.setLifecycleOwner(lifecycleOwner);
        this.subscriptionPaymentField.setLifecycleOwner(lifecycleOwner);
        this.maxWriteOffSumField.setLifecycleOwner(lifecycleOwner);
        this.subscriptionTextFieldFour.setLifecycleOwner(lifecycleOwner);
        this.subscriptionTextFieldThree.setLifecycleOwner(lifecycleOwner);

    }

    /**
     * Only variable id 18 is accepted. It must match the id passed to notifyPropertyChanged() in setData. Any
     * other id is reported back as not set.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 18 carries the model. Passing an object of another type under this id fails the cast
        // with a ClassCastException.
        if (18 == variableId) {
            setData((CtobSubscriptionFragment.SubscriptionBindings) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setData(@Nullable final CtobSubscriptionFragment.SubscriptionBindings viewModel) {
        // The model is stored before the flag is raised, so the pass that follows reads the new
        // reference from this.data.
        this.data = viewModel;
        synchronized (this) {
            // Bit 30 is 1073741824. Every LiveData read mask, for example 3221225473 (bits 0, 30
            // and 31), contains it, so the next pass re-reads every field of the new model and
            // moves each observer over to it.
            this.dirtyFlags |= 1073741824;
        }
        
        // Announces variable 18, the same id setVariable accepts, before requestRebind() is called.
        notifyPropertyChanged(18);
        // Schedules executeBindings() rather than running it at once, so several changes that
        // arrive before the pass are applied together in one run.
        super.requestRebind();
    }

    /**
     * Routes a change from an observed field to its handler by the registration slot used in executeBindings().
     * Slot n sets bit 2^n, for example slot 8 sets 256. Unknown slots return false, leaving no bit
     * set.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId,
                                       final Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration() in executeBindings().
        // fieldId is handed on to the handler, which accepts only 0.
        switch (localFieldId) {
            case 0 :
                return onChangeHintText((LiveData) object, fieldId);

            case 1 :
                return onChangeSubscriptionName((LiveData) object, fieldId);
            
            case 2 :
                return onChangeAmountEnabled((LiveData) object, fieldId);

            case 3 :
                // Slot 3 holds the inner LiveData taken from slot 8's current value. A change from
                // either slot leads to the same recipient block in executeBindings().
                return onChangeBlockValue((LiveData) object, fieldId);

            case 4 :
                return onChangeSubtitle((LiveData) object, fieldId);

            case 5 :
                return onChangeInfoVisible((LiveData) object, fieldId);

            case 6 :
                return onChangeCaption((LiveData) object, fieldId);

            case 7 :
                return onChangeActionVisible((LiveData) object, fieldId);
            
            case 8 :
                // Slot 8 is the outer LiveData from getRecipientField(). When it emits a new inner
                // LiveData, the next pass moves the slot 3 observer onto it.
                return onChangeBlockValues((LiveData) object, fieldId);

            case 9 :
                return onChangeStatus((LiveData) object, fieldId);

            case 10 :
                return onChangeTitle((LiveData) object, fieldId);

            case 11 :
                // Slots 11, 13, 23 and 25 are cast to typed LiveData and the rest to raw LiveData.
                // The handlers never use the object, so the cast only needs the object to be of
                // that class.
                return onChangeDetailsVisible((MutableLiveData<Boolean>) object, fieldId);
            
            case 12 :
                return onChangeSpannedDescription((LiveData) object, fieldId);

            case 13 :
                return onChangeSwitchChecked((MutableLiveData<Boolean>) object, fieldId);
            
            case 14 :
                return onChangeErrorVisible((LiveData) object, fieldId);

            case 15 :
                return onChangePanelsVisible((LiveData) object, fieldId);

            case 16 :
                return onChangeProgressVisible((LiveData) object, fieldId);

            case 17 :
                return onChangeBottomVisible((LiveData) object, fieldId);

            case 18 :
                return onChangeDescription((LiveData) object, fieldId);

            case 19 :
                return onChangePadInfoVisible((LiveData) object, fieldId);

            case 20 :
                return onChangeFooterVisible((LiveData) object, fieldId);

            case 21 :
                return onChangeMiddleValue((LiveData) object, fieldId);

            case 22 :
                return onChangeLeftVisible((LiveData) object, fieldId);

            case 23 :
                return onChangeButtonEnabled((LiveData<Boolean>) object, fieldId);

            case 24 :
                return onChangeSubtitleVisible((LiveData) object, fieldId);

            case 25 :
                return onChangeAmount((MutableLiveData<Double>) object, fieldId);
            
            case 26 :
                return onChangeErrorPadVisible((LiveData) object, fieldId);

            case 27 :
                return onChangeButtonPanelVisible((LiveData) object, fieldId);

            case 28 :
                return onChangeErrorText((LiveData) object, fieldId);

            case 29 :
                return onChangeHintItem((LiveData) object, fieldId);

            // Any slot outside 0 to 29 is not registered by this class. Returning false leaves
            // dirtyFlags unchanged.
            default :
                return false;
        }
    }

    /**
     * Every onChange handler follows the same rule. Only field id 0 counts as a change. Any other
     * id returns false and leaves the flags untouched, and the bit is set under the same lock that
     * executeBindings() uses to read and clear.
     */
    private boolean onChangeHintText(@Nullable final LiveData liveData,
                             final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Slot 0 maps to bit 0, value 1. Only the hintView text block, mask 3221225473, runs
            // because of it.
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubscriptionName(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 1, value 2, re-reads getSubscriptionField() and refreshes both subscription-name
            // includes together.
            dirtyFlags |= 2;
        }
        return true;
    }


    private boolean onChangeAmountEnabled(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 2, value 4, affects only amountInput's enabled state.
            dirtyFlags |= 4;
        }
        return true;
    }


    private boolean onChangeBlockValue(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 3, value 8, shares mask 3221225736 with bit 8. A change in the inner value
            // therefore also re-reads the outer LiveData before it reads the inner one.
            dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSubtitle(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 4, value 16, updates subtitleView's text. That view's visibility is driven
            // separately by bit 24.
            dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeInfoVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 5, value 32, drives infoContainer's visibility.
            dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeCaption(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 6, value 64, updates captionView's text.
            dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeActionVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 7, value 128, drives actionPanel's visibility.
            dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeBlockValues(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 8 is 256. Adding bit 3 gives 264, and adding bits 30 and 31 (3221225472) gives
            // the recipient mask 3221225736.
            dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeStatus(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 9, value 512, updates statusView's text.
            dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeTitle(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 10, value 1024, updates titleView's text.
            dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeDetailsVisible(@NonNull final MutableLiveData<Boolean> liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 11, value 2048, shows or hides detailsBlock according to isSwitchChecked().
            dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeSpannedDescription(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 12, value 4096, refreshes the spanned description text.
            dirtyFlags |= 4096;
        }
        return true;
    }
    
    
    private boolean onChangeSwitchChecked(@NonNull final MutableLiveData<Boolean> liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 13, value 8192, re-reads isTermsAccepted() into checkBox. A user toggle written
            // back by switchCheckedListener also arrives here.
            dirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeErrorVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 14, value 16384, drives errorView's visibility.
            dirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangePanelsVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 15, value 32768, drives scrollView and rightPanel together.
            dirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeProgressVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 16, value 65536, drives progressBar's visibility.
            dirtyFlags |= 65536;
        }
        return true;
    }

    private boolean onChangeBottomVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 17, value 131072, drives bottomPanel's visibility.
            dirtyFlags |= 131072;
        }
        return true;
    }

    private boolean onChangeDescription(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 18, value 262144, updates descriptionView's text.
            dirtyFlags |= 262144;
        }
        return true;
    }

    private boolean onChangePadInfoVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 19, value 524288, drives padInfoView's visibility.
            dirtyFlags |= 524288;
        }
        return true;
    }

    private boolean onChangeFooterVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 20, value 1048576, drives footerView's visibility.
            dirtyFlags |= 1048576;
        }
        return true;
    }

    private boolean onChangeMiddleValue(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 21, value 2097152, refreshes the two includes that show the purpose value.
            dirtyFlags |= 2097152;
        }
        return true;
    }

    private boolean onChangeLeftVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 22, value 4194304, drives leftPanel's visibility.
            dirtyFlags |= 4194304;
        }
        return true;
    }
    
    private boolean onChangeButtonEnabled(@Nullable final LiveData<Boolean> liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 23, value 8388608, enables or disables rightPanel, the view that carries
            // buttonClickListener.
            dirtyFlags |= 8388608;
        }
        return true;
    }
    
    private boolean onChangeSubtitleVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 24, value 16777216, drives subtitleView's visibility.
            dirtyFlags |= 16777216;
        }
        return true;
    }

    private boolean onChangeAmount(@NonNull final MutableLiveData<Double> liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 25, value 33554432, pushes getSum() into amountInput. Edits typed into the field
            // come back through amountChangedListener into the same LiveData and set this bit
            // again.
            dirtyFlags |= 33554432;
        }
        return true;
    }

    private boolean onChangeErrorPadVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 26, value 67108864, drives padErrorView's visibility.
            dirtyFlags |= 67108864;
        }
        return true;
    }

    private boolean onChangeButtonPanelVisible(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 27, value 134217728, drives buttonPanel's visibility.
            dirtyFlags |= 134217728;
        }
        return true;
    }

    private boolean onChangeErrorText(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 28, value 268435456, updates errorView's text.
            dirtyFlags |= 268435456;
        }
        return true;
    }

    private boolean onChangeHintItem(@Nullable final LiveData liveData, final int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        
        synchronized (this) {
            // Bit 29, value 536870912, is the highest observed slot. Together with bits 30 and 31
            // it forms 3758096384, the mask for the two HintItem includes.
            dirtyFlags |= 536870912;
        }
        return true;
    }

    @Override
    public void onItemClick(@Nullable final View view, final int position) {
        // The model is read into a local once, so the whole call works on one model even if
        // setData() runs meanwhile.
        final CtobSubscriptionFragment.SubscriptionBindings viewModel = this.data;
        // With no model bound, a tap does nothing at all: there is no confirm call and no event.
        if ((viewModel != null ? 1 : 0) != 0) {
            // The fragment and its view model are used without checks, so any model that is bound
            // must provide both.
            final CtobSubscriptionFragment fragment = viewModel.getFragment();

            // Confirmation runs first and for every product type. The event is chosen afterwards
            // from the product type's current value.
            fragment.getViewModel().onConfirmClicked();
            
            // the analytics event depends on the selected product type; no type falls through to the default event
            ProductType type = fragment.getViewModel().getProductType().getValue();
            // Subscription gives 1 and SubscriptionWithPayment 2; any other type, or -1 for no type,
            // sends the payment event.
            int caseResult = type == null ? -1 : type == ProductType.Subscription ? 1 : type == ProductType.SubscriptionWithPayment ? 2 : 0;

            switch (caseResult) {
                case  1 :
                    // All three branches pass the same screen resource and differ only in the
                    // event resource.
                    ViewUtils.sendEvent(
                            fragment,
                            R.string.appmetrica_screen_ctob_subscription_main_form,
                            R.string.appmetrica_event_ctob_subscription_subscr_send
                    );
                    
                    break;

                case  2 :
                    ViewUtils.sendEvent(
                            fragment,
                            R.string.appmetrica_screen_ctob_subscription_main_form,
                            R.string.appmetrica_event_ctob_subscription_subscr_and_payment_send
                    );
                    break;

                default:
                    ViewUtils.sendEvent(
                            fragment,
                            R.string.appmetrica_screen_ctob_subscription_main_form,
                            R.string.appmetrica_event_ctob_subscription_payment_send
                    );
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock that writers also take. The includes
        // are asked afterwards, outside the lock.
        synchronized (this) {
            // Any nonzero value counts as pending, including bit 31 set by invalidateAll() or bit
            // 30 set by setData().
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The checks stop at the first include that has work. The method returns false only when
        // neither this binding nor any of its eleven includes has anything left to apply.
        if (subscriptionTextFieldFive.hasPendingBindings()) {
            return true;
        }

        if (subscriptionNameInput.hasPendingBindings()) {
            return true;
        }

        if (maxWriteOffInput.hasPendingBindings()) {
            return true;
        }

        if (maxWriteOffSumInput.hasPendingBindings()) {
            return true;
        }

        if (subscriptionNameField.hasPendingBindings()) {
            return true;
        }
        if (subscriptionTextFieldTwo.hasPendingBindings()) {
            return true;
        }
        if (subscriptionTextFieldOne.hasPendingBindings()) {
            return true;
        }
        if (subscriptionPaymentField.hasPendingBindings()) {
            return true;
        }
        if (maxWriteOffSumField.hasPendingBindings()) {
            return true;
        }
        if (subscriptionTextFieldFour.hasPendingBindings()) {
            return true;
        }
        if (subscriptionTextFieldThree.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that a change arriving during the
        // pass sets a fresh bit and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        // Each value starts as null or false. It is filled only by a read block and applied only
        // by a view block with the same mask, so a default never overwrites a view whose field did
        // not change.
        PageSelectedListener pageListener = null;
        BindingPagerAdapter<Object> pagerAdapter = null;
        CtobSubscriptionFragment.ErrorBinding paymentInfoGetValue = null;
        String hintTextGetValue = null;
        CtobSubscriptionFragment.LabeledValue subscriptionNameGetValue = null;
        CtobSubscriptionFragment.LabeledValue middleValueGetValue = null;
        boolean amountEnabledGetValue = false;
        String subtitleGetValue = null;
        Boolean infoVisibleGetValue = null;
        String captionGetValue = null;
        Boolean actionVisibleGetValue = null;
        Boolean detailsVisibleGetValue = null;
        SpannableStringBuilder spannedDescriptionGetValue = null;
        boolean switchCheckedGetValue = false;
        Boolean errorVisibleGetValue = null;
        Boolean panelsVisibleGetValue = null;
        Boolean progressVisibleGetValue = null;
        Boolean bottomVisibleGetValue = null;
        String descriptionGetValue = null;
        Boolean padInfoVisibleGetValue = null;
        Boolean footerVisibleGetValue = null;
        Boolean leftVisibleGetValue = null;
        Double amountGetValue = null;
        String errorTextGetValue = null;
        Boolean passwordErrorVisibleGetValue = null;
        boolean buttonEnabledGetValue = false;
        Boolean passwordVisibleGetValue = null;
        Boolean errorPadVisibleGetValue = null;
        Boolean buttonPanelVisibleGetValue = null;
        CtobSubscriptionFragment.LabeledValue blockValueGetValue = null;
        CtobSubscriptionFragment.HintItem hintItemGetValue = null;
        String statusGetValue = null;
        String titleGetValue = null;
        // The model is read once. If it is null, every LiveData reference below is null, each slot
        // is unregistered, and the views receive null or false.
        final CtobSubscriptionFragment.SubscriptionBindings viewModel = this.data;

        // bits 0-29 mark the observed fields, bit 30 a new view model and bit 31 a full rebind
        if ((dirtyFlags & 4294967295L) != 0) {
            // The mask 3221225473 is 1 + 1073741824 + 2147483648, that is bit 0 plus bits 30 and
            // 31. Every single-slot LiveData block below follows this form with its own slot bit.
            if ((dirtyFlags & 3221225473L) != 0) {
                final LiveData<String> hintTextLive = viewModel != null ? viewModel.getSwitchName() : null;
                // Registering slot 0 replaces the LiveData it observed before, so a new model
                // moves the observer over. Passing null simply drops it.
                updateLiveDataRegistration(0, hintTextLive);
                hintTextGetValue = hintTextLive != null ? hintTextLive.getValue() : null;
            }

            if ((dirtyFlags & 3221225474L) != 0) {
                final LiveData<CtobSubscriptionFragment.LabeledValue> subscriptionNameLive = viewModel != null ? viewModel.getSubscriptionField() : null;
                updateLiveDataRegistration(1, subscriptionNameLive);
                subscriptionNameGetValue = subscriptionNameLive != null ? subscriptionNameLive.getValue() : null;
            }

            // The ErrorBinding, page listener and adapter come from plain getters rather than
            // LiveData. They are refreshed only for a new model or a full rebind, never by a field
            // change.
            if ((dirtyFlags & 3221225472L) != 0) {
                if (viewModel != null) {
                    paymentInfoGetValue = viewModel.getErrorBinding();
                    pageListener = viewModel.getPageListener();
                    pagerAdapter = viewModel.getAdapter();
                }
            }

            if ((dirtyFlags & 3221225476L) != 0) {
                final LiveData<Boolean> amountEnabledLive = viewModel != null ? viewModel.isOpenSum() : null;
                updateLiveDataRegistration(2, amountEnabledLive);
                // safeUnbox turns a null Boolean into false, so a missing value leaves amountInput
                // disabled.
                amountEnabledGetValue = ViewDataBinding.safeUnbox(amountEnabledLive != null ? amountEnabledLive.getValue() : null);
            }

            if ((dirtyFlags & 3221225488L) != 0) {
                final LiveData<String> subtitleLive = viewModel != null ? viewModel.getRestrictionText() : null;
                updateLiveDataRegistration(4, subtitleLive);
                subtitleGetValue = subtitleLive != null ? subtitleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221225504L) != 0) {
                final LiveData<Boolean> infoVisibleLive = viewModel != null ? viewModel.isPayable() : null;
                updateLiveDataRegistration(5, infoVisibleLive);
                infoVisibleGetValue = infoVisibleLive != null ? infoVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221225536L) != 0) {
                final LiveData<String> captionLive = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(6, captionLive);
                captionGetValue = captionLive != null ? captionLive.getValue() : null;
            }

            if ((dirtyFlags & 3221225600L) != 0) {
                final LiveData<Boolean> actionVisibleLive = viewModel != null ? viewModel.isPlainSubscription() : null;
                updateLiveDataRegistration(7, actionVisibleLive);
                actionVisibleGetValue = actionVisibleLive != null ? actionVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221225736L) != 0) {
                // The recipient field is a LiveData that holds another LiveData. The outer one is
                // registered in slot 8, and its current inner value in slot 3.
                final LiveData<? extends LiveData<CtobSubscriptionFragment.LabeledValue>> blockValuesLive = viewModel != null ? viewModel.getRecipientField() : null;
                updateLiveDataRegistration(8, blockValuesLive);
                final LiveData<CtobSubscriptionFragment.LabeledValue> blockLive = blockValuesLive != null ? blockValuesLive.getValue() : null;
                // Slot 3 is re-registered every time this block runs. If the outer value is null,
                // slot 3 is cleared and the three recipient includes receive null.
                updateLiveDataRegistration(3, blockLive);
                blockValueGetValue = blockLive != null ? blockLive.getValue() : null;
            }

            if ((dirtyFlags & 3221225984L) != 0) {
                final LiveData<String> statusLive = viewModel != null ? viewModel.getLabel() : null;
                updateLiveDataRegistration(9, statusLive);
                statusGetValue = statusLive != null ? statusLive.getValue() : null;
            }

            if ((dirtyFlags & 3221226496L) != 0) {
                final LiveData<String> titleLive = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(10, titleLive);
                titleGetValue = titleLive != null ? titleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221227520L) != 0) {
                final LiveData<Boolean> detailsVisibleLive = viewModel != null ? viewModel.isSwitchChecked() : null;
                updateLiveDataRegistration(11, detailsVisibleLive);
                detailsVisibleGetValue = detailsVisibleLive != null ? detailsVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221229568L) != 0) {
                final LiveData<SpannableStringBuilder> spannedDescriptionLive = viewModel != null ? viewModel.getTerms() : null;
                updateLiveDataRegistration(12, spannedDescriptionLive);
                spannedDescriptionGetValue = spannedDescriptionLive != null ? spannedDescriptionLive.getValue() : null;
            }

            if ((dirtyFlags & 3221233664L) != 0) {
                final LiveData<Boolean> switchCheckedLive = viewModel != null ? viewModel.isTermsAccepted() : null;
                updateLiveDataRegistration(13, switchCheckedLive);
                // A null value becomes false, so checkBox shows unchecked when isTermsAccepted()
                // holds no value.
                switchCheckedGetValue = ViewDataBinding.safeUnbox(switchCheckedLive != null ? switchCheckedLive.getValue() : null);
            }

            if ((dirtyFlags & 3221241856L) != 0) {
                final LiveData<Boolean> errorVisibleLive = viewModel != null ? viewModel.getReady() : null;
                updateLiveDataRegistration(14, errorVisibleLive);
                errorVisibleGetValue = errorVisibleLive != null ? errorVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221258240L) != 0) {
                final LiveData<Boolean> panelsVisibleLive = viewModel != null ? viewModel.isProgress() : null;
                updateLiveDataRegistration(15, panelsVisibleLive);
                panelsVisibleGetValue = panelsVisibleLive != null ? panelsVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221291008L) != 0) {
                final LiveData<Boolean> progressVisibleLive = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(16, progressVisibleLive);
                progressVisibleGetValue = progressVisibleLive != null ? progressVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221356544L) != 0) {
                final LiveData<Boolean> bottomVisibleLive = viewModel != null ? viewModel.isNotSubscription() : null;
                updateLiveDataRegistration(17, bottomVisibleLive);
                bottomVisibleGetValue = bottomVisibleLive != null ? bottomVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3221487616L) != 0) {
                final LiveData<String> descriptionLive = viewModel != null ? viewModel.getSumTitle() : null;
                updateLiveDataRegistration(18, descriptionLive);
                descriptionGetValue = descriptionLive != null ? descriptionLive.getValue() : null;
            }

            if ((dirtyFlags & 3221749760L) != 0) {
                final LiveData<Boolean> padInfoVisibleLive = viewModel != null ? viewModel.isBlank() : null;
                updateLiveDataRegistration(19, padInfoVisibleLive);
                padInfoVisibleGetValue = padInfoVisibleLive != null ? padInfoVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3222274048L) != 0) {
                final LiveData<Boolean> footerVisibleLive = viewModel != null ? viewModel.isSubscription() : null;
                updateLiveDataRegistration(20, footerVisibleLive);
                footerVisibleGetValue = footerVisibleLive != null ? footerVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3223322624L) != 0) {
                final LiveData<CtobSubscriptionFragment.LabeledValue> middleValueLive = viewModel != null ? viewModel.getPurposeField() : null;
                updateLiveDataRegistration(21, middleValueLive);
                middleValueGetValue = middleValueLive != null ? middleValueLive.getValue() : null;
            }

            if ((dirtyFlags & 3225419776L) != 0) {
                final LiveData<Boolean> leftVisibleLive = viewModel != null ? viewModel.isPlugged() : null;
                updateLiveDataRegistration(22, leftVisibleLive);
                leftVisibleGetValue = leftVisibleLive != null ? leftVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3229614080L) != 0) {
                final LiveData<Boolean> buttonEnabledLive = viewModel != null ? viewModel.isButtonEnabled() : null;
                updateLiveDataRegistration(23, buttonEnabledLive);
                // A null value becomes false, so rightPanel stays disabled until isButtonEnabled()
                // emits true.
                buttonEnabledGetValue = ViewDataBinding.safeUnbox(buttonEnabledLive != null ? buttonEnabledLive.getValue() : null);
            }

            if ((dirtyFlags & 3238002688L) != 0) {
                final LiveData<Boolean> passwordVisibleLive = viewModel != null ? viewModel.isOpen() : null;
                updateLiveDataRegistration(24, passwordVisibleLive);
                passwordVisibleGetValue = passwordVisibleLive != null ? passwordVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3254779904L) != 0) {
                final LiveData<Double> amountLive = viewModel != null ? viewModel.getSum() : null;
                updateLiveDataRegistration(25, amountLive);
                // The Double stays boxed, and a null amount is passed to setAmount unchanged.
                amountGetValue = amountLive != null ? amountLive.getValue() : null;
            }

            if ((dirtyFlags & 3288334336L) != 0) {
                final LiveData<Boolean> errorPadVisibleLive = viewModel != null ? viewModel.isError() : null;
                updateLiveDataRegistration(26, errorPadVisibleLive);
                errorPadVisibleGetValue = errorPadVisibleLive != null ? errorPadVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3355443200L) != 0) {
                final LiveData<Boolean> buttonPanelVisibleLive = viewModel != null ? viewModel.isSubscriptionWithPayment() : null;
                updateLiveDataRegistration(27, buttonPanelVisibleLive);
                buttonPanelVisibleGetValue = buttonPanelVisibleLive != null ? buttonPanelVisibleLive.getValue() : null;
            }

            if ((dirtyFlags & 3489660928L) != 0) {
                final LiveData<String> errorTextLive = viewModel != null ? viewModel.getButtonTitle() : null;
                updateLiveDataRegistration(28, errorTextLive);
                errorTextGetValue = errorTextLive != null ? errorTextLive.getValue() : null;
            }

            if ((dirtyFlags & 3758096384L) != 0) {
                final LiveData<CtobSubscriptionFragment.HintItem> hintItemLive = viewModel != null ? viewModel.getLimitHint() : null;
                updateLiveDataRegistration(29, hintItemLive);
                hintItemGetValue = hintItemLive != null ? hintItemLive.getValue() : null;
            }
        }
        
        // This mask holds only bits 30 and 31, so the block runs only for a new model or a full
        // rebind. The adapter goes to pager, and one ErrorBinding goes to two includes.
        if ((dirtyFlags & 3221225472L) != 0) {
            BindingAdapters.setPagerAdapter(this.pager, pagerAdapter);
            BindingAdapters.removeOnPageChangeListener(this.pager, pageListener);

            // The same ErrorBinding instance is shared by the includes at slots 33 and 28.
            subscriptionPaymentField.setData(paymentInfoGetValue);
            maxWriteOffInput.setData(paymentInfoGetValue);

        }

        // Bit 31 alone is set only by invalidateAll(). The fixed listeners and page margin are installed once
        // per full rebind and not on every model change.
        if ((dirtyFlags & 2147483648L) != 0) {
            // getDimension() returns the resource value already converted to pixels as a float,
            // and that value is passed on exactly as read.
            BindingAdapters.setPageMarginDp(this.pager, this.pager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
            // Installs the inverse listener that copies checkBox's state into isTermsAccepted().
            CheckedBindingAdapter.bindCheckedListener(this.checkBox, switchCheckedListener);
            // Taps on rightPanel reach onItemClick(). While bit 23 has left the panel disabled, it
            // delivers no clicks.
            this.rightPanel.setOnClickListener(buttonClickListener);
            // Edits in amountInput reach amountChangedListener, which writes the amount into
            // getSum().
            BindingAdapters.setAmountChangeListener(this.amountInput, amountChangedListener);
            BindingAdapters.setOnFocusChangeListener(this.amountInput, amountFocusListener);
            BindingAdapters.setOnCheckedChangeListener(this.switchView, switchListener);
        }

        if ((dirtyFlags & 3221227520L) != 0) {
            // The Boolean is passed boxed, so a null from isSwitchChecked() reaches setVisible as
            // null.
            BindingAdapters.setVisible(this.detailsBlock, detailsVisibleGetValue);
        }

        if ((dirtyFlags & 3221226496L) != 0) {
            TextBindingAdapter.setText(this.titleView, titleGetValue);
        }

        if ((dirtyFlags & 3221233664L) != 0) {
            // Uses the unboxed value from slot 13. Because switchCheckedListener was installed on
            // the bit-31 pass, a user toggle reaches this block on the pass that follows.
            CheckedBindingAdapter.setCheckedSafely(this.checkBox, switchCheckedGetValue);
        }

        if ((dirtyFlags & 3221225488L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitleGetValue);
        }

        if ((dirtyFlags & 3238002688L) != 0) {
            // subtitleView takes its text from bit 4 and its visibility from bit 24, in separate
            // blocks, so either one can update alone.
            BindingAdapters.setVisible(this.subtitleView, passwordVisibleGetValue);
        }

        if ((dirtyFlags & 3222274048L) != 0) {
            BindingAdapters.setVisible(this.footerView, footerVisibleGetValue);
        }

        if ((dirtyFlags & 3221225736L) != 0) {
            // One recipient value goes to the includes at slots 30, 35 and 26.
            subscriptionTextFieldOne.setData(blockValueGetValue);
            subscriptionTextFieldFour.setData(blockValueGetValue);
            subscriptionTextFieldFive.setData(blockValueGetValue);
        }

        if ((dirtyFlags & 3223322624L) != 0) {
            // One purpose value goes to the includes at slots 31 and 36.
            subscriptionTextFieldTwo.setData(middleValueGetValue);
            subscriptionTextFieldThree.setData(middleValueGetValue);
        }

        if ((dirtyFlags & 3221225474L) != 0) {
            // Both subscription-name includes, at slots 32 and 27, show the same value.
            subscriptionNameField.setData(subscriptionNameGetValue);
            subscriptionNameInput.setData(subscriptionNameGetValue);
        }

        if ((dirtyFlags & 3758096384L) != 0) {
            // Both HintItem includes, at slots 34 and 29, receive the same value.
            maxWriteOffSumField.setData(hintItemGetValue);

            maxWriteOffSumInput.setData(hintItemGetValue);
        }

        if ((dirtyFlags & 3221487616L) != 0) {
            TextBindingAdapter.setText(this.descriptionView, descriptionGetValue);
        }

        if ((dirtyFlags & 3221225504L) != 0) {
            BindingAdapters.setVisible(this.infoContainer, infoVisibleGetValue);
        }

        if ((dirtyFlags & 3221749760L) != 0) {
            BindingAdapters.setVisible(this.padInfoView, padInfoVisibleGetValue);
        }

        if ((dirtyFlags & 3221229568L) != 0) {
            BindingAdapters.setSpannedText(this.spannedDescriptionView, spannedDescriptionGetValue);
        }

        if ((dirtyFlags & 3489660928L) != 0) {
            // errorView's text and visibility come from different slots, 28 and 14, and are set in
            // separate blocks.
            TextBindingAdapter.setText(this.errorView, errorTextGetValue);
        }

        if ((dirtyFlags & 3221241856L) != 0) {
            BindingAdapters.setVisible(this.errorView, errorVisibleGetValue);
        }

        if ((dirtyFlags & 3288334336L) != 0) {
            BindingAdapters.setVisible(this.padErrorView, errorPadVisibleGetValue);
        }

        if ((dirtyFlags & 3221225536L) != 0) {
            TextBindingAdapter.setText(this.captionView, captionGetValue);
        }
        

        if ((dirtyFlags & 3221258240L) != 0) {
            // scrollView and rightPanel share one visibility value taken from isProgress().
            BindingAdapters.setVisible(this.scrollView, panelsVisibleGetValue);
            BindingAdapters.setVisible(this.rightPanel, panelsVisibleGetValue);
        }

        if ((dirtyFlags & 3225419776L) != 0) {
            BindingAdapters.setVisible(this.leftPanel, leftVisibleGetValue);
        }

        if ((dirtyFlags & 3229614080L) != 0) {
            this.rightPanel.setEnabled(buttonEnabledGetValue);
        }

        if ((dirtyFlags & 3221291008L) != 0) {
            BindingAdapters.setVisible(this.progressBar, progressVisibleGetValue);
        }

        if ((dirtyFlags & 3254779904L) != 0) {
            // amountInput gets its value from bit 25 and its enabled state from bit 2, set in
            // separate blocks.
            BindingAdapters.setAmount(this.amountInput, amountGetValue);
        }

        if ((dirtyFlags & 3221225476L) != 0) {
            this.amountInput.setEnabled(amountEnabledGetValue);
        }

        if ((dirtyFlags & 3221225984L) != 0) {
            TextBindingAdapter.setText(this.statusView, statusGetValue);
        }

        if ((dirtyFlags & 3221356544L) != 0) {
            BindingAdapters.setVisible(this.bottomPanel, bottomVisibleGetValue);
        }
        
        if ((dirtyFlags & 3221225473L) != 0) {
            TextBindingAdapter.setText(this.hintView, hintTextGetValue);
        }

        if ((dirtyFlags & 3221225600L) != 0) {
            BindingAdapters.setVisible(this.actionPanel, actionVisibleGetValue);
        }

        if ((dirtyFlags & 3355443200L) != 0) {
            BindingAdapters.setVisible(this.buttonPanel, buttonPanelVisibleGetValue);
        }
        
        // The includes run after this binding's own views and after the setData() calls above, so
        // they bind the values just handed to them.
        this.subscriptionTextFieldFive.executePendingBindings();
        this.subscriptionNameInput.executePendingBindings();
        this.maxWriteOffInput.executePendingBindings();
        this.maxWriteOffSumInput.executePendingBindings();
        this.subscriptionNameField.executePendingBindings();
        this.subscriptionTextFieldTwo.executePendingBindings();
        this.subscriptionTextFieldOne.executePendingBindings();
        this.subscriptionPaymentField.executePendingBindings();
        this.maxWriteOffSumField.executePendingBindings();
        this.subscriptionTextFieldFour.executePendingBindings();
        this.subscriptionTextFieldThree.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so any pending bits are replaced by bit 31, which
            // already selects every block. 2147483648 needs the L suffix because it does not fit
            // in an int.
            dirtyFlags = 2147483648L;
        }
        
        // Each include is reset as well, in the same order used by setLifecycleOwner, hasPendingBindings() and
        // executeBindings().
        this.subscriptionTextFieldFive.invalidateAll();
        this.subscriptionNameInput.invalidateAll();
        this.maxWriteOffInput.invalidateAll();
        this.maxWriteOffSumInput.invalidateAll();
        this.subscriptionNameField.invalidateAll();
        this.subscriptionTextFieldTwo.invalidateAll();
        this.subscriptionTextFieldOne.invalidateAll();
        this.subscriptionPaymentField.invalidateAll();
        this.maxWriteOffSumField.invalidateAll();
        this.subscriptionTextFieldFour.invalidateAll();
        this.subscriptionTextFieldThree.invalidateAll();

        // The rebind is requested only after every include has been reset, so the pass that
        // follows finds all of them dirty.
        super.requestRebind();
    }

    /**
     * Instance field initializers run before the constructor body, so this listener already exists
     * when the constructor's invalidateAll() queues the first pass.
     */
    @NonNull
    public final InverseBindingListener switchCheckedListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // The view's state is read first. If no model is bound, or isTermsAccepted()
                    // returns null, the toggle is not stored anywhere.
                    final boolean checked = CtobSubscriptionFragmentBinding.this.checkBox.isChecked();
                    
                    final CtobSubscriptionFragment.SubscriptionBindings data = CtobSubscriptionFragmentBinding.this.data;
                    if ((data != null)) {
                        final MutableLiveData<Boolean> checkedValue = data.isTermsAccepted();
                        if ((checkedValue != null)) {
                            // setValue() has to run on the main thread. It notifies the slot 13
                            // observer, which sets bit 13 and schedules a pass.
                            checkedValue.setValue(checked);
                        }
                    }
                }
            };

    /**
     * Works like switchCheckedListener, but for amountInput and getSum(). It is likewise created
     * before the constructor body runs.
     */
    @NonNull
    public final InverseBindingListener amountChangedListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    final EditTextAmount view = CtobSubscriptionFragmentBinding.this.amountInput;

                    // If the view yields a null amount, that null is passed to setValue()
                    // unchanged.
                    final java.lang.Double amount = view.getAmount();
                    final CtobSubscriptionFragment.SubscriptionBindings data = CtobSubscriptionFragmentBinding.this.data;

                    if ((data != null)) {
                        final MutableLiveData<Double> amountValue = data.getSum();
                        if ((amountValue != null)) {
                            // Notifies the slot 25 observer, so bit 25 is set and the stored value
                            // is written back to amountInput on the next pass.
                            amountValue.setValue(amount);
                        }
                    }
                }
            };
}
