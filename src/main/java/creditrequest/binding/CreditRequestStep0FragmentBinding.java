/*
 * Binds the first credit request screen's views to a CreditRequestStep0Fragment.ScreenBindings
 * model and sends user input and clicks back to it. The constructor takes views from the mapped
 * layout array, creates the click handlers, and calls invalidateAll(), which sets the first-bind
 * bit and asks for a rebind. After that, LiveData changes reach onFieldChange and a new model
 * reaches setStep0Model. Both only set bits in dirtyFlags, and executeBindings() later takes those
 * bits under the lock and writes the matching values to the views. Text edits go back through the
 * three InverseBindingListeners into the model's MutableLiveData. Clicks go through onClick by
 * source id to the owning fragment's view model or to bottom sheets.
 */
package creditrequest.binding;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.creditrequest.ConditionsBottomSheet;
import app.creditrequest.InfoBottomSheet;
import app.ui2.IntEditTextBindingsKt;
import app.ui2.SpacedDigitsFormatter;
import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import onboarding.AgreementTexts;
import onboarding.CheckBoxResult;
import onboarding.ClientProfile;
import app.utils.ViewUtils;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep0Fragment;

/**
 * Binds the first credit request step to its ScreenBindings model. Each observed LiveData owns one
 * bit of dirtyFlags, and executeBindings() refreshes only the views whose bit is set.
 */
public final class CreditRequestStep0FragmentBinding extends CreditStep0Binding implements ViewClickHandler.ClickCallback {

    /**
     * Maps the ids of views that have no binding expression but still need a field to their slots
     * in the bindings array: the collapsing toolbar to slot 23 and the toolbar to slot 24.
     * mapBindings uses it to put those views at those indices, which the constructor then casts
     * and passes to the base class.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Two-way path from amountInput back into the model. The value read from the field goes into
     * sliderPosition, which executeBindings() then writes back to amountInput. This keeps the seek bar and the
     * field in step.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        // Runs on each text change that bindTextChanges reports for amountInput. That hookup
        // happens only in the first-bind block of executeBindings(), so this listener is silent
        // until the first pass has run.
        @Override
        public final void onChange() {
            Integer readIntValue = IntEditTextBindingsKt.readIntValue(CreditRequestStep0FragmentBinding.this.amountInput);
            CreditRequestStep0Fragment.ScreenBindings screenBindings = CreditRequestStep0FragmentBinding.this.viewModel;
            // With no model, or a model whose sliderPosition is null, the parsed value is dropped
            // and nothing else changes. readIntValue may give null, for example for an empty
            // field, and that null is stored as is.
            if (screenBindings != null) {
                MutableLiveData<Integer> mutableLiveData = screenBindings.sliderPosition;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(readIntValue);
                }
            }
        }
    };
    /**
     * The four click handlers come from the constructor, each with its fixed source id. They are
     * attached to their views only in the first-bind block of executeBindings(), so setting a new
     * model keeps the same handlers.
     */
    public final ViewClickHandler checkboxClickListener;
    public final ViewClickHandler infoClickListener;
    public final ViewClickHandler sendClickListener;
    /**
     * Two-way path from termMonthsInput into the model's termMonths. A write here sets bit 1
     * through onFieldChange, and the next executeBindings() pass writes the value back with
     * setIntValue on termMonthsInput. mboundView14 is paired with that same field.
     */
    public final InverseBindingListener termMonthsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Integer readIntValue = IntEditTextBindingsKt.readIntValue(CreditRequestStep0FragmentBinding.this.termMonthsInput);
            CreditRequestStep0Fragment.ScreenBindings screenBindings = CreditRequestStep0FragmentBinding.this.viewModel;
            if (screenBindings != null) {
                MutableLiveData<Integer> mutableLiveData = screenBindings.termMonths;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(readIntValue);
                }
            }
        }
    };
    /**
     * A text watcher on termsInput copies its text as a String into termsText. That LiveData sits
     * on bit 7, and executeBindings() writes it back to termsInput with
     * TextViewBindingAdapter.setText. The same null checks as the other listeners apply: with no
     * model the text is not stored.
     */
    public final InverseBindingListener termsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(CreditRequestStep0FragmentBinding.this.termsInput);
            CreditRequestStep0Fragment.ScreenBindings screenBindings = CreditRequestStep0FragmentBinding.this.viewModel;
            if (screenBindings != null) {
                MutableLiveData<String> mutableLiveData = screenBindings.termsText;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(text);
                }
            }
        }
    };
    public final ViewClickHandler termsClickListener;
    /**
     * Starts as -1 (all bits set) so that nothing reads as clean before invalidateAll() runs. invalidateAll() then
     * replaces it with the first-bind bit only.
     */
    public long dirtyFlags = -1L;
    /**
     * Views that carry binding expressions but have no named field in the base class. Each name's
     * number is the view's slot in the bindings array, and the constructor casts each one by that
     * index. For example, mboundView22 is the send button that sendClickListener drives and whose
     * visibility, enabled state and progress mode come from the model.
     */
    public final FrameLayout mboundView1;
    public final IntPairedSeekBar mboundView11;
    public final TextView mboundView13;
    public final IntPairedSeekBar mboundView14;
    public final AmountTextView mboundView15;
    public final ImageView mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView2;
    public final TextView mboundView20;
    public final TextView mboundView21;
    public final TwoLineButtonWithProgress mboundView22;
    public final TextView mboundView6;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final NestedScrollView mboundView9;

    static {
        // The static block fills viewIdMap once per class load, before any constructor can pass it
        // to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.collapsing_toolbar, 23);
        viewIdMap.put(R.id.toolbar, 24);
    }

    public CreditRequestStep0FragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns an array of 25 slots, indices 0 to 24.
        // The indices come from the layout's binding tags and from viewIdMap. The private
        // constructor depends on every index holding the view type it casts to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private CreditRequestStep0FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views that have ids to the base class in a fixed order, which fills fields
        // such as amountInput, termsCheckBox and termMonthsInput. A wrong index here would give a
        // ClassCastException or bind the wrong view.
        super(
            bindingComponent,
            root,
            (IntEditText) bindings[10],
            (AppBarLayout) bindings[3],
            (TextInputEditText) bindings[18],
            (CheckBox) bindings[19],
            (CollapsingToolbarLayout) bindings[23],
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[5],
            (IntEditText) bindings[12],
            (Toolbar) bindings[24]
        );
        // Clearing each view's tag removes the binding tag the layout put there, so later
        // tag-based lookups do not see it. The same is done for every mboundView field below and
        // for the root CoordinatorLayout in slot 0.
        IntEditText intEditText = this.amountInput;
        intEditText.setTag(null);
        this.appBarLayout.setTag(null);
        this.termsInput.setTag(null);
        this.termsCheckBox.setTag(null);
        ImageView imageView = this.amountHintIcon;
        imageView.setTag(null);
        ImageView imageView2 = this.rateHintIcon;
        imageView2.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IntPairedSeekBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (IntPairedSeekBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AmountTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TwoLineButtonWithProgress) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (NestedScrollView) bindings[9];
        this.mboundView9.setTag(null);
        IntEditText intEditText2 = this.termMonthsInput;
        intEditText2.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding, which is where the data
        // binding library looks to find an existing binding from a view.
        View view2 = root;
        view2.setTag(R.id.dataBinding, this);
        // The ids 1..4 given to each ViewClickHandler select the branch in onClick. They must stay in
        // step with it: 1 is info, 2 is the checkbox, 3 is the terms text, 4 is send.
        this.termsClickListener = new ViewClickHandler(this, 3);
        this.infoClickListener = new ViewClickHandler(this, 1);
        this.sendClickListener = new ViewClickHandler(this, 4);
        this.checkboxClickListener = new ViewClickHandler(this, 2);
        // Called last, once every field and handler exists. It sets dirtyFlags to the first-bind
        // bit alone and requests a rebind, so the first executeBindings() pass fills every view,
        // registers every LiveData and attaches the listeners.
        invalidateAll();
    }

    /**
     * Called when a LiveData registered by updateLiveDataRegistration changes. localFieldId is the
     * slot passed at registration, and case n sets bit 1 << n. For example, a change to
     * termMonths, which is registered in slot 1, sets 0x2. A fieldId other than 0 is not handled
     * and returns false. Returning true tells the base class the binding is dirty and a rebind
     * should be scheduled. Any slot outside 0 to 27 falls to the default and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object targetObj) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    // The lock is the same one executeBindings(), hasPendingBindings() and
                    // invalidateAll() take. Because of that, a bit set here from another thread is
                    // never lost between executeBindings() reading the flags and clearing them.
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                MutableLiveData<Boolean> observable = (MutableLiveData<Boolean>) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            case 4: {
                LiveData liveData = (LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    // Slot 4 is rateHint. Its bit 0x10 is tested with the model and first-bind
                    // bits by the mask 0x30000010 in executeBindings(), both where the value is
                    // read and where rateHintIcon is updated.
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                MutableLiveData<String> observable = (MutableLiveData<String>) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 8: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 11: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 12: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 13: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 14: {
                LiveData liveData = (LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 15: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 16: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 17: {
                MutableLiveData<SpannableString> observable = (MutableLiveData<SpannableString>) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 18: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 19: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 20: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 21: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 22: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 23: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 24: {
                LiveData liveData = (LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    // Slot 24 is amountHint. Bit 0x1000000 appears in the mask 0x31000000 both
                    // where amountHint is read and where the amountHintIcon image is set.
                    this.dirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 25: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 26: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 27: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) targetObj;
                if (fieldId != 0) return false;
                synchronized (this) {
                    // Slot 27 is hasRate, the highest slot. Its bit 0x8000000 is the last field
                    // bit below the model bit 0x10000000 that setStep0Model uses.
                    this.dirtyFlags |= 0x8000000L;
                }
                return true;
            }
            // Unknown slots are ignored, so a registration made with a slot that has no case here
            // would never trigger a rebind.
            default:
                return false;
        }
    }

    /**
     * Variable id 18 is the step0Model variable, the same id setStep0Model passes to
     * notifyPropertyChanged. Any other id returns false, telling the caller this binding has no
     * such variable. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            setStep0Model((CreditRequestStep0Fragment.ScreenBindings) value);
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 28. Every read and update mask in executeBindings() includes
     * bit 28, so the next pass rereads every field of the new model and calls
     * updateLiveDataRegistration for each slot. That moves the observers off the old model's
     * LiveData. Passing null has the same effect: every slot is registered with null and the views
     * get default values.
     */
    @Override
    public final void setStep0Model(CreditRequestStep0Fragment.ScreenBindings step0Model) {
        this.viewModel = step0Model;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000L;
        }
        // notifyPropertyChanged(18) tells observers of this binding that step0Model changed.
        // requestRebind() then schedules executeBindings() rather than running it at once.
        notifyPropertyChanged(18);
        this.requestRebind();
    }

    /**
     * Dispatches on the source id fixed at construction. Every branch first checks that a model is
     * set and does nothing without one. Branches 1 and 4 track an event before they act. Branch 2
     * reads the checkbox state, and branch 3 shows the conditions sheet. Ids other than 1 to 4
     * fall through and do nothing.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    // Source 4 is the send button. The event is tracked before sendRequest() runs,
                    // so it is recorded even if the request then fails. fragment and ownerFragment
                    // are both read from screenBindings.fragment and are the same object.
                    if (sourceId == 4) {
                        CreditRequestStep0Fragment.ScreenBindings screenBindings = this.viewModel;
                        boolean hasModel;
                        if (screenBindings != null) {
                            hasModel = true;
                        } else {
                            hasModel = false;
                        }

                        if (hasModel) {
                            CreditRequestStep0Fragment fragment = screenBindings.fragment;
                            String screenName = fragment.getString(R.string.appmetrica_screen_credit_request);
                            CreditRequestStep0Fragment ownerFragment = screenBindings.fragment;
                            String eventName = ownerFragment.getString(R.string.appmetrica_event_credit_request_send);
                            // The trailing 4 goes to ViewUtils.trackEvent as given. Its meaning is
                            // defined there.
                            ViewUtils.trackEvent(fragment, screenName, eventName, 4);

                            ownerFragment.getViewModel().sendRequest();
                        }
                    }
                } else {
                    // Source 3 is the conditions text. The sheet needs both the current
                    // CheckBoxResult and the ClientProfile from the fragment's view model. If
                    // either LiveData has no value yet, the click does nothing. Only their values
                    // at click time are used, and no observer is added.
                    CreditRequestStep0Fragment.ScreenBindings screenBindings = this.viewModel;
                    boolean hasModel;
                    if (screenBindings != null) {
                        hasModel = true;
                    } else {
                        hasModel = false;
                    }

                    if (hasModel) {
                        CreditRequestStep0Fragment fragment = screenBindings.fragment;
                        CheckBoxResult checkBoxResult = (CheckBoxResult) fragment.getViewModel().checkBoxResult().getValue();
                        if (checkBoxResult != null) {
                            ClientProfile clientProfile = (ClientProfile) fragment.getViewModel().clientProfile().getValue();
                            if (clientProfile != null) {
                                AgreementTexts termsHints = clientProfile.termsHints;
                                ConditionsBottomSheet conditionsSheet = new ConditionsBottomSheet();
                                // The arguments are built once from the profile's termsHints and
                                // the CheckBoxResult and set before show(). The sheet is shown on
                                // the parent fragment manager with no tag, so repeated clicks can
                                // add more than one sheet.
                                conditionsSheet.setArguments(
                                    ViewUtils.createArguments(new ConditionsBottomSheet.ConditionsArgs(termsHints, checkBoxResult))
                                );
                                conditionsSheet.show(fragment.getParentFragmentManager(), null);
                            }
                        }
                    }
                }
            } else {
                // Source 2 is the terms checkbox. The cast to CheckBox holds because
                // checkboxClickListener is attached only to termsCheckBox in executeBindings().
                // isChecked() gives the state after the click has toggled the box, and the view
                // model gets that state.
                CreditRequestStep0Fragment.ScreenBindings screenBindings = this.viewModel;
                boolean hasModel;
                if (screenBindings != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }

                if (hasModel) {
                    CheckBox checkBox = (CheckBox) view;
                    CreditRequestStep0Fragment fragment = screenBindings.fragment;
                    fragment.getViewModel().onCheckboxChanged(checkBox.isChecked());
                }
            }
        } else {
            // Source 1 is the info icon, mboundView16. The event is tracked whenever a model is
            // set, even when no sheet follows. The InfoBottomSheet is shown only when the client
            // profile and its monthlyPaymentInfo are both non-null.
            CreditRequestStep0Fragment.ScreenBindings screenBindings = this.viewModel;
            boolean hasModel;
            if (screenBindings != null) {
                hasModel = true;
            } else {
                hasModel = false;
            }

            if (hasModel) {
                CreditRequestStep0Fragment fragment = screenBindings.fragment;
                String screenName = fragment.getString(
                    R.string.appmetrica_screen_credit_request
                );
                CreditRequestStep0Fragment ownerFragment = screenBindings.fragment;
                String eventName = ownerFragment.getString(
                    R.string.appmetrica_event_credit_request_view_monthly_payment_info
                );
                ViewUtils.trackEvent(fragment, screenName, eventName, 4);

                ClientProfile clientProfile = (ClientProfile) ownerFragment.getViewModel().clientProfile().getValue();
                if (clientProfile != null) {
                    String monthlyPaymentInfo = clientProfile.monthlyPaymentInfo;
                    if (monthlyPaymentInfo != null) {
                        InfoBottomSheet infoSheet = new InfoBottomSheet();
                        infoSheet.setArguments(ViewUtils.createArguments(new InfoBottomSheet.InfoArgs(monthlyPaymentInfo)));
                        infoSheet.show(ownerFragment.getParentFragmentManager(), null);
                    }
                }
            }
        }
    }

    // Bits 0..27 mark the observed LiveData fields, bit 28 the model variable, bit 29 the first full bind.
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. Any onFieldChange that lands during
        // this pass sets bits in the cleared field, which schedules the next pass, and the bits
        // are not wiped at the end of this one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once for the whole pass. If it is null, every LiveData below is null,
        // each slot is registered with null and so stops being observed, and the views get null or
        // false values.
        CreditRequestStep0Fragment.ScreenBindings screenBindings = this.viewModel;
        double rateValue = 0.0;
        boolean isAgreed;
        SpacedDigitsFormatter linkHandler;
        boolean hasTermYearsLabel;
        String termLabel;
        SpannableStringBuilder conditionsText;
        Integer termMonths;
        Boolean isFormValid;
        Boolean isRequestBlocked;
        Boolean isButtonEnabled;
        String rateHint;
        String termYearsLabel;
        Integer minTermMonths;
        Integer maxTermMonths;
        String amountText;
        Integer maxValue;
        boolean isProcessing;
        String errorText;
        SpannableString policyText;
        Boolean hasAmount;
        Integer minValue;
        Integer sliderPosition;
        Boolean hasError;
        String titleText;
        String amountHint;
        String subtitleText;
        Boolean hasRate;
        String termsText;
        Boolean isLoading;
        Boolean isSubmitEnabled;
        boolean hasNoRate;
        // The mask 0x3fffffff covers bits 0 to 29. Each block below uses the mask 0x30000000 plus
        // its own field bit, so it runs for its own change, a new model or the first bind. For
        // example, with only termMonths changed the flags are 0x2. The termMonths block matches
        // because 0x30000002 & 0x2 is 0x2, while conditionsText stays null because 0x30000001 &
        // 0x2 is 0. Each view update later uses the same mask as its read, so a value left null
        // here is never written to a view.
        if ((0x3fffffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x30000001L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.conditionsText;
                } else {
                    data = null;
                }
                // Registers the LiveData in slot 0 so its changes come back as onFieldChange(0, …)
                // and set bit 0. Slot, case and bit must all stay equal. Passing null removes any
                // earlier registration in that slot.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    conditionsText = (SpannableStringBuilder) data.getValue();
                } else {
                    conditionsText = null;
                }
            } else {
                conditionsText = null;
            }

            if ((dirtyFlags & 0x30000002L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.termMonths;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    termMonths = (Integer) data.getValue();
                } else {
                    termMonths = null;
                }
            } else {
                termMonths = null;
            }

            if ((dirtyFlags & 0x30000004L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.isAgreed;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // safeUnbox turns a null Boolean into false. A missing model or an unset isAgreed
                // therefore leaves termsCheckBox unchecked.
                isAgreed = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isAgreed = false;
            }

            if ((dirtyFlags & 0x30000008L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.isButtonEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    isButtonEnabled = (Boolean) data.getValue();
                } else {
                    isButtonEnabled = null;
                }
            } else {
                isButtonEnabled = null;
            }

            if ((dirtyFlags & 0x30000010L) != 0L) {
                LiveData<String> data;
                if (screenBindings != null) {
                    data = screenBindings.rateHint;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    rateHint = data.getValue();
                } else {
                    rateHint = null;
                }
            } else {
                rateHint = null;
            }

            if ((dirtyFlags & 0x30000020L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.isFormValid;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    isFormValid = (Boolean) data.getValue();
                } else {
                    isFormValid = null;
                }
            } else {
                isFormValid = null;
            }

            if ((dirtyFlags & 0x30000040L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.isRequestBlocked;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    isRequestBlocked = (Boolean) data.getValue();
                } else {
                    isRequestBlocked = null;
                }
            } else {
                isRequestBlocked = null;
            }

            if ((dirtyFlags & 0x30000080L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.termsText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    termsText = (String) data.getValue();
                } else {
                    termsText = null;
                }
            } else {
                termsText = null;
            }

            // linkHandler is a plain field of the model, not a LiveData. It has no slot and is
            // refreshed only on the model bit or the first-bind bit, so a later change to that
            // field is not picked up until the next setStep0Model or invalidateAll().
            linkHandler = (dirtyFlags & 0x30000000L) != 0L && screenBindings != null ? screenBindings.linkHandler : null;

            if ((dirtyFlags & 0x30000100L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.termYearsLabel;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    termYearsLabel = (String) data.getValue();
                } else {
                    termYearsLabel = null;
                }
                // Derived only from whether the label is null. An empty string still counts as
                // present, so mboundView13 is shown with empty text. A null label gives false.
                if (termYearsLabel != null) {
                    hasTermYearsLabel = true;
                } else {
                    hasTermYearsLabel = false;
                }
            } else {
                termYearsLabel = null;
                hasTermYearsLabel = false;
            }

            if ((dirtyFlags & 0x30000200L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.isLoading;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    isLoading = (Boolean) data.getValue();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }

            if ((dirtyFlags & 0x30000400L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.minTermMonths;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    minTermMonths = (Integer) data.getValue();
                } else {
                    minTermMonths = null;
                }
            } else {
                minTermMonths = null;
            }

            if ((dirtyFlags & 0x30000800L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.maxTermMonths;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    maxTermMonths = (Integer) data.getValue();
                } else {
                    maxTermMonths = null;
                }
            } else {
                maxTermMonths = null;
            }

            if ((dirtyFlags & 0x30001000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.amountText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    amountText = (String) data.getValue();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }

            if ((dirtyFlags & 0x30002000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.maxValue;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    maxValue = (Integer) data.getValue();
                } else {
                    maxValue = null;
                }
            } else {
                maxValue = null;
            }

            if ((dirtyFlags & 0x30004000L) != 0L) {
                LiveData<Boolean> data;
                if (screenBindings != null) {
                    data = screenBindings.isProcessing;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                // A null isProcessing unboxes to false, and mboundView22.setEnabled then receives
                // false.
                isProcessing = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                isProcessing = false;
            }

            if ((dirtyFlags & 0x30008000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.errorText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    errorText = (String) data.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }

            if ((dirtyFlags & 0x30010000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.isSubmitEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    isSubmitEnabled = (Boolean) data.getValue();
                } else {
                    isSubmitEnabled = null;
                }
            } else {
                isSubmitEnabled = null;
            }

            if ((dirtyFlags & 0x30020000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.policyText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    policyText = (SpannableString) data.getValue();
                } else {
                    policyText = null;
                }
            } else {
                policyText = null;
            }

            if ((dirtyFlags & 0x30040000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.hasAmount;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    hasAmount = (Boolean) data.getValue();
                } else {
                    hasAmount = null;
                }
            } else {
                hasAmount = null;
            }

            if ((dirtyFlags & 0x30080000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.minValue;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    minValue = (Integer) data.getValue();
                } else {
                    minValue = null;
                }
            } else {
                minValue = null;
            }

            if ((dirtyFlags & 0x30100000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.sliderPosition;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                if (data != null) {
                    sliderPosition = (Integer) data.getValue();
                } else {
                    sliderPosition = null;
                }
            } else {
                sliderPosition = null;
            }

            if ((dirtyFlags & 0x30200000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.rateValue;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                // This block has no else branch, so rateValue keeps its starting value of 0.0.
                // That is harmless, because mboundView15.setAmount runs only under the same mask
                // 0x30200000. A null Double also unboxes to 0.0 here.
                rateValue = ViewDataBinding.safeUnbox(data != null ? (Double) data.getValue() : null);
            }

            if ((dirtyFlags & 0x30400000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.hasError;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    hasError = (Boolean) data.getValue();
                } else {
                    hasError = null;
                }
            } else {
                hasError = null;
            }

            if ((dirtyFlags & 0x30800000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.titleText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                if (data != null) {
                    titleText = (String) data.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }

            if ((dirtyFlags & 0x31000000L) != 0L) {
                LiveData<String> data;
                if (screenBindings != null) {
                    data = screenBindings.amountHint;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if (data != null) {
                    amountHint = data.getValue();
                } else {
                    amountHint = null;
                }
            } else {
                amountHint = null;
            }

            if ((dirtyFlags & 0x32000000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.subtitleText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(25, data);
                if (data != null) {
                    subtitleText = (String) data.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }

            if ((dirtyFlags & 0x34000000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.termLabel;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(26, data);
                if (data != null) {
                    termLabel = (String) data.getValue();
                } else {
                    termLabel = null;
                }
            } else {
                termLabel = null;
            }

            if ((dirtyFlags & 0x38000000L) != 0L) {
                LiveData data;
                if (screenBindings != null) {
                    data = screenBindings.hasRate;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                if (data != null) {
                    hasRate = (Boolean) data.getValue();
                } else {
                    hasRate = null;
                }
                // hasNoRate is the inverse of the unboxed hasRate. For example, hasRate null
                // unboxes to false, so hasNoRate is true and mboundView17 gets true while
                // mboundView15 gets the raw null.
                hasNoRate = !ViewDataBinding.safeUnbox(hasRate);
            } else {
                hasRate = null;
                hasNoRate = false;
            }
        } else {
            rateValue = 0.0;
            isLoading = null;
            sliderPosition = null;
            hasTermYearsLabel = false;
            maxValue = null;
            isAgreed = false;
            hasRate = null;
            minValue = null;
            subtitleText = null;
            isSubmitEnabled = null;
            linkHandler = null;
            termsText = null;
            termYearsLabel = null;
            hasNoRate = false;
            isProcessing = false;
            errorText = null;
            rateHint = null;
            amountHint = null;
            titleText = null;
            policyText = null;
            hasError = null;
            isFormValid = null;
            conditionsText = null;
            isButtonEnabled = null;
            isRequestBlocked = null;
            hasAmount = null;
            amountText = null;
            termMonths = null;
            maxTermMonths = null;
            minTermMonths = null;
            termLabel = null;
        }

        // The text validation on amountInput follows the model's linkHandler and is set again only
        // when the model changes or on the first bind.
        if ((dirtyFlags & 0x30000000L) != 0L) {
            BindingAdapters.setTextValidation(this.amountInput, linkHandler);
        }

        // Closes the two-way loop for the amount: amountListener writes the field into
        // sliderPosition, and this writes sliderPosition back into amountInput. On the first pass
        // this write happens before bindTextChanges below attaches amountListener.
        if ((dirtyFlags & 0x30100000L) != 0L) {
            IntEditTextBindingsKt.setIntValue(this.amountInput, sliderPosition);
        }

        // Bit 29 is set only by invalidateAll(), so listeners, text watchers, click handlers and
        // the seek-bar pairing are attached once per invalidation. setStep0Model does not reattach
        // them. mboundView11 is paired with amountInput and mboundView14 with termMonthsInput.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            IntEditTextBindingsKt.bindTextChanges(this.amountInput, this.amountListener);
            TextViewBindingAdapter.setTextWatcher(this.termsInput, this.termsListener);
            this.termsCheckBox.setOnClickListener(this.checkboxClickListener);
            this.mboundView11.setIntEditText(this.amountInput);
            this.mboundView14.setIntEditText(this.termMonthsInput);
            this.mboundView16.setOnClickListener(this.infoClickListener);
            this.mboundView20.setOnClickListener(this.termsClickListener);
            this.mboundView22.setOnClickListener(this.sendClickListener);
            IntEditTextBindingsKt.bindTextChanges(this.termMonthsInput, this.termMonthsListener);
        }

        // setMax and setMin get the raw Integer values, which may be null when the LiveData has no
        // value or the model is missing. They run on separate bits, so either bound can change
        // alone.
        if ((dirtyFlags & 0x30002000L) != 0L) {
            this.amountInput.setMax(maxValue);
        }

        if ((dirtyFlags & 0x30080000L) != 0L) {
            this.amountInput.setMin(minValue);
        }

        // One value, subtitleText, is used both as the postfix of amountInput and as the currency
        // symbol of the amount shown in mboundView15.
        if ((dirtyFlags & 0x32000000L) != 0L) {
            this.amountInput.setPostfix(subtitleText);
            this.mboundView15.setCurrencySymbol(subtitleText);
        }

        // A single flag, isSubmitEnabled, controls the visibility of both the app bar and the
        // scroll view, so the two always change together.
        if ((dirtyFlags & 0x30010000L) != 0L) {
            BindingAdapters.setVisible(this.appBarLayout, isSubmitEnabled);
            BindingAdapters.setVisible(this.mboundView9, isSubmitEnabled);
        }

        if ((dirtyFlags & 0x30000080L) != 0L) {
            TextViewBindingAdapter.setText(this.termsInput, termsText);
        }

        // Sets the checkbox from the model. User taps reach the model only through onClick branch
        // 2, and the new state shows here once the model updates isAgreed.
        if ((dirtyFlags & 0x30000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, isAgreed);
        }

        // Passes the icon's current drawable together with amountHint to
        // BindingAdapters.setImageSources. The last three arguments are always null here.
        if ((dirtyFlags & 0x31000000L) != 0L) {
            ImageView amountHintView = this.amountHintIcon;
            BindingAdapters.setImageSources(amountHintView, amountHintView.getDrawable(), amountHint, null, null, null);
        }

        if ((dirtyFlags & 0x30000010L) != 0L) {
            ImageView rateHintView = this.rateHintIcon;
            BindingAdapters.setImageSources(rateHintView, rateHintView.getDrawable(), rateHint, null, null, null);
        }

        if ((dirtyFlags & 0x30000200L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, isLoading);
        }

        // Text and visibility come from the same label under the same mask. A null label sets
        // empty text and passes false for visibility.
        if ((dirtyFlags & 0x30000100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, termYearsLabel);
            BindingAdapters.setVisible(this.mboundView13, hasTermYearsLabel);
        }

        // hasRate and hasNoRate are set under one mask, so mboundView15 and mboundView17 switch at
        // the same time.
        if ((dirtyFlags & 0x38000000L) != 0L) {
            BindingAdapters.setVisible(this.mboundView15, hasRate);
            BindingAdapters.setVisible(this.mboundView17, hasNoRate);
        }

        if ((dirtyFlags & 0x30200000L) != 0L) {
            this.mboundView15.setAmount(rateValue);
        }

        // isFormValid controls the visibility of mboundView16, the icon wired to
        // infoClickListener, so the info sheet can be opened only while it is shown.
        if ((dirtyFlags & 0x30000020L) != 0L) {
            BindingAdapters.setVisible(this.mboundView16, isFormValid);
        }

        // The error text and its visibility sit on separate bits, errorText on 15 and hasError on
        // 22, so one can change without the other.
        if ((dirtyFlags & 0x30008000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, errorText);
        }

        if ((dirtyFlags & 0x30400000L) != 0L) {
            BindingAdapters.setVisible(this.mboundView2, hasError);
        }

        // conditionsText fills mboundView20, the same view whose clicks open the conditions sheet
        // through termsClickListener.
        if ((dirtyFlags & 0x30000001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, conditionsText);
        }

        if ((dirtyFlags & 0x30020000L) != 0L) {
            BindingAdapters.setSpannedText(this.mboundView21, policyText);
        }

        // The send button's enabled state, visibility and progress mode each come from their own
        // LiveData and bit: 14, 3 and 6.
        if ((dirtyFlags & 0x30004000L) != 0L) {
            this.mboundView22.setEnabled(isProcessing);
        }

        if ((dirtyFlags & 0x30000008L) != 0L) {
            BindingAdapters.setVisible(this.mboundView22, isButtonEnabled);
        }

        if ((dirtyFlags & 0x30000040L) != 0L) {
            BindingAdapters.setProgressMode(this.mboundView22, isRequestBlocked);
        }

        if ((0x30800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, titleText);
        }

        if ((0x30040000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.mboundView7, hasAmount);
        }

        if ((0x30001000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, amountText);
        }

        // termMonthsInput gets its value, bounds and postfix from four separate bits: 1, 11, 10
        // and 26. A change to one, such as maxTermMonths, updates only that setter.
        if ((dirtyFlags & 0x30000002L) != 0L) {
            IntEditTextBindingsKt.setIntValue(this.termMonthsInput, termMonths);
        }

        if ((0x30000800L & dirtyFlags) != 0L) {
            this.termMonthsInput.setMax(maxTermMonths);
        }

        if ((dirtyFlags & 0x30000400L) != 0L) {
            this.termMonthsInput.setMin(minTermMonths);
        }

        if ((dirtyFlags & 0x34000000L) != 0L) {
            this.termMonthsInput.setPostfix(termLabel);
        }
    }

    /**
     * True while any bit is set. That includes the starting value -1 before the constructor's
     * invalidateAll() replaces it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns bit 29 alone (536870912 is 0x20000000) rather than OR-ing it in, so any pending
     * field bits are dropped. Nothing is lost, because every mask in executeBindings() includes
     * bit 29 and the next pass rereads and updates everything. requestRebind() is called outside
     * the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 536870912L;
        }

        this.requestRebind();
    }
}
