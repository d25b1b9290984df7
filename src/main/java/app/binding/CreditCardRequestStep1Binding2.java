/*
 * Binds step 1 of a credit card request form to a fragment-supplied
 * CreditCardRequestStep1Fragment.ViewBindings object. Nine CellValue fields each feed two LiveData
 * streams: text into an input and an error into its layout. A padVisible and a submitProgress
 * stream drive two more views, and text typed by the user is written back into the cells. Changes
 * arrive through onFieldChange, which sets one bit per LiveData in mDirtyFlags; requestRebind
 * later runs executeBindings, which reads and clears those bits and touches only the views whose
 * bits were set. Click and editing-finished listeners are attached once, on the first bind, and
 * look up this.mListener each time they fire, so it may be replaced or null at any point.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import app.ui4.BindingAdapters;
import callback.EditingFinishedListener;
import ui.listener.ClickListener;
import app.cells.CellValue;
import kotlin.jvm.internal.Intrinsics;
import app.confirmation.ui.SimpleDialogClickListener;
import app.confirmation.bycode.FragmentDialogClickListener;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Fragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import utils.ViewUtils;

/**
 * Data binding for step 1 of the credit card request form. It pushes each field's value and error
 * LiveData into nine input/layout pairs, writes typed text back through the inverse listeners, and
 * routes click and editing-finished callbacks by source id to the bound this.mListener.
 */
public final class CreditCardRequestStep1Binding2 extends CreditCardRequestStep1Binding implements EditingFinishedListener.EditingFinishedCallback, ClickListener.ClickHandler {
    /**
     * Layout ids that carry no binding expression, mapped to the slots that mapBindings fills: the
     * scroll view goes to slot 22 and the elements container to slot 23.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener below carries a numeric id that comes back as callbackId or sourceId. That id,
     * not the field's name, decides which cell or action the callback reaches (for example,
     * surnameListener has id 7, which onCallbackEditingFinished routes to birthDateField).
     */
    public final EditingFinishedListener surnameListener;

    /**
     * Id 11 is attached to submitButton in executeBindings; onClick handles it by reporting an
     * event and calling validateAndSend.
     */
    public final ClickListener nextClickListener;

    public final EditingFinishedListener phoneListener;

    public final EditingFinishedListener dateListener;

    public final EditingFinishedListener cardListener;

    public final EditingFinishedListener emailListener;

    public final EditingFinishedListener cvvListener;

    public final EditingFinishedListener codeListener;

    public final EditingFinishedListener amountListener;

    /**
     * Id 1 is attached to titleText; onClick handles it by showing the finish-confirmation dialog.
     */
    public final ClickListener backClickListener;

    public final EditingFinishedListener commentListener;

    /**
     * Held here because the base class receives no reference to it; executeBindings needs it to
     * attach the back click listener.
     */
    public final TextView titleText;

    /**
     * Held for the same reason; executeBindings toggles its visibility from padVisible.
     */
    public final PadToVisibleFrameLayout padLayout;

    /**
     * Each watcher is set as the text watcher of one input and copies that input's text into one
     * cell's value MutableLiveData. The first goes with nameInput, the ninth with commentInput,
     * and the rest follow the order of the inner classes below.
     */
    public final InverseBindingListener firstFieldWatcher = new FirstFieldWatcher();

    public final InverseBindingListener secondFieldWatcher = new SecondFieldWatcher();

    public final InverseBindingListener thirdFieldWatcher = new ThirdFieldWatcher();

    public final InverseBindingListener fourthFieldWatcher = new FourthFieldWatcher();

    public final InverseBindingListener fifthFieldWatcher = new FifthFieldWatcher();

    public final InverseBindingListener sixthFieldWatcher = new SixthFieldWatcher();

    public final InverseBindingListener seventhFieldWatcher = new SeventhFieldWatcher();

    public final InverseBindingListener eighthFieldWatcher = new EighthFieldWatcher();

    public final InverseBindingListener ninthFieldWatcher = new NinthFieldWatcher();

    // One bit per observed LiveData (bits 0..19), the listener variable (0x100000) and the initial bind (0x200000).
    public long mDirtyFlags = -1L;

    static {
        // The array is published to sViewsWithIds before it is filled; this is harmless because
        // the static initializer finishes before any instance can read it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.idamobile.android.RaldeTo.R.id.scroll, 22);
        sViewsWithIds.put(com.idamobile.android.RaldeTo.R.id.elementsContainer, 23);
    }

    /**
     * Asks mapBindings for a 24-slot array: slots 0 to 21 are views found by their binding tags,
     * and slots 22 and 23 come from sViewsWithIds.
     */
    public CreditCardRequestStep1Binding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, null, sViewsWithIds));
    }

    private CreditCardRequestStep1Binding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts depend on the layout putting each view type in a fixed slot; if the layout is
        // reordered, these casts throw ClassCastException at inflation. Slot 22 (scroll) is mapped
        // but not kept by this class.
        super(dataBindingComponent, view, (EditingFinishedNotifierTextInputEditText) objArr[9], (TextInputLayout) objArr[8], (EditingFinishedNotifierTextInputEditText) objArr[11], (TextInputLayout) objArr[10], (LinearLayout) objArr[23], (EditingFinishedNotifierTextInputEditText) objArr[5], (TextInputLayout) objArr[4], (EditingFinishedNotifierTextInputEditText) objArr[13], (TextInputLayout) objArr[12], (EditingFinishedNotifierTextInputEditText) objArr[15], (TextInputLayout) objArr[14], (EditingFinishedNotifierTextInputEditText) objArr[17], (TextInputLayout) objArr[16], (EditingFinishedNotifierTextInputEditText) objArr[19], (TextInputLayout) objArr[18], (EditingFinishedNotifierTextInputEditText) objArr[7], (TextInputLayout) objArr[6], (TwoLineButtonWithProgress) objArr[21], (EditingFinishedNotifierTextInputEditText) objArr[3], (TextInputLayout) objArr[2]);
        // Clears the binding tags that mapBindings used to find the views, so each view's tag slot
        // is free. executeBindings later stores the error tag string in the layouts' tags.
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.surnameInput.setTag(null);
        this.surnameLayout.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        // Slots 1 and 20 are kept in this subclass's own fields rather than passed to the base
        // constructor.
        TextView textView = (TextView) objArr[1];
        this.titleText = textView;
        textView.setTag(null);
        PadToVisibleFrameLayout padToVisibleFrameLayout = (PadToVisibleFrameLayout) objArr[20];
        this.padLayout = padToVisibleFrameLayout;
        padToVisibleFrameLayout.setTag(null);
        this.patronymicInput.setTag(null);
        this.patronymicLayout.setTag(null);
        this.birthDateInput.setTag(null);
        this.birthDateLayout.setTag(null);
        this.passportInput.setTag(null);
        this.passportLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.addressInput.setTag(null);
        this.addressLayout.setTag(null);
        this.submitButton.setTag(null);
        this.commentInput.setTag(null);
        this.commentLayout.setTag(null);
        // Lets the binding be found again from the root view through the dataBinding tag key.
        view.setTag(com.idamobile.android.RaldeTo.R.id.dataBinding, this);
        // The ids given here are passed back unchanged, as callbackId to onCallbackEditingFinished
        // or as sourceId to onClick. Ids 1 and 11 are the two click sources; ids 2 to 10 are
        // editing-finished sources.
        this.surnameListener = new EditingFinishedListener(this, 7);
        this.nextClickListener = new ClickListener(this, 11);
        this.phoneListener = new EditingFinishedListener(this, 10);
        this.dateListener = new EditingFinishedListener(this, 5);
        this.cardListener = new EditingFinishedListener(this, 8);
        this.emailListener = new EditingFinishedListener(this, 6);
        this.cvvListener = new EditingFinishedListener(this, 9);
        this.codeListener = new EditingFinishedListener(this, 3);
        this.amountListener = new EditingFinishedListener(this, 4);
        this.backClickListener = new ClickListener(this, 1);
        this.commentListener = new EditingFinishedListener(this, 2);
        // Must come after every field is set, because it requests a rebind whose first pass
        // attaches these listeners and watchers through the 0x200000 bit.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 18 is the listener variable. Any other id returns false, so the caller can
        // see that this binding took no value for it.
        if (18 == variableId) {
            setListener((CreditCardRequestStep1Fragment.ViewBindings) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setListener(CreditCardRequestStep1Fragment.ViewBindings viewBindings) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new this.mListener.
        this.mListener = viewBindings;
        // The dirty bit is set under the same lock that executeBindings uses to snapshot the
        // flags, so the bit cannot be lost between the read and the reset.
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
        }
        // Tells observers of the binding that variable 18 changed, then schedules executeBindings;
        // with bit 0x100000 set, every field block there runs again against the new listener.
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Only source ids 1 and 11 do anything. Every other id returns without effect, and so does a
     * null this.mListener.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 11) {
                // The listener is read once into a local, so the null check and its use see the
                // same object even if setListener runs meanwhile.
                CreditCardRequestStep1Fragment.ViewBindings viewBindings = this.mListener;
                if (viewBindings != null) {
                    Fragment createCreditCardFragment = viewBindings.fragment;
                    // The screen name string is checked for non-null before use; if getString
                    // returned null, checkNotNullExpressionValue would throw.
                    String string = createCreditCardFragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_screen_credit_card_request_step_1);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme…edit_card_request_step_1)");
                    CreditCardRequestStep1Fragment fragment = viewBindings.fragment;
                    // The event is reported before validateAndSend is called, so a click is
                    // reported even if validation fails and nothing is sent.
                    ViewUtils.reportEvent(createCreditCardFragment, string, fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_event_credit_card_request_step_1_go_on));
                    fragment.getViewModel().validateAndSend();
                }
            }
            return;
        }
        // Source id 1 ends up here, since every other id returned above.
        CreditCardRequestStep1Fragment.ViewBindings viewBindings2 = this.mListener;
        if (viewBindings2 != null) {
            viewBindings2.getClass();
            int defaultInt = CreditCardRequestStep1Fragment.DEFAULT_INT;
            Fragment createCreditCardFragment2 = viewBindings2.fragment;
            // requireContext throws IllegalStateException if the fragment is not attached, so a
            // click that arrives after detach fails here instead of showing the dialog.
            Context dialogContext = createCreditCardFragment2.requireContext();
            int dialogStyle = com.idamobile.android.RaldeTo.R.style.CreditCardCustomDialog;
            // The dialog is built with the CreditCardCustomDialog theme. The positive button is
            // handed the fragment with code 1 and the negative button a simple listener with code
            // 2; what those listener classes do with the codes is defined elsewhere.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogContext, dialogStyle);
            builder.setPositiveButton(com.idamobile.android.RaldeTo.R.string.dialog_finish, new FragmentDialogClickListener(createCreditCardFragment2, 1));
            builder.setNegativeButton(com.idamobile.android.RaldeTo.R.string.dialog_return, new SimpleDialogClickListener(2));
            builder.setTitle(com.idamobile.android.RaldeTo.R.string.do_you_want_to_finish);
            builder.setMessage(com.idamobile.android.RaldeTo.R.string.finish_dialog_message);
            builder.show();
        }
    }

    @Override
    public final void onCallbackEditingFinished(int callbackId) {
        CreditCardRequestStep1Fragment.ViewBindings viewBindings;
        CellValue cellValue = null;
        // Ids 2 to 10 map one-to-one onto the nine cells in the order commentField,
        // patronymicField, addressField, nameField, surnameField, birthDateField, passportField,
        // phoneField, emailField. Any other id falls to default and does nothing.
        switch (callbackId) {
            case 2:
                viewBindings = this.mListener;
                // A null listener or a null cell leaves cellValue null, and the method returns
                // without calling run.
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.commentField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 3:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.patronymicField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 4:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.addressField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 5:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.nameField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 6:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.surnameField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 7:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.birthDateField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 8:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.passportField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 9:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.phoneField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            case 10:
                viewBindings = this.mListener;
                if (viewBindings != null ? true : false) {
                    cellValue = viewBindings.emailField;
                }
                if (cellValue != null ? true : false) {
                    cellValue.run();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags2;
        // The flags are read and reset to zero under the lock. Any change that comes in while this
        // pass is running sets fresh bits for the next pass instead of being wiped out at the end.
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is read once for the whole pass. Every block below takes its cells from
        // this snapshot, and a null snapshot turns every computed value into null.
        CreditCardRequestStep1Fragment.ViewBindings viewBindings = this.mListener;
        String patronymicText = null;
        String nameText;
        String nameErrorTag;
        String surnameError;
        String surnameErrorTag;
        String surnameText;
        String emailError;
        String commentText;
        String phoneError;
        String emailErrorTag;
        String commentError;
        String emailText;
        String commentErrorTag;
        String phoneText;
        String phoneErrorTag;
        String passportText;
        Boolean progress;
        String nameError;
        String passportErrorTag;
        String passportError;
        String addressError;
        String addressText;
        String patronymicError;
        String patronymicErrorTag;
        String birthDateText;
        Boolean visible;
        String addressErrorTag;
        String birthDateError;
        String birthDateErrorTag;
        // 0x3fffff covers bits 0 to 21, which is every bit this class sets: the twenty LiveData
        // bits plus the listener and initial-bind bits. When none are set, every value stays null,
        // and no view update below runs because each one is guarded by a mask inside this range.
        if ((mDirtyFlags2 & 0x3fffffL) != 0L) {
            // 0x302008 combines initial bind, listener change, name error (local id 13, 0x2000)
            // and name value (local id 3, 0x8). For example, if only the error LiveData fires, the
            // flags are 0x2000: this block runs, the value branch is skipped and leaves nameText
            // null, and the setText below is skipped because its mask 0x300008 does not match.
            if ((mDirtyFlags2 & 0x302008L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.nameField : null;
                if ((mDirtyFlags2 & 0x300008L) != 0L) {
                    // The cast to MutableLiveData is needed because the watchers write into this
                    // same object. updateLiveDataRegistration keeps exactly one LiveData observed
                    // per local id and replaces the old one when the cell or listener changes.
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(3, value);
                    nameText = value != null ? (String) value.getValue() : null;
                } else {
                    nameText = null;
                }
                long maskedFlags = mDirtyFlags2 & 0x302000L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(13, error);
                    nameError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = nameError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 549755813888L : 274877906944L;
                    }
                    // The error_tag string goes into the layout's tag only while there is an
                    // error; otherwise the tag is null. Other code can therefore tell whether a
                    // layout is in error by looking at its tag.
                    nameErrorTag = !isErrorNull ? this.nameLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag) : null;
                } else {
                    nameError = null;
                    nameErrorTag = null;
                }
            } else {
                nameError = null;
                nameText = null;
                nameErrorTag = null;
            }
            // 0x340020 combines surname value (local id 18, 0x40000) and surname error (local id
            // 5, 0x20), each also triggered by the listener and initial-bind bits.
            if ((mDirtyFlags2 & 0x340020L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.surnameField : null;
                long maskedFlags = mDirtyFlags2 & 0x300020L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(5, error);
                    surnameError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = surnameError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 34359738368L : 17179869184L;
                    }
                    surnameErrorTag = !isErrorNull ? this.surnameLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag) : null;
                } else {
                    surnameError = null;
                    surnameErrorTag = null;
                }
                // Bit 18 comes after the error bits in the numbering, but the value is still
                // observed under its own id, so a change in text alone sets only 0x40000.
                if ((mDirtyFlags2 & 0x340000L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(18, value);
                    surnameText = value != null ? (String) value.getValue() : null;
                } else {
                    surnameText = null;
                }
            } else {
                surnameError = null;
                surnameErrorTag = null;
                surnameText = null;
            }
            // Comment block: its value is observed as local id 19 (0x80000) and its error as local
            // id 4 (0x10).
            if ((mDirtyFlags2 & 0x380010L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.commentField : null;
                long maskedFlags = mDirtyFlags2 & 0x300010L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(4, error);
                    commentError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = commentError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 33554432L : 16777216L;
                    }
                    commentErrorTag = !isErrorNull ? this.commentLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag) : null;
                } else {
                    commentError = null;
                    commentErrorTag = null;
                }
                if ((mDirtyFlags2 & 0x380000L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(19, value);
                    commentText = value != null ? (String) value.getValue() : null;
                } else {
                    commentText = null;
                }
            } else {
                commentError = null;
                commentErrorTag = null;
                commentText = null;
            }
            // Email block: its value is observed as local id 15 (0x8000) and its error as local id
            // 1 (0x2).
            if ((mDirtyFlags2 & 0x308002L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.emailField : null;
                long maskedFlags = mDirtyFlags2 & 0x300002L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(1, error);
                    emailError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = emailError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 536870912L : 268435456L;
                    }
                    emailErrorTag = isErrorNull ? null : this.emailLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag);
                } else {
                    emailError = null;
                    emailErrorTag = null;
                }
                if ((mDirtyFlags2 & 0x308000L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(15, value);
                    emailText = value != null ? (String) value.getValue() : null;
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
                emailError = null;
                emailErrorTag = null;
            }
            // Birth date block: its value is observed as local id 9 (0x200) and its error as local
            // id 12 (0x1000), so 0x301200 covers both.
            if ((mDirtyFlags2 & 0x301200L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.birthDateField : null;
                if ((mDirtyFlags2 & 0x300200L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(9, value);
                    birthDateText = value != null ? (String) value.getValue() : null;
                } else {
                    birthDateText = null;
                }
                long maskedFlags = mDirtyFlags2 & 0x301000L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(12, error);
                    birthDateError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = birthDateError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 2147483648L : 1073741824L;
                    }
                    birthDateErrorTag = !isErrorNull ? this.birthDateLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag) : null;
                } else {
                    birthDateError = null;
                    birthDateErrorTag = null;
                }
            } else {
                birthDateError = null;
                birthDateErrorTag = null;
                birthDateText = null;
            }
            // Phone block: its value is observed as local id 17 (0x20000) and its error as local
            // id 0 (0x1).
            if ((mDirtyFlags2 & 0x320001L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.phoneField : null;
                long maskedFlags = mDirtyFlags2 & 0x300001L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(0, error);
                    phoneError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = phoneError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 8388608L : 4194304L;
                    }
                    phoneErrorTag = isErrorNull ? null : this.phoneLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag);
                } else {
                    phoneErrorTag = null;
                    phoneError = null;
                }
                if ((mDirtyFlags2 & 0x320000L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(17, value);
                    phoneText = value != null ? (String) value.getValue() : null;
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
                phoneErrorTag = null;
                phoneError = null;
            }
            // submitProgress is a LiveData<Boolean> observed as local id 14 (0x4000). The progress
            // value stays null when the listener or the LiveData is null, and setProgressMode
            // receives that null.
            if ((mDirtyFlags2 & 0x304000L) != 0L) {
                LiveData progressData = viewBindings != null ? viewBindings.submitProgress : null;
                updateLiveDataRegistration(14, progressData);
                progress = progressData != null ? (Boolean) progressData.getValue() : null;
            } else {
                progress = null;
            }
            // Passport block: its value is observed as local id 6 (0x40) and its error as local id
            // 2 (0x4).
            if ((mDirtyFlags2 & 0x300044L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.passportField : null;
                long maskedFlags = mDirtyFlags2 & 0x300004L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(2, error);
                    passportError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = passportError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 8589934592L : 4294967296L;
                    }
                    passportErrorTag = isErrorNull ? null : this.passportLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag);
                } else {
                    passportErrorTag = null;
                    passportError = null;
                }
                if ((mDirtyFlags2 & 0x300040L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(6, value);
                    passportText = value != null ? (String) value.getValue() : null;
                } else {
                    passportText = null;
                }
            } else {
                passportText = null;
                passportErrorTag = null;
                passportError = null;
            }
            // Address block: its value is observed as local id 7 (0x80) and its error as local id
            // 11 (0x800), so 0x300880 covers both.
            if ((mDirtyFlags2 & 0x300880L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.addressField : null;
                if ((mDirtyFlags2 & 0x300080L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(7, value);
                    addressText = value != null ? (String) value.getValue() : null;
                } else {
                    addressText = null;
                }
                long maskedFlags = mDirtyFlags2 & 0x300800L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(11, error);
                    addressError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = addressError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 134217728L : 67108864L;
                    }
                    addressErrorTag = isErrorNull ? null : this.addressLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag);
                } else {
                    addressError = null;
                    addressErrorTag = null;
                }
            } else {
                addressText = null;
                addressError = null;
                addressErrorTag = null;
            }
            // padVisible is observed as local id 16 (0x10000) and drives the visibility of
            // padLayout below. A null listener passes null to setVisible.
            if ((mDirtyFlags2 & 0x310000L) != 0L) {
                LiveData visibleData = viewBindings != null ? viewBindings.padVisible : null;
                updateLiveDataRegistration(16, visibleData);
                visible = visibleData != null ? (Boolean) visibleData.getValue() : null;
            } else {
                visible = null;
            }
            // Patronymic block: its value is observed as local id 10 (0x400) and its error as
            // local id 8 (0x100).
            if ((mDirtyFlags2 & 0x300500L) != 0L) {
                CellValue cell = viewBindings != null ? viewBindings.patronymicField : null;
                long maskedFlags = mDirtyFlags2 & 0x300100L;
                if (maskedFlags != 0L) {
                    LiveData error = cell != null ? (LiveData) cell.error : null;
                    updateLiveDataRegistration(8, error);
                    patronymicError = error != null ? (String) error.getValue() : null;
                    boolean isErrorNull = patronymicError == null;
                    if (maskedFlags != 0L) {
                        mDirtyFlags2 |= isErrorNull ? 137438953472L : 68719476736L;
                    }
                    patronymicErrorTag = !isErrorNull ? this.patronymicLayout.getResources().getString(com.idamobile.android.RaldeTo.R.string.error_tag) : null;
                } else {
                    patronymicError = null;
                    patronymicErrorTag = null;
                }
                if ((mDirtyFlags2 & 0x300400L) != 0L) {
                    LiveData value = cell != null ? (MutableLiveData) cell.value : null;
                    updateLiveDataRegistration(10, value);
                    // patronymicText keeps the null it was given at its declaration when the
                    // LiveData is null, so the setText below receives null just as the other
                    // fields do.
                    if (value != null) {
                        patronymicText = (String) value.getValue();
                    }
                }
            } else {
                patronymicText = null;
                patronymicErrorTag = null;
                patronymicError = null;
            }
        } else {
            // Nothing is dirty, so every local is set to null only to satisfy definite assignment;
            // no view update below runs in this case.
            birthDateError = null;
            birthDateText = null;
            birthDateErrorTag = null;
            nameError = null;
            visible = null;
            patronymicText = null;
            surnameError = null;
            nameText = null;
            surnameErrorTag = null;
            surnameText = null;
            nameErrorTag = null;
            patronymicErrorTag = null;
            patronymicError = null;
            passportText = null;
            passportErrorTag = null;
            passportError = null;
            phoneText = null;
            phoneErrorTag = null;
            phoneError = null;
            emailText = null;
            emailErrorTag = null;
            emailError = null;
            addressText = null;
            addressErrorTag = null;
            addressError = null;
            progress = null;
            commentText = null;
            commentErrorTag = null;
            commentError = null;
        }
        // Runs only on the initial bind. The editing-finished and text-changed listeners are
        // attached once and are not re-attached when the listener variable changes, because they
        // read this.mListener at call time.
        if ((mDirtyFlags2 & 0x200000L) != 0L) {
            // The nine inputs each receive the editing-finished listener whose id routes to their
            // own cell, and the text watcher that writes into the same cell. Four of them also get
            // a validation pattern from BindingAdapters.
            BindingAdapters.setValidationPattern(this.nameInput, "**.**.****");
            this.nameInput.setEditingFinishedListener(this.dateListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, this.firstFieldWatcher);
            this.surnameInput.setEditingFinishedListener(this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, this.secondFieldWatcher);
            // A tap on the title goes to onClick with source id 1, which shows the finish dialog.
            this.titleText.setOnClickListener(this.backClickListener);
            this.patronymicInput.setEditingFinishedListener(this.codeListener);
            TextViewBindingAdapter.setTextWatcher(this.patronymicInput, this.thirdFieldWatcher);
            BindingAdapters.setValidationPattern(this.birthDateInput, "**** ******");
            this.birthDateInput.setEditingFinishedListener(this.surnameListener);
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, this.fourthFieldWatcher);
            BindingAdapters.setValidationPattern(this.passportInput, "**.**.****");
            this.passportInput.setEditingFinishedListener(this.cardListener);
            TextViewBindingAdapter.setTextWatcher(this.passportInput, this.fifthFieldWatcher);
            this.phoneInput.setEditingFinishedListener(this.cvvListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, this.sixthFieldWatcher);
            BindingAdapters.setValidationPattern(this.emailInput, "***-***");
            this.emailInput.setEditingFinishedListener(this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, this.seventhFieldWatcher);
            this.addressInput.setEditingFinishedListener(this.amountListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, this.eighthFieldWatcher);
            // A tap on the submit button goes to onClick with source id 11.
            this.submitButton.setOnClickListener(this.nextClickListener);
            this.commentInput.setEditingFinishedListener(this.commentListener);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, this.ninthFieldWatcher);
        }
        // Each setText shares its mask with the value branch that computed its text, so a local
        // left null because its branch was skipped is never written to the view.
        if ((mDirtyFlags2 & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((mDirtyFlags2 & 0x302000L) != 0L) {
            // The tag is set before the error so that both always change together for the same
            // pass: a non-null tag goes with a non-null error, and null goes with null.
            this.nameLayout.setTag(nameErrorTag);
            this.nameLayout.setError(nameError);
        }
        if ((mDirtyFlags2 & 0x340000L) != 0L) {
            TextViewBindingAdapter.setText(this.surnameInput, surnameText);
        }
        if ((mDirtyFlags2 & 0x300020L) != 0L) {
            this.surnameLayout.setTag(surnameErrorTag);
            this.surnameLayout.setError(surnameError);
        }
        if ((mDirtyFlags2 & 0x310000L) != 0L) {
            // A null visibility is passed straight through, and BindingAdapters.setVisible decides
            // how to treat it.
            BindingAdapters.setVisible(this.padLayout, visible);
        }
        if ((mDirtyFlags2 & 0x300400L) != 0L) {
            // Text written back by ThirdFieldWatcher comes round to this point on the next pass.
            // TextViewBindingAdapter.setText leaves text that is unchanged alone, which keeps the
            // echo from resetting the cursor.
            TextViewBindingAdapter.setText(this.patronymicInput, patronymicText);
        }
        if ((mDirtyFlags2 & 0x300100L) != 0L) {
            this.patronymicLayout.setTag(patronymicErrorTag);
            this.patronymicLayout.setError(patronymicError);
        }
        if ((mDirtyFlags2 & 0x300200L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateInput, birthDateText);
        }
        if ((mDirtyFlags2 & 0x301000L) != 0L) {
            this.birthDateLayout.setTag(birthDateErrorTag);
            this.birthDateLayout.setError(birthDateError);
        }
        if ((mDirtyFlags2 & 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(this.passportInput, passportText);
        }
        if ((mDirtyFlags2 & 0x300004L) != 0L) {
            this.passportLayout.setTag(passportErrorTag);
            this.passportLayout.setError(passportError);
        }
        if ((mDirtyFlags2 & 0x320000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((mDirtyFlags2 & 0x300001L) != 0L) {
            this.phoneLayout.setTag(phoneErrorTag);
            this.phoneLayout.setError(phoneError);
        }
        if ((mDirtyFlags2 & 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((mDirtyFlags2 & 0x300002L) != 0L) {
            this.emailLayout.setTag(emailErrorTag);
            this.emailLayout.setError(emailError);
        }
        if ((mDirtyFlags2 & 0x300080L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        }
        if ((mDirtyFlags2 & 0x300800L) != 0L) {
            this.addressLayout.setTag(addressErrorTag);
            this.addressLayout.setError(addressError);
        }
        if ((mDirtyFlags2 & 0x304000L) != 0L) {
            // The button's progress mode follows submitProgress on every pass where bit 14, the
            // listener bit or the initial bit is set.
            BindingAdapters.setProgressMode(this.submitButton, progress);
        }
        if ((mDirtyFlags2 & 0x380000L) != 0L) {
            // Comment text is the last value pushed. Its mask 0x380000 matches the value branch in
            // the comment block.
            TextViewBindingAdapter.setText(this.commentInput, commentText);
        }
        if ((mDirtyFlags2 & 0x300010L) != 0L) {
            // The comment layout's error and tag change on bit 4, the listener bit or the initial
            // bit, in the same way as the other layouts.
            this.commentLayout.setTag(commentErrorTag);
            this.commentLayout.setError(commentError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check runs under the lock so it sees a value consistent with executeBindings, which
        // clears the flags under that lock. Any set bit, including the initial -1 from before
        // invalidateAll runs, counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        // Local field ids 0 to 19 are the ids used in updateLiveDataRegistration, and each maps to
        // the bit 1 << id; for example, id 13 maps to 0x2000. Only fieldId 0, which is how a
        // whole-value LiveData change arrives, marks the bit; any other fieldId, or an id outside
        // 0 to 19, returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending LiveData bits are replaced by the initial bit
            // alone. 0x200000 still matches every mask, so every block recomputes from scratch.
            this.mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * The inverse half of the nameInput binding. It copies the input's current text into
     * nameField's value LiveData, and the LiveData observed under local id 3 then marks the name
     * value dirty again.
     */
    private class FirstFieldWatcher implements InverseBindingListener {
        FirstFieldWatcher() {
        }

        @Override
        public final void onChange() {
            // getTextString reads the current text as a String. A null listener, a null cell or a
            // null LiveData along the chain below drops the text without error.
            String textString = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.nameInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.nameField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(textString);
                    }
                }
            }
        }
    }

    /**
     * Writes surnameInput's text into surnameField's value, the LiveData observed under local id
     * 18.
     */
    private class SecondFieldWatcher implements InverseBindingListener {
        SecondFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String patronymicText = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.surnameInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.surnameField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(patronymicText);
                    }
                }
            }
        }
    }

    /**
     * Writes patronymicInput's text into patronymicField's value, the LiveData observed under
     * local id 10.
     */
    private class ThirdFieldWatcher implements InverseBindingListener {
        ThirdFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String patronymicText = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.patronymicInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.patronymicField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(patronymicText);
                    }
                }
            }
        }
    }

    /**
     * Writes birthDateInput's text into birthDateField's value, the LiveData observed under local
     * id 9.
     */
    private class FourthFieldWatcher implements InverseBindingListener {
        FourthFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String cdmText = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.birthDateInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.birthDateField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(cdmText);
                    }
                }
            }
        }
    }

    /**
     * Writes passportInput's text into passportField's value, the LiveData observed under local id
     * 6.
     */
    private class FifthFieldWatcher implements InverseBindingListener {
        FifthFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String cardtext = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.passportInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.passportField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(cardtext);
                    }
                }
            }
        }
    }

    /**
     * Writes phoneInput's text into phoneField's value, the LiveData observed under local id 17.
     */
    private class SixthFieldWatcher implements InverseBindingListener {
        SixthFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String pHdText = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.phoneInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.phoneField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(pHdText);
                    }
                }
            }
        }
    }

    /**
     * Writes emailInput's text into emailField's value, the LiveData observed under local id 15.
     */
    private class SeventhFieldWatcher implements InverseBindingListener {
        SeventhFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String cvvText = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.emailInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.emailField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(cvvText);
                    }
                }
            }
        }
    }

    /**
     * Writes addressInput's text into addressField's value, the LiveData observed under local id
     * 7.
     */
    private class EighthFieldWatcher implements InverseBindingListener {
        EighthFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String purposeText = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.addressInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.addressField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        liveData.setValue(purposeText);
                    }
                }
            }
        }
    }

    /**
     * Writes commentInput's text into commentField's value, the LiveData observed under local id
     * 19.
     */
    private class NinthFieldWatcher implements InverseBindingListener {
        NinthFieldWatcher() {
        }

        @Override
        public final void onChange() {
            String nameText = TextViewBindingAdapter.getTextString(CreditCardRequestStep1Binding2.this.commentInput);
            CreditCardRequestStep1Fragment.ViewBindings viewBindings = CreditCardRequestStep1Binding2.this.mListener;
            if (viewBindings != null) {
                CellValue value = viewBindings.commentField;
                if (value != null) {
                    MutableLiveData liveData = (MutableLiveData) value.value;
                    if (liveData != null) {
                        // setValue must run on the main thread. Text watcher callbacks come from
                        // the view, which makes that hold here.
                        liveData.setValue(nameText);
                    }
                }
            }
        }
    }
}
