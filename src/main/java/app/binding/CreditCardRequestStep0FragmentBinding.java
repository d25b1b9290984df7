/*
 * Binds a credit card request form to a CreditCardRequestStep0Fragment.UiBindings holder. It
 * pushes the holder's LiveData values and CellValue contents into the views, and pushes user
 * edits, clicks and finished edits back. State lives in mDirtyFlags: bits 0 to 31 each stand for
 * one observed LiveData, bit 32 for a new listener and bit 33 for a full rebind. onFieldChange
 * sets the matching bit and a rebind is scheduled; executeBindings then takes and clears the flags
 * under the lock and refreshes only the view groups whose masks match. Edits return through
 * InverseBindingListener watchers, while clicks and finished edits arrive as integer ids at
 * onClick and onCallbackEditingFinished.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.EditingFinishedListener;
import callback.ViewClickHandler;
import app.cells.CellValue;
import app.encoding.proto.LazyFactory;
import app.message.PaymentMode;
import app.ui2.IntEditTextBindingsKt;
import app.ui2.SpacedDigitsFormatter;
import app.ui4.BindingAdapters;
import app.utils.ViewUtils;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0Fragment;

/**
 * Implements both callback interfaces so each ViewClickHandler and EditingFinishedListener built
 * in the constructor can call back into this object with its own id. One switch per interface then
 * picks the action, so a new callback needs both a new id here and a matching case there.
 */
public final class CreditCardRequestStep0FragmentBinding extends CreditCardRequestStep0Binding implements EditingFinishedListener.EditingFinishedCallback, ViewClickHandler.ClickCallback {
    /**
     * Maps layout resource ids to slots in the array that mapBindings fills. It is shared by every
     * instance of this binding and filled once, in the static block, before any constructor runs.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * These view references are filled from fixed slots of the mapped bindings array in the
     * private constructor. The slot number, not the field name, decides which view each one holds.
     */
    public final PadToVisibleFrameLayout amountPad;
    public final IntPairedSeekBar amountSeekBar;
    public final TextInputLayout amountInputLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TwoLineButtonWithProgress actionButton;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView percentText;
    public final PadToVisibleFrameLayout termPad;
    public final TextInputLayout rateInputLayout;
    public final TextInputLayout periodInputLayout;
    public final TextInputLayout feeInputLayout;
    public final TextInputLayout commissionInputLayout;
    public final TextInputLayout phoneInputLayout;
    public final LinearLayout contentLayout;
    /**
     * Two-way path from intInput back into listener.title, which executeBindings watches under bit
     * 28 and writes into intInput through setIntValue. A null from readIntValue is stored as null.
     * When the listener or its title is null, the edit is dropped and nothing is stored. The
     * watcher is attached only in the bit 33 block.
     */
    public final InverseBindingListener amountWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    Integer amount =
                            IntEditTextBindingsKt.readIntValue(intInput);
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        MutableLiveData<Integer> livedata = listener.title;
                        if (livedata != null) {
                            livedata.setValue(amount);
                        }
                    }
                }
            };
    /**
     * Two-way path for agreeCheckBox: its checked state goes into listener.toolbarVisible, which
     * executeBindings watches under bit 19 and copies back into the same checkbox. With no
     * listener or no LiveData, a tap changes only the view and leaves the holder untouched.
     */
    public final InverseBindingListener checkedWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    boolean checked = agreeCheckBox.isChecked();
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        MutableLiveData<Boolean> livedata = listener.toolbarVisible;
                        if (livedata != null) {
                            livedata.setValue(checked);
                        }
                    }
                }
            };
    public final InverseBindingListener firstTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the phoneInput text into fieldErrorOne.value. That write sets
                    // bit 30, which feeds the text back into phoneInput.
                    String fieldErrorOneText = TextViewBindingAdapter.getTextString(phoneInput);
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        // A null at any step (listener, cell or the cell's LiveData) drops the
                        // text without an error, so edits made before setListener are not kept
                        // anywhere but the view.
                        CellValue fieldErrorOne = listener.fieldErrorOne;
                        if (fieldErrorOne != null) {
                            // Precondition: fieldErrorOne.value must be a MutableLiveData, or this
                            // cast throws ClassCastException. The String type argument is not
                            // checked at run time.
                            MutableLiveData<String> livedata = (MutableLiveData<String>) fieldErrorOne.value;
                            if (livedata != null) {
                                livedata.setValue(fieldErrorOneText);
                            }
                        }
                    }
                }
            };
    public final InverseBindingListener secondTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the emailInput text into nameError.value, which is observed
                    // under bit 11.
                    String nameErrorText = TextViewBindingAdapter.getTextString(emailInput);
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        // The nameError cell also drives rateInputLayout's error under bit 10, so
                        // text stored here and the error shown beside it come from one cell.
                        CellValue nameError = listener.nameError;
                        if (nameError != null) {
                            MutableLiveData<String> livedata = (MutableLiveData<String>) nameError.value;
                            if (livedata != null) {
                                // MutableLiveData.setValue must run on the main thread. Text
                                // change events from the view arrive there, so no postValue is
                                // needed.
                                livedata.setValue(nameErrorText);
                            }
                        }
                    }
                }
            };
    public final InverseBindingListener thirdCheckedWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the tariffUpdateAgreeCheckBox state into fieldErrorThree.value, which is
                    // observed under bit 23.
                    boolean fieldErrorThreeText = tariffUpdateAgreeCheckBox.isChecked();
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        // Unlike the text watchers, this one has no EditingFinishedListener
                        // partner: no case in onCallbackEditingFinished runs fieldErrorThree.
                        CellValue fieldErrorThree = listener.fieldErrorThree;
                        if (fieldErrorThree != null) {
                            MutableLiveData<Boolean> livedata = (MutableLiveData<Boolean>) fieldErrorThree.value;
                            if (livedata != null) {
                                livedata.setValue(fieldErrorThreeText);
                            }
                        }
                    }
                }
            };
    public final InverseBindingListener fourthTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the innInput text into fieldErrorFour.value, which is observed
                    // under bit 13.
                    String fieldErrorFourText = TextViewBindingAdapter.getTextString(innInput);
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        // innInput pairs with callbackFive. Finishing an edit there runs the same
                        // fieldErrorFour cell whose value this watcher fills, and that cell's
                        // error is shown on feeInputLayout under bit 4.
                        CellValue fieldErrorFour = listener.fieldErrorFour;
                        if (fieldErrorFour != null) {
                            MutableLiveData<String> livedata = (MutableLiveData<String>) fieldErrorFour.value;
                            if (livedata != null) {
                                livedata.setValue(fieldErrorFourText);
                            }
                        }
                    }
                }
            };
    public final InverseBindingListener fifthTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the addressInput text into fieldErrorFive.value, which is
                    // observed under bit 5.
                    String fieldErrorFiveText = TextViewBindingAdapter.getTextString(addressInput);
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        // addressInput also receives the fixed validation pattern in the bit 33
                        // block. This watcher stores whatever text the view reports, and
                        // callbackSix runs fieldErrorFive when editing finishes.
                        CellValue fieldErrorFive = listener.fieldErrorFive;
                        if (fieldErrorFive != null) {
                            MutableLiveData<String> livedata = (MutableLiveData<String>) fieldErrorFive.value;
                            if (livedata != null) {
                                livedata.setValue(fieldErrorFiveText);
                            }
                        }
                    }
                }
            };
    public final InverseBindingListener sixthTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the amountInput text into fieldErrorSix.value, which is
                    // observed under bit 9.
                    String fieldErrorSixText = TextViewBindingAdapter.getTextString(amountInput);
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        // amountInput pairs with callbackFour, which runs fieldErrorSix. That
                        // cell's error LiveData is shown on periodInputLayout under bit 16.
                        CellValue fieldErrorSix = listener.fieldErrorSix;
                        if (fieldErrorSix != null) {
                            MutableLiveData<String> livedata = (MutableLiveData<String>) fieldErrorSix.value;
                            if (livedata != null) {
                                livedata.setValue(fieldErrorSixText);
                            }
                        }
                    }
                }
            };
    public final InverseBindingListener seventhTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the commentInput text into fieldErrorSeven.value, which is
                    // observed under bit 29.
                    String fieldErrorSevenText = TextViewBindingAdapter.getTextString(commentInput);
                    CreditCardRequestStep0Binding binding = CreditCardRequestStep0FragmentBinding.this;
                    CreditCardRequestStep0Fragment.UiBindings listener = binding.mListener;
                    if (listener != null) {
                        // commentInput pairs with callbackTwo. The error of fieldErrorSeven is
                        // shown on amountInputLayout under bit 6.
                        CellValue fieldErrorSeven = listener.fieldErrorSeven;
                        if (fieldErrorSeven != null) {
                            MutableLiveData<String> livedata = (MutableLiveData<String>) fieldErrorSeven.value;
                            if (livedata != null) {
                                livedata.setValue(fieldErrorSevenText);
                            }
                        }
                    }
                }
            };
    /**
     * Click and editing-finished adapters, each carrying the id its switch case matches.
     * callbackTwo sits on commentInput, Three on emailInput, Four on amountInput, Five on
     * innInput, Six on addressInput and Seven on phoneInput. callbackOne sits on tariffCheckbox,
     * Eight on contentContainer and Nine on actionButton. All of them are attached only when bit
     * 33 is set.
     */
    public final EditingFinishedListener callbackTwo;
    public final ViewClickHandler callbackNine;
    public final ViewClickHandler callbackOne;
    public final ViewClickHandler callbackEight;
    public final EditingFinishedListener callbackSeven;
    public final EditingFinishedListener callbackSix;
    public final EditingFinishedListener callbackFive;
    public final EditingFinishedListener callbackFour;
    public final EditingFinishedListener callbackThree;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 33 alone
     * before any pass runs. Each write happens under synchronized (this), and executeBindings
     * copies and zeroes it in one locked step.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 34 to 39 hold views found by resource id rather than by binding tag. The 40 passed
        // to mapBindings is the array size and must stay above the largest slot listed here.
        viewIndices.put(R.id.collapsing_toolbar, 34);
        viewIndices.put(R.id.toolbar, 35);
        viewIndices.put(R.id.elementsContainer, 36);
        viewIndices.put(R.id.tariff_pdf_icon, 37);
        viewIndices.put(R.id.title, 38);
        viewIndices.put(R.id.tariff_arc, 39);
    }

    /**
     * Entry point used at inflation: mapBindings walks the view tree under root once and returns
     * the 40-slot array, which the private constructor then casts into typed fields.
     */
    public CreditCardRequestStep0FragmentBinding(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIndices));
    }

    /**
     * Each bindings index is tied to one view of the layout. Pairing an index with the wrong type
     * fails with ClassCastException while the binding is being built. Slot 0 is the root
     * CoordinatorLayout.
     */
    private CreditCardRequestStep0FragmentBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (IntEditText) bindings[13],
                (AppBarLayout) bindings[4],
                (LinearLayout) bindings[15],
                (CheckBox) bindings[30],
                (CollapsingToolbarLayout) bindings[34],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[36],
                (EditingFinishedNotifierTextInputEditText) bindings[28],
                (AppCompatImageView) bindings[5],
                (AppCompatCheckBox) bindings[11],
                (EditingFinishedNotifierTextInputEditText) bindings[19],
                (AppCompatCheckBox) bindings[22],
                (EditingFinishedNotifierTextInputEditText) bindings[24],
                (EditingFinishedNotifierTextInputEditText) bindings[26],
                (EditingFinishedNotifierTextInputEditText) bindings[21],
                (NestedScrollView) bindings[10],
                (EditingFinishedNotifierTextInputEditText) bindings[17],
                (ConstraintLayout) bindings[29],
                (Toolbar) bindings[35]);
        // Clearing each view's tag frees the tag that mapBindings used to find it. Several input
        // layouts get a tag again later, the error_tag string, in executeBindings.
        this.intInput.setTag(null);
        this.appBar.setTag(null);
        this.headerLayout.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.footerLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.helpIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The subclass's own fields are assigned here after super has taken its share of the
        // slots. Every slot from 1 to 33 ends up in exactly one field or super argument.
        this.amountPad = (PadToVisibleFrameLayout) bindings[1];
        this.amountPad.setTag(null);
        this.amountSeekBar = (IntPairedSeekBar) bindings[14];
        this.amountSeekBar.setTag(null);
        this.amountInputLayout = (TextInputLayout) bindings[16];
        this.amountInputLayout.setTag(null);
        this.rateInputLayout = (TextInputLayout) bindings[18];
        this.rateInputLayout.setTag(null);
        this.termPad = (PadToVisibleFrameLayout) bindings[2];
        this.termPad.setTag(null);
        this.periodInputLayout = (TextInputLayout) bindings[20];
        this.periodInputLayout.setTag(null);
        this.feeInputLayout = (TextInputLayout) bindings[23];
        this.feeInputLayout.setTag(null);
        this.commissionInputLayout = (TextInputLayout) bindings[25];
        this.commissionInputLayout.setTag(null);
        this.phoneInputLayout = (TextInputLayout) bindings[27];
        this.phoneInputLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[31];
        this.descriptionText.setTag(null);
        this.subtitleText = (TextView) bindings[32];
        this.subtitleText.setTag(null);
        this.actionButton = (TwoLineButtonWithProgress) bindings[33];
        this.actionButton.setTag(null);
        this.headerText = (TextView) bindings[6];
        this.headerText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.footerText = (TextView) bindings[8];
        this.footerText.setTag(null);
        this.percentText = (TextView) bindings[9];
        this.percentText.setTag(null);
        this.tariffCheckbox.setTag(null);
        this.emailInput.setTag(null);
        this.tariffUpdateAgreeCheckBox.setTag(null);
        this.innInput.setTag(null);
        this.addressInput.setTag(null);
        this.amountInput.setTag(null);
        this.scrollView.setTag(null);
        this.commentInput.setTag(null);
        this.contentContainer.setTag(null);
        // DataBindingUtil.getBinding looks up this tag, so code holding only the root view can
        // reach this binding object.
        root.setTag(R.id.dataBinding, this);
        // Each id here must match a case in onClick or onCallbackEditingFinished. EditingFinishedListener ids
        // 2 to 7 land in onCallbackEditingFinished, and ViewClickHandler ids 1, 8 and 9 land in
        // onClick.
        this.callbackTwo = new EditingFinishedListener(this, 2);
        this.callbackNine = new ViewClickHandler(this, 9);
        this.callbackOne = new ViewClickHandler(this, 1);
        this.callbackEight = new ViewClickHandler(this, 8);
        this.callbackSeven = new EditingFinishedListener(this, 7);
        this.callbackSix = new EditingFinishedListener(this, 6);
        this.callbackFive = new EditingFinishedListener(this, 5);
        this.callbackFour = new EditingFinishedListener(this, 4);
        this.callbackThree = new EditingFinishedListener(this, 3);
        // Sets bit 33 and schedules the first pass. Without it the first executeBindings would
        // find only the initial flags and none of the views would have been filled under the rules
        // the masks expect.
        invalidateAll();
    }

    /**
     * Only variable id 18 is accepted, the same id setListener passes to notifyPropertyChanged.
     * Any other id returns false so the caller learns the variable does not belong to this layout.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setListener((CreditCardRequestStep0Fragment.UiBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag, so the next executeBindings reads the new holder. Bit
     * 32 makes every LiveData group re-register against that holder, replacing the old observers.
     * Passing null unregisters them all and feeds null or false into the views. The
     * listener-attach block needs bit 33 and does not run on this call.
     */
    @Override
    public final void setListener(CreditCardRequestStep0Fragment.UiBindings listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // Dispatches by the id each ViewClickHandler was built with: 1 from tariffCheckbox, 8 from
        // contentContainer, 9 from actionButton. Any other id, and any click while mListener is
        // null, does nothing.
        switch (callbackId) {
            case 1: {
                CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
                if (listener != null) {
                    // The cast holds only because callbackOne is attached to tariffCheckbox in
                    // executeBindings. Attaching it to a view that is not a CheckBox throws here.
                    listener.fragment.getViewModel().setTermsAccepted(((CheckBox) view).isChecked());
                }
                break;
            }
            case 8: {
                CreditCardRequestStep0Fragment.UiBindings listener3 = this.mListener;
                if (listener3 != null) {
                    CreditCardRequestStep0Fragment fragment = listener3.fragment;
                    // A null tariff URL means no link, and the click is ignored. Otherwise the
                    // string is parsed as given and handed with the fragment's context to
                    // LazyFactory.openUri. requireContext throws IllegalStateException if the
                    // fragment is detached at click time.
                    String linkKey = fragment.getViewModel().getTariffUrl();
                    if (linkKey != null) {
                        Uri parsedUri = Uri.parse(linkKey);
                        Context context = fragment.requireContext();
                        LazyFactory.openUri(context, parsedUri);
                    }
                }
                break;
            }
            case 9: {
                CreditCardRequestStep0Fragment.UiBindings listener2 = this.mListener;
                if (listener2 != null) {
                    CreditCardRequestStep0Fragment fragment = listener2.fragment;
                    // The request is sent first, and the event is reported afterwards from
                    // whatever cardType holds at that moment. Mixed and Card110 each report their
                    // own screen and event strings. A null cardType, or any other PaymentMode,
                    // reports nothing.
                    fragment.getViewModel().sendRequest();
                    PaymentMode cardType = (PaymentMode) fragment.getViewModel().getCardType().getValue();
                    if (cardType != null) {
                        switch (cardType) {
                            case Mixed:
                                String screenId = fragment.getString(R.string.appmetrica_screen_mixed_card_request_step_0);
                                ViewUtils.reportEvent(fragment, screenId,
                                        fragment.getString(R.string.appmetrica_event_mixed_card_request_step_0_send_request), 4);
                                break;
                            case Card110:
                                String screenId2 = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_0);
                                ViewUtils.reportEvent(fragment, screenId2,
                                        fragment.getString(R.string.appmetrica_event_credit_card_request_step_0_send_request), 4);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onCallbackEditingFinished(int sid) {
        // Dispatches by EditingFinishedListener id, each one running the cell that the same
        // input's text watcher fills. The pairs are: 2 commentInput and fieldErrorSeven, 3
        // emailInput and nameError, 4 amountInput and fieldErrorSix, 5 innInput and
        // fieldErrorFour, 6 addressInput and fieldErrorFive, 7 phoneInput and fieldErrorOne. A
        // missing listener or cell skips the run silently.
        switch (sid) {
            case 2: {
                CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
                if (listener != null) {
                    CellValue fieldErrorSeven = listener.fieldErrorSeven;
                    if (fieldErrorSeven != null) {
                        fieldErrorSeven.run();
                    }
                }
                break;
            }
            case 3: {
                CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
                if (listener != null) {
                    CellValue nameError = listener.nameError;
                    if (nameError != null) {
                        nameError.run();
                    }
                }
                break;
            }
            case 4: {
                CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
                if (listener != null) {
                    CellValue fieldErrorSix = listener.fieldErrorSix;
                    if (fieldErrorSix != null) {
                        fieldErrorSix.run();
                    }
                }
                break;
            }
            case 5: {
                CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
                if (listener != null) {
                    CellValue fieldErrorFour = listener.fieldErrorFour;
                    if (fieldErrorFour != null) {
                        fieldErrorFour.run();
                    }
                }
                break;
            }
            case 6: {
                CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
                if (listener != null) {
                    CellValue fieldErrorFive = listener.fieldErrorFive;
                    if (fieldErrorFive != null) {
                        fieldErrorFive.run();
                    }
                }
                break;
            }
            case 7: {
                CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
                if (listener != null) {
                    CellValue fieldErrorOne = listener.fieldErrorOne;
                    if (fieldErrorOne != null) {
                        fieldErrorOne.run();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // Copy and zero happen in one locked step. A change arriving while this pass runs sets a
        // fresh bit in mDirtyFlags and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so one pass never mixes values from two holders even if
        // setListener runs meanwhile. That call sets bit 32 again and forces another pass.
        CreditCardRequestStep0Fragment.UiBindings listener = this.mListener;
        // These locals stay at null, false or 0 whenever their group is skipped or the listener is
        // null. The write section below tests the same mask as each read group, so a value that
        // was not read is never written to a view.
        boolean isProcessingValue = false;
        String nameErrorText = null;
        Boolean primaryStateValue = null;
        Boolean hasUrlValue = null;
        String fieldErrorFourErrorText = null;
        String fieldErrorFourText = null;
        SpannableString policyLinkTextValue = null;
        String fieldErrorSevenErrorText = null;
        String nameText = null;
        String nameErrorTag = null;
        String fieldErrorSevenText = null;
        String errorTextValue = null;
        Integer subtitleValue = null;
        String fieldErrorSevenErrorTag = null;
        Boolean buttonEnabledValue = null;
        String fieldErrorFiveText = null;
        String fieldErrorFiveErrorText = null;
        String fieldErrorFiveErrorTag = null;
        String hintValue = null;
        Boolean isLoadingValue = null;
        SpannableStringBuilder termsTextValue = null;
        List benefitsValue = null;
        boolean toolbarVisibleValue = false;
        String urlValue = null;
        String fieldErrorOneText = null;
        String fieldErrorOneErrorText = null;
        String fieldErrorOneErrorTag = null;
        Boolean isAgreementAcceptedValue = null;
        String fieldErrorSixText = null;
        String fieldErrorSixErrorText = null;
        String fieldErrorSixErrorTag = null;
        String percentTextValue = null;
        String headerTextValue = null;
        int backgroundColor = 0;
        int termsVisibility = 0;
        Boolean isErrorValue = null;
        Boolean isSuccessValue = null;
        Integer titleValue = null;
        Integer buttonTextValue = null;
        boolean fieldErrorThreeValue = false;
        String urlTextValue = null;
        SpacedDigitsFormatter disposablesValue = null;
        // Bits 0-31 mark the observed LiveData, bit 32 the listener variable, bit 33 a full rebind.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {
            // Each group pairs one observed bit with bits 32 and 33, so it runs when its own
            // LiveData fires, when the listener changes, or on a full rebind. Here bit 0 is
            // buttonEnabled, which later drives the visibility of feeInputLayout.
            if ((dirtyFlags & 0x300000001L) != 0) {
                LiveData<Boolean> livedataButtonEnabled = null;
                if (listener != null) {
                    livedataButtonEnabled = listener.buttonEnabled;
                }
                // updateLiveDataRegistration moves the observer in slot 0 to the LiveData just
                // read, and a null unregisters it. The slot number is also the bit that
                // onFieldChange sets when that LiveData changes.
                updateLiveDataRegistration(0, livedataButtonEnabled);
                if (livedataButtonEnabled != null) {
                    buttonEnabledValue = livedataButtonEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                LiveData livedataUrlText = null;
                if (listener != null) {
                    livedataUrlText = listener.urlText;
                }
                updateLiveDataRegistration(1, livedataUrlText);
                if (livedataUrlText != null) {
                    urlTextValue = (String) livedataUrlText.getValue();
                }
            }
            // The cell is fetched from the listener and its value LiveData from the cell. Either a
            // null listener or a null cell ends with slot 23 unregistered and the checkbox
            // unchecked.
            if ((dirtyFlags & 0x300800000L) != 0) {
                CellValue fieldErrorThree = null;
                if (listener != null) {
                    fieldErrorThree = listener.fieldErrorThree;
                }
                MutableLiveData<Boolean> livedataFieldErrorThree = null;
                if (fieldErrorThree != null) {
                    livedataFieldErrorThree = (MutableLiveData<Boolean>) fieldErrorThree.value;
                }
                updateLiveDataRegistration(23, livedataFieldErrorThree);
                // safeUnbox turns a missing or null value into false, so an unset cell leaves
                // tariffUpdateAgreeCheckBox unchecked.
                fieldErrorThreeValue = ViewDataBinding.safeUnbox(
                        livedataFieldErrorThree != null ? livedataFieldErrorThree.getValue() : null);
            }
            // disposables and policyLinkText are plain fields, not LiveData, and this binding
            // observes neither. They are re-read only when bit 32 or 33 is set, so a change on the
            // holder shows up after setListener or invalidateAll, not before.
            if ((dirtyFlags & 0x300000000L) != 0 && listener != null) {
                disposablesValue = listener.disposables;
                policyLinkTextValue = listener.policyLinkText;
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                LiveData<Boolean> livedataPrimaryState = null;
                if (listener != null) {
                    livedataPrimaryState = listener.primaryState;
                }
                updateLiveDataRegistration(2, livedataPrimaryState);
                if (livedataPrimaryState != null) {
                    primaryStateValue = livedataPrimaryState.getValue();
                }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                LiveData livedataHasUrl = null;
                if (listener != null) {
                    livedataHasUrl = listener.hasUrl;
                }
                updateLiveDataRegistration(3, livedataHasUrl);
                if (livedataHasUrl != null) {
                    hasUrlValue = (Boolean) livedataHasUrl.getValue();
                }
            }
            // The outer mask joins bits 4 and 13 (0x10 | 0x2000 = 0x2010) so the cell is fetched
            // once when either its error or its value changed. The inner masks then refresh only
            // the half that changed, leaving the other slot registered as before.
            if ((dirtyFlags & 0x300002010L) != 0) {
                CellValue fieldErrorFour = null;
                if (listener != null) {
                    fieldErrorFour = listener.fieldErrorFour;
                }
                if ((dirtyFlags & 0x300000010L) != 0) {
                    LiveData livedataFieldErrorFourError = null;
                    if (fieldErrorFour != null) {
                        livedataFieldErrorFourError = (LiveData) fieldErrorFour.error;
                    }
                    updateLiveDataRegistration(4, livedataFieldErrorFourError);
                    if (livedataFieldErrorFourError != null) {
                        fieldErrorFourErrorText = (String) livedataFieldErrorFourError.getValue();
                    }
                }
                if ((dirtyFlags & 0x300002000L) != 0) {
                    MutableLiveData<String> livedataFieldErrorFour = null;
                    if (fieldErrorFour != null) {
                        livedataFieldErrorFour = (MutableLiveData<String>) fieldErrorFour.value;
                    }
                    updateLiveDataRegistration(13, livedataFieldErrorFour);
                    if (livedataFieldErrorFour != null) {
                        fieldErrorFourText = livedataFieldErrorFour.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                LiveData livedataErrorText = null;
                if (listener != null) {
                    livedataErrorText = listener.errorText;
                }
                updateLiveDataRegistration(7, livedataErrorText);
                if (livedataErrorText != null) {
                    errorTextValue = (String) livedataErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                LiveData<Integer> livedataSubtitle = null;
                if (listener != null) {
                    livedataSubtitle = listener.subtitle;
                }
                updateLiveDataRegistration(8, livedataSubtitle);
                if (livedataSubtitle != null) {
                    subtitleValue = livedataSubtitle.getValue();
                }
            }
            // Same split for fieldErrorSeven: bit 6 is its error and bit 29 its value, and 0x40 |
            // 0x20000000 with bits 32 and 33 gives the outer 0x320000040.
            if ((dirtyFlags & 0x320000040L) != 0) {
                CellValue fieldErrorSeven = null;
                if (listener != null) {
                    fieldErrorSeven = listener.fieldErrorSeven;
                }
                if ((dirtyFlags & 0x300000040L) != 0) {
                    LiveData livedataFieldErrorSevenError = null;
                    if (fieldErrorSeven != null) {
                        livedataFieldErrorSevenError = (LiveData) fieldErrorSeven.error;
                    }
                    updateLiveDataRegistration(6, livedataFieldErrorSevenError);
                    if (livedataFieldErrorSevenError != null) {
                        fieldErrorSevenErrorText = (String) livedataFieldErrorSevenError.getValue();
                    }
                    // The bits OR'd in below (44 and 45 here) live only in this local copy and lie
                    // above every mask tested later. They change neither which groups run nor
                    // mDirtyFlags.
                    boolean fieldErrorSevenErrorIsNull = fieldErrorSevenErrorText == null;
                    if ((dirtyFlags & 0x300000040L) != 0) {
                        if (fieldErrorSevenErrorIsNull) {
                            dirtyFlags |= 35184372088832L;
                        } else {
                            dirtyFlags |= 17592186044416L;
                        }
                    }
                    if (fieldErrorSevenErrorIsNull) {
                        fieldErrorSevenErrorTag = null;
                    } else {
                        // The error_tag string is read from the resources of amountInputLayout,
                        // the view that receives this tag under bit 6. A null error yields a null
                        // tag.
                        fieldErrorSevenErrorTag = amountInputLayout.getResources().getString(R.string.error_tag);
                    }
                }
                if ((dirtyFlags & 0x320000000L) != 0) {
                    MutableLiveData<String> livedataFieldErrorSeven = null;
                    if (fieldErrorSeven != null) {
                        livedataFieldErrorSeven = (MutableLiveData<String>) fieldErrorSeven.value;
                    }
                    updateLiveDataRegistration(29, livedataFieldErrorSeven);
                    if (livedataFieldErrorSeven != null) {
                        fieldErrorSevenText = livedataFieldErrorSeven.getValue();
                    }
                }
            }
            // Bits 5 and 18 here: 0x20 is fieldErrorFive.value, shown in addressInput, and 0x40000
            // its error, shown on commissionInputLayout.
            if ((dirtyFlags & 0x300040020L) != 0) {
                CellValue fieldErrorFive = null;
                if (listener != null) {
                    fieldErrorFive = listener.fieldErrorFive;
                }
                if ((dirtyFlags & 0x300000020L) != 0) {
                    MutableLiveData<String> livedataFieldErrorFive = null;
                    if (fieldErrorFive != null) {
                        livedataFieldErrorFive = (MutableLiveData<String>) fieldErrorFive.value;
                    }
                    updateLiveDataRegistration(5, livedataFieldErrorFive);
                    if (livedataFieldErrorFive != null) {
                        fieldErrorFiveText = livedataFieldErrorFive.getValue();
                    }
                }
                if ((dirtyFlags & 0x300040000L) != 0) {
                    LiveData livedataFieldErrorFiveError = null;
                    if (fieldErrorFive != null) {
                        livedataFieldErrorFiveError = (LiveData) fieldErrorFive.error;
                    }
                    updateLiveDataRegistration(18, livedataFieldErrorFiveError);
                    if (livedataFieldErrorFiveError != null) {
                        fieldErrorFiveErrorText = (String) livedataFieldErrorFiveError.getValue();
                    }
                    boolean fieldErrorFiveErrorIsNull = fieldErrorFiveErrorText == null;
                    if ((dirtyFlags & 0x300040000L) != 0) {
                        if (fieldErrorFiveErrorIsNull) {
                            dirtyFlags |= 140737488355328L;
                        } else {
                            dirtyFlags |= 70368744177664L;
                        }
                    }
                    if (fieldErrorFiveErrorIsNull) {
                        fieldErrorFiveErrorTag = null;
                    } else {
                        // Tag and error both come from fieldErrorFive's error, so
                        // commissionInputLayout carries the tag exactly while it shows an error.
                        fieldErrorFiveErrorTag = commissionInputLayout.getResources().getString(R.string.error_tag);
                    }
                }
            }
            // hint becomes the postfix of intInput, refreshed only on bit 12 or a listener or full
            // rebind.
            if ((dirtyFlags & 0x300001000L) != 0) {
                LiveData<String> livedataHint = null;
                if (listener != null) {
                    livedataHint = listener.hint;
                }
                updateLiveDataRegistration(12, livedataHint);
                if (livedataHint != null) {
                    hintValue = livedataHint.getValue();
                }
            }
            // isLoading drives three views at once. The Boolean is passed to setVisible as it is,
            // including null, rather than being unboxed here.
            if ((dirtyFlags & 0x300004000L) != 0) {
                LiveData livedataIsLoading = null;
                if (listener != null) {
                    livedataIsLoading = listener.isLoading;
                }
                updateLiveDataRegistration(14, livedataIsLoading);
                if (livedataIsLoading != null) {
                    isLoadingValue = (Boolean) livedataIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                LiveData livedataTermsText = null;
                if (listener != null) {
                    livedataTermsText = listener.termsText;
                }
                updateLiveDataRegistration(15, livedataTermsText);
                if (livedataTermsText != null) {
                    termsTextValue = (SpannableStringBuilder) livedataTermsText.getValue();
                }
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                LiveData livedataBenefits = null;
                if (listener != null) {
                    livedataBenefits = listener.benefits;
                }
                updateLiveDataRegistration(17, livedataBenefits);
                if (livedataBenefits != null) {
                    benefitsValue = (List) livedataBenefits.getValue();
                }
            }
            // A missing toolbarVisible unboxes to false and unchecks agreeCheckBox. After a tap,
            // checkedWatcher stores the new state, bit 19 is set, and the next pass sets the same
            // state back. CompoundButtonBindingAdapter.setChecked skips an unchanged state, so the
            // round trip ends there.
            if ((dirtyFlags & 0x300080000L) != 0) {
                LiveData livedataToolbarVisible = null;
                if (listener != null) {
                    livedataToolbarVisible = listener.toolbarVisible;
                }
                updateLiveDataRegistration(19, livedataToolbarVisible);
                toolbarVisibleValue = ViewDataBinding.safeUnbox(
                        livedataToolbarVisible != null ? (Boolean) livedataToolbarVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                LiveData<String> livedataUrl = null;
                if (listener != null) {
                    livedataUrl = listener.url;
                }
                updateLiveDataRegistration(20, livedataUrl);
                if (livedataUrl != null) {
                    urlValue = livedataUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                LiveData livedataIsAgreementAccepted = null;
                if (listener != null) {
                    livedataIsAgreementAccepted = listener.isAgreementAccepted;
                }
                updateLiveDataRegistration(21, livedataIsAgreementAccepted);
                if (livedataIsAgreementAccepted != null) {
                    isAgreementAcceptedValue = (Boolean) livedataIsAgreementAccepted.getValue();
                }
            }
            // Bits 22 and 30: 0x400000 is fieldErrorOne's error for phoneInputLayout, and
            // 0x40000000 its value for phoneInput.
            if ((dirtyFlags & 0x340400000L) != 0) {
                CellValue fieldErrorOne = null;
                if (listener != null) {
                    fieldErrorOne = listener.fieldErrorOne;
                }
                if ((dirtyFlags & 0x300400000L) != 0) {
                    LiveData livedataFieldErrorOneError = null;
                    if (fieldErrorOne != null) {
                        livedataFieldErrorOneError = (LiveData) fieldErrorOne.error;
                    }
                    updateLiveDataRegistration(22, livedataFieldErrorOneError);
                    if (livedataFieldErrorOneError != null) {
                        fieldErrorOneErrorText = (String) livedataFieldErrorOneError.getValue();
                    }
                    boolean fieldErrorOneErrorIsNull = fieldErrorOneErrorText == null;
                    if ((dirtyFlags & 0x300400000L) != 0) {
                        if (fieldErrorOneErrorIsNull) {
                            dirtyFlags |= 2199023255552L;
                        } else {
                            dirtyFlags |= 1099511627776L;
                        }
                    }
                    if (fieldErrorOneErrorIsNull) {
                        fieldErrorOneErrorTag = null;
                    } else {
                        // Read from phoneInputLayout's resources, the layout this tag lands on
                        // together with the error text.
                        fieldErrorOneErrorTag = phoneInputLayout.getResources().getString(R.string.error_tag);
                    }
                }
                if ((dirtyFlags & 0x340000000L) != 0) {
                    MutableLiveData<String> livedataFieldErrorOne = null;
                    if (fieldErrorOne != null) {
                        livedataFieldErrorOne = (MutableLiveData<String>) fieldErrorOne.value;
                    }
                    updateLiveDataRegistration(30, livedataFieldErrorOne);
                    if (livedataFieldErrorOne != null) {
                        fieldErrorOneText = livedataFieldErrorOne.getValue();
                    }
                }
            }
            // Bits 9 and 16: 0x200 is fieldErrorSix.value for amountInput, and 0x10000 its error
            // for periodInputLayout.
            if ((dirtyFlags & 0x300010200L) != 0) {
                CellValue fieldErrorSix = null;
                if (listener != null) {
                    fieldErrorSix = listener.fieldErrorSix;
                }
                if ((dirtyFlags & 0x300000200L) != 0) {
                    MutableLiveData<String> livedataFieldErrorSix = null;
                    if (fieldErrorSix != null) {
                        livedataFieldErrorSix = (MutableLiveData<String>) fieldErrorSix.value;
                    }
                    updateLiveDataRegistration(9, livedataFieldErrorSix);
                    if (livedataFieldErrorSix != null) {
                        fieldErrorSixText = livedataFieldErrorSix.getValue();
                    }
                }
                if ((dirtyFlags & 0x300010000L) != 0) {
                    LiveData livedataFieldErrorSixError = null;
                    if (fieldErrorSix != null) {
                        livedataFieldErrorSixError = (LiveData) fieldErrorSix.error;
                    }
                    updateLiveDataRegistration(16, livedataFieldErrorSixError);
                    if (livedataFieldErrorSixError != null) {
                        fieldErrorSixErrorText = (String) livedataFieldErrorSixError.getValue();
                    }
                    boolean fieldErrorSixErrorIsNull = fieldErrorSixErrorText == null;
                    if ((dirtyFlags & 0x300010000L) != 0) {
                        if (fieldErrorSixErrorIsNull) {
                            dirtyFlags |= 137438953472L;
                        } else {
                            dirtyFlags |= 68719476736L;
                        }
                    }
                    if (fieldErrorSixErrorIsNull) {
                        fieldErrorSixErrorTag = null;
                    } else {
                        // The tag goes to periodInputLayout, not to the amountInput whose text
                        // fills this same cell.
                        fieldErrorSixErrorTag = periodInputLayout.getResources().getString(R.string.error_tag);
                    }
                }
            }
            // Example: with isEnabled true, headerText gets mixed_card_request_title, percentText
            // gets mixed_card_request_percent, footerLayout turns grey_aquahaze and tariffCheckbox
            // becomes VISIBLE. All four change together on bit 24.
            if ((dirtyFlags & 0x301000000L) != 0) {
                LiveData livedataIsEnabled = null;
                if (listener != null) {
                    livedataIsEnabled = listener.isEnabled;
                }
                updateLiveDataRegistration(24, livedataIsEnabled);
                // A null or missing isEnabled counts as false, which selects the
                // card_request_step0 strings, the white footer and a hidden tariffCheckbox.
                boolean isEnabledValue = ViewDataBinding.safeUnbox(
                        livedataIsEnabled != null ? (Boolean) livedataIsEnabled.getValue() : null);
                // The high bits added here, 34 to 51, are local-only like those above and do not
                // affect any later mask.
                if ((dirtyFlags & 0x301000000L) != 0) {
                    if (isEnabledValue) {
                        dirtyFlags = dirtyFlags | 0x800000000L | 0x80000000000L | 0x2000000000000L | 2251799813685248L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x40000000000L | 0x1000000000000L | 1125899906842624L;
                    }
                }
                // Each string is resolved through the resources of the view that will show it.
                headerTextValue = headerText.getResources()
                        .getString(isEnabledValue ? R.string.mixed_card_request_title
                        : R.string.card_request_step0_title);
                termsVisibility = isEnabledValue ? View.VISIBLE : View.GONE;
                percentTextValue = percentText.getResources()
                        .getString(isEnabledValue ? R.string.mixed_card_request_percent
                        : R.string.card_request_step0_days_without_percent);
                // getColorFromResource turns the color id into an int through footerLayout's
                // context. The write section then wraps it in a new ColorDrawable.
                backgroundColor = ViewDataBinding.getColorFromResource(this.footerLayout,
                        isEnabledValue ? R.color.grey_aquahaze : R.color.white);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                LiveData livedataIsSuccess = null;
                if (listener != null) {
                    livedataIsSuccess = listener.isSuccess;
                }
                updateLiveDataRegistration(25, livedataIsSuccess);
                if (livedataIsSuccess != null) {
                    isSuccessValue = (Boolean) livedataIsSuccess.getValue();
                }
            }
            // 0xc00 is bits 10 and 11: nameError's error for rateInputLayout and its value for
            // emailInput.
            if ((dirtyFlags & 0x300000c00L) != 0) {
                CellValue nameError = null;
                if (listener != null) {
                    nameError = listener.nameError;
                }
                if ((dirtyFlags & 0x300000400L) != 0) {
                    LiveData livedataNameError = null;
                    if (nameError != null) {
                        livedataNameError = (LiveData) nameError.error;
                    }
                    updateLiveDataRegistration(10, livedataNameError);
                    if (livedataNameError != null) {
                        nameErrorText = (String) livedataNameError.getValue();
                    }
                    boolean nameErrorIsNull = nameErrorText == null;
                    if ((dirtyFlags & 0x300000400L) != 0) {
                        if (nameErrorIsNull) {
                            dirtyFlags |= 549755813888L;
                        } else {
                            dirtyFlags |= 274877906944L;
                        }
                    }
                    if (nameErrorIsNull) {
                        nameErrorTag = null;
                    } else {
                        // Same rule as the other error groups: rateInputLayout has a tag only
                        // while nameError reports a non-null error.
                        nameErrorTag = rateInputLayout.getResources().getString(R.string.error_tag);
                    }
                }
                if ((dirtyFlags & 0x300000800L) != 0) {
                    MutableLiveData<String> livedataName = null;
                    if (nameError != null) {
                        livedataName = (MutableLiveData<String>) nameError.value;
                    }
                    updateLiveDataRegistration(11, livedataName);
                    if (livedataName != null) {
                        nameText = livedataName.getValue();
                    }
                }
            }
            // isError drives the visibility of termPad and nothing else.
            if ((dirtyFlags & 0x304000000L) != 0) {
                LiveData livedataIsError = null;
                if (listener != null) {
                    livedataIsError = listener.isError;
                }
                updateLiveDataRegistration(26, livedataIsError);
                if (livedataIsError != null) {
                    isErrorValue = (Boolean) livedataIsError.getValue();
                }
            }
            // buttonText is used as intInput's minimum and subtitle as its maximum. Either stays
            // null when its LiveData is missing or unset.
            if ((dirtyFlags & 0x308000000L) != 0) {
                LiveData<Integer> livedataButtonText = null;
                if (listener != null) {
                    livedataButtonText = listener.buttonText;
                }
                updateLiveDataRegistration(27, livedataButtonText);
                if (livedataButtonText != null) {
                    buttonTextValue = livedataButtonText.getValue();
                }
            }
            // title is the int shown in intInput, the same LiveData amountWatcher writes the
            // user's value into.
            if ((dirtyFlags & 0x310000000L) != 0) {
                LiveData<Integer> livedataTitle = null;
                if (listener != null) {
                    livedataTitle = listener.title;
                }
                updateLiveDataRegistration(28, livedataTitle);
                if (livedataTitle != null) {
                    titleValue = livedataTitle.getValue();
                }
            }
            // isProcessing is bit 31, the top bit of the low 32, so its group mask is 0x80000000 |
            // 0x300000000 = 0x380000000.
            if ((dirtyFlags & 0x380000000L) != 0) {
                LiveData livedataIsProcessing = null;
                if (listener != null) {
                    livedataIsProcessing = listener.isProcessing;
                }
                updateLiveDataRegistration(31, livedataIsProcessing);
                isProcessingValue = ViewDataBinding.safeUnbox(
                        livedataIsProcessing != null ? (Boolean) livedataIsProcessing.getValue() : null);
            }
        }
        // These writes need no LiveData bit because their inputs are plain fields. With a null
        // listener both adapters receive null.
        if ((dirtyFlags & 0x300000000L) != 0) {
            BindingAdapters.setTextValidation(this.intInput, disposablesValue);
            BindingAdapters.setSpannedText(this.subtitleText, policyLinkTextValue);
        }
        // setIntValue writes title into intInput. An edit there runs amountWatcher, which stores
        // into title, sets bit 28 and brings the value back through this line.
        if ((dirtyFlags & 0x310000000L) != 0) {
            IntEditTextBindingsKt.setIntValue(this.intInput, titleValue);
        }
        // This block runs only on bit 33, that is on the first pass or after invalidateAll, and
        // not when only the listener changes. That is enough because every watcher and callback
        // reads this.mListener when the event fires, not when it is attached.
        if ((dirtyFlags & 0x200000000L) != 0) {
            IntEditTextBindingsKt.bindTextChanges(this.intInput, amountWatcher);

            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, checkedWatcher);

            // phoneInput gets two hooks aimed at the same cell, fieldErrorOne: the text watcher
            // fills its value on text changes, and callbackSeven runs it when editing finishes.
            this.phoneInput.setEditingFinishedListener(callbackSeven);

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, firstTextWatcher);

            // Pairs amountSeekBar with intInput, the same view that title is written into under
            // bit 28.
            amountSeekBar.setIntEditText(intInput);

            // actionButton clicks reach onClick with id 9, which sends the request and reports an
            // event.
            this.actionButton.setOnClickListener(callbackNine);

            // tariffCheckbox clicks reach onClick with id 1, which hands the new checked state to
            // the view model.
            this.tariffCheckbox.setOnClickListener(callbackOne);

            emailInput.setEditingFinishedListener(callbackThree);

            TextViewBindingAdapter.setTextWatcher(emailInput, secondTextWatcher);

            CompoundButtonBindingAdapter.setListeners(tariffUpdateAgreeCheckBox, thirdCheckedWatcher);

            innInput.setEditingFinishedListener(callbackFive);

            TextViewBindingAdapter.setTextWatcher(innInput, fourthTextWatcher);

            // addressInput gets a fixed pattern string here, on each bit 33 pass, not tied to any
            // LiveData.
            BindingAdapters.setValidationPattern(addressInput, "**** ******");

            addressInput.setEditingFinishedListener(callbackSix);

            TextViewBindingAdapter.setTextWatcher(addressInput, fifthTextWatcher);

            amountInput.setEditingFinishedListener(callbackFour);

            TextViewBindingAdapter.setTextWatcher(amountInput, sixthTextWatcher);

            commentInput.setEditingFinishedListener(callbackTwo);

            TextViewBindingAdapter.setTextWatcher(commentInput, seventhTextWatcher);

            // Taps on contentContainer reach onClick with id 8, which opens the tariff URL when
            // one is set.
            contentContainer.setOnClickListener(callbackEight);
        }
        // The bounds and the postfix of intInput refresh independently, each on its own bit: 8 for
        // the maximum, 27 for the minimum and 12 for the postfix.
        if ((dirtyFlags & 0x300000100L) != 0) {
            intInput.setMax(subtitleValue);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            intInput.setMin(buttonTextValue);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            intInput.setPostfix(hintValue);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            BindingAdapters.setVisible(appBar, isLoadingValue);

            BindingAdapters.setVisible(actionButton, isLoadingValue);

            BindingAdapters.setVisible(scrollView, isLoadingValue);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            // The benefits list is handed to BindingAdapters.setChildViews to fill headerLayout,
            // on bit 17 or a listener or full rebind.
            BindingAdapters.setChildViews(headerLayout, benefitsValue);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(agreeCheckBox, toolbarVisibleValue);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            // A new ColorDrawable is built on every isEnabled change. footerLayout's visibility is
            // handled separately by primaryState under bit 2.
            this.footerLayout.setBackground(new ColorDrawable(backgroundColor));

            TextViewBindingAdapter.setText(headerText, headerTextValue);

            TextViewBindingAdapter.setText(percentText, percentTextValue);

            tariffCheckbox.setVisibility(termsVisibility);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            BindingAdapters.setVisible(footerLayout, primaryStateValue);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            // phoneInput shows fieldErrorOne.value. Writing it fires firstTextWatcher, which
            // stores the shown text back into the same cell.
            TextViewBindingAdapter.setText(this.phoneInput, fieldErrorOneText);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {
            ImageView view = helpIcon;
            // helpIcon loads urlText. The drawable it currently shows is passed along, and the
            // last three arguments are null.
            BindingAdapters.loadImage(view, view.getDrawable(), urlTextValue, null, null, null);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            BindingAdapters.setVisible(amountPad, isSuccessValue);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            // Tag first, then error, on the same layout. Both come from fieldErrorSeven's error
            // and are null together, so the tag marks a layout exactly while it shows an error.
            this.amountInputLayout.setTag(fieldErrorSevenErrorTag);

            this.amountInputLayout.setError(fieldErrorSevenErrorText);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            this.rateInputLayout.setTag(nameErrorTag);

            this.rateInputLayout.setError(nameErrorText);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            BindingAdapters.setVisible(termPad, isErrorValue);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            this.periodInputLayout.setTag(fieldErrorSixErrorTag);

            this.periodInputLayout.setError(fieldErrorSixErrorText);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            BindingAdapters.setVisible(feeInputLayout, buttonEnabledValue);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            // feeInputLayout receives fieldErrorFour's error text without a tag, so its tag stays
            // as the constructor left it.
            this.feeInputLayout.setError(fieldErrorFourErrorText);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            this.commissionInputLayout.setTag(fieldErrorFiveErrorTag);

            this.commissionInputLayout.setError(fieldErrorFiveErrorText);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            this.phoneInputLayout.setTag(fieldErrorOneErrorTag);

            this.phoneInputLayout.setError(fieldErrorOneErrorText);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            TextViewBindingAdapter.setText(titleText, errorTextValue);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            BindingAdapters.setSpannedText(descriptionText, termsTextValue);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            // isAgreementAccepted switches actionButton's progress mode, while the same button's
            // visibility follows isLoading.
            BindingAdapters.setProgressMode(this.actionButton, isAgreementAcceptedValue);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            // hasUrl shows or hides contentLayout, and footerText shows the url string under bit
            // 20.
            BindingAdapters.setVisible(contentLayout, hasUrlValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            TextViewBindingAdapter.setText(footerText, urlValue);
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            // tariffCheckbox shows isProcessing, with null treated as false. Its clicks are
            // reported through callbackOne and not back into this LiveData.
            CompoundButtonBindingAdapter.setChecked(tariffCheckbox, isProcessingValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            // emailInput shows nameError.value, and the error of the same cell appears on
            // rateInputLayout.
            TextViewBindingAdapter.setText(emailInput, nameText);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            // fieldErrorThreeValue is a primitive already unboxed, unlike the Boolean values
            // handed to setVisible.
            CompoundButtonBindingAdapter.setChecked(tariffUpdateAgreeCheckBox, fieldErrorThreeValue);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            TextViewBindingAdapter.setText(innInput, fieldErrorFourText);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            TextViewBindingAdapter.setText(addressInput, fieldErrorFiveText);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            TextViewBindingAdapter.setText(amountInput, fieldErrorSixText);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            TextViewBindingAdapter.setText(commentInput, fieldErrorSevenText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True whenever any bit is left in mDirtyFlags. executeBindings zeroes it, so this becomes
        // false once a pass has taken the flags and true again when onFieldChange, setListener or
        // invalidateAll sets a bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observed LiveData changes. A true result makes ViewDataBinding schedule a
     * rebind, and false schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // the matching dirty bit is 1 << localFieldId. For example, index 23 is
        // fieldErrorThree.value and sets 0x800000. Changing an index in one place without
        // the other leaves a value that no longer refreshes.
        switch (localFieldId) {
            case 0:
                return onChangeListenerButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeListenerUrlText((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeListenerPrimaryState((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeListenerHasUrl((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeListenerFieldErrorFourError((LiveData<String>) object, fieldId);
            case 5:
                return onChangeListenerFifth((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeListenerFieldErrorSevenError((LiveData<String>) object, fieldId);
            case 7:
                return onChangeListenerErrorText((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeListenerSubtitle((LiveData<Integer>) object, fieldId);
            case 9:
                return onChangeListenerSixth((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeListenerNameErrorError((LiveData<String>) object, fieldId);
            case 11:
                return onChangeListenerFirst((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeListenerHint((LiveData<String>) object, fieldId);
            case 13:
                return onChangeListenerSecond((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeListenerIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 15:
                return onChangeListenerTermsText((androidx.lifecycle.LiveData) object, fieldId);
            case 16:
                return onChangeListenerFieldErrorTwoError((LiveData<String>) object, fieldId);
            case 17:
                return onChangeListenerBenefits((androidx.lifecycle.LiveData) object, fieldId);
            case 18:
                return onChangeListenerFieldErrorFiveError((LiveData<String>) object, fieldId);
            case 19:
                return onChangeListenerToolbarVisible((MutableLiveData<Boolean>) object, fieldId);
            case 20:
                return onChangeListenerUrl((LiveData<String>) object, fieldId);
            case 21:
                return onChangeListenerIsAgreementAccepted((androidx.lifecycle.LiveData) object, fieldId);
            case 22:
                return onChangeListenerFieldErrorOneError((LiveData<String>) object, fieldId);
            case 23:
                return onChangeListenerFieldErrorThree((MutableLiveData<Boolean>) object, fieldId);
            case 24:
                return onChangeListenerIsEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 25:
                return onChangeListenerIsSuccess((androidx.lifecycle.LiveData) object, fieldId);
            case 26:
                return onChangeListenerIsError((androidx.lifecycle.LiveData) object, fieldId);
            case 27:
                return onChangeListenerButtonText((LiveData<Integer>) object, fieldId);
            case 28:
                return onChangeListenerTitle((MutableLiveData<Integer>) object, fieldId);
            case 29:
                return onChangeListenerFieldErrorSevenValue((MutableLiveData<String>) object, fieldId);
            case 30:
                return onChangeListenerFieldErrorOneValue((MutableLiveData<String>) object, fieldId);
            case 31:
                return onChangeListenerIsProcessing((MutableLiveData<Boolean>) object, fieldId);
        }
        // An index with no registration here returns false and schedules nothing.
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0; any other id returns false and marks nothing. Bit 0
     * is buttonEnabled, the visibility of feeInputLayout. The OR runs under the lock
     * executeBindings uses, so a bit set during a pass is not lost.
     */
    private boolean onChangeListenerButtonEnabled(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is urlText, which reloads the image in helpIcon.
     */
    private boolean onChangeListenerUrlText(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is primaryState, the visibility of footerLayout.
     */
    private boolean onChangeListenerPrimaryState(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 is hasUrl, the visibility of contentLayout.
     */
    private boolean onChangeListenerHasUrl(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is fieldErrorFour's error, shown on feeInputLayout.
     */
    private boolean onChangeListenerFieldErrorFourError(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 is fieldErrorFive.value, the text of addressInput.
     */
    private boolean onChangeListenerFifth(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 is fieldErrorSeven's error, shown with a tag on amountInputLayout.
     */
    private boolean onChangeListenerFieldErrorSevenError(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 is errorText, shown in titleText.
     */
    private boolean onChangeListenerErrorText(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is subtitle, the maximum of intInput.
     */
    private boolean onChangeListenerSubtitle(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 is fieldErrorSix.value, the text of amountInput.
     */
    private boolean onChangeListenerSixth(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 is nameError's error, shown with a tag on rateInputLayout.
     */
    private boolean onChangeListenerNameErrorError(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 is nameError.value, the text of emailInput.
     */
    private boolean onChangeListenerFirst(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 is hint, the postfix of intInput.
     */
    private boolean onChangeListenerHint(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 is fieldErrorFour.value, the text of innInput.
     */
    private boolean onChangeListenerSecond(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 is isLoading, the visibility of appBar, actionButton and scrollView.
     */
    private boolean onChangeListenerIsLoading(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 is termsText, set as spanned text on descriptionText.
     */
    private boolean onChangeListenerTermsText(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is fieldErrorSix's error, shown with a tag on periodInputLayout.
     */
    private boolean onChangeListenerFieldErrorTwoError(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 is benefits, the child views of headerLayout.
     */
    private boolean onChangeListenerBenefits(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 is fieldErrorFive's error, shown with a tag on commissionInputLayout.
     */
    private boolean onChangeListenerFieldErrorFiveError(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 is toolbarVisible, the checked state of agreeCheckBox.
     */
    private boolean onChangeListenerToolbarVisible(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 is url, the text of footerText.
     */
    private boolean onChangeListenerUrl(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 is isAgreementAccepted, the progress mode of actionButton.
     */
    private boolean onChangeListenerIsAgreementAccepted(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 is fieldErrorOne's error, shown with a tag on phoneInputLayout.
     */
    private boolean onChangeListenerFieldErrorOneError(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 is fieldErrorThree.value, the checked state of tariffUpdateAgreeCheckBox.
     */
    private boolean onChangeListenerFieldErrorThree(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 is isEnabled, which updates four views at once.
     */
    private boolean onChangeListenerIsEnabled(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 is isSuccess, the visibility of amountPad.
     */
    private boolean onChangeListenerIsSuccess(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 is isError, the visibility of termPad.
     */
    private boolean onChangeListenerIsError(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 27 is buttonText, the minimum of intInput.
     */
    private boolean onChangeListenerButtonText(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 28 is title, the value of intInput. amountWatcher's writes into title also land here.
     */
    private boolean onChangeListenerTitle(MutableLiveData<Integer> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 29 is fieldErrorSeven.value, the text of commentInput.
     */
    private boolean onChangeListenerFieldErrorSevenValue(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 30 is fieldErrorOne.value, the text of phoneInput.
     */
    private boolean onChangeListenerFieldErrorOneValue(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 31 is isProcessing, the checked state of tariffCheckbox. The L suffix on 0x80000000L
     * keeps it positive as a long; an int literal would be negative and sign-extend into bits 32
     * to 63 when OR'd in.
     */
    private boolean onChangeListenerIsProcessing(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forces a complete refresh: besides re-reading every LiveData, it re-attaches all watchers
     * and callbacks, which bit 32 alone does not do.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 33 is set here, yet every group in executeBindings still runs, because each
            // group's mask includes 0x300000000. For example, 0x200000000 & 0x300800000 is
            // non-zero, so the tariffUpdateAgreeCheckBox group runs even though bit 23 itself is clear.
            mDirtyFlags = 0x200000000L;
        }
        // requestRebind schedules the pass rather than running it here; executePendingBindings
        // runs it at once when the views must be current immediately.
        requestRebind();
    }
}
