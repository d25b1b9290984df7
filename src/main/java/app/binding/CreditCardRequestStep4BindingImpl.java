/*
 * Binds the fourth credit card request step in both directions. It pushes the handler's LiveData
 * values into the checkbox, inputs, error labels, loading overlay, submit button and an included
 * detail row, and writes user edits back into the handler's MutableLiveData. Each observed
 * LiveData has a local field id from 0 to 8 with a matching dirty bit. onFieldChange sets that
 * bit, and executeBindings clears the flags and updates only views whose mask overlaps them.
 * Clicks and editing-finished events arrive by numeric source id and go to the fragment's view
 * model or to the handler's CellValue runners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.utils.ViewUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;
import callback.EditingFinishedListener;
import app.cells.CellValue;
import app.confirmation.bycode.FragmentDialogClickListener;
import app.confirmation.ui.DialogButtonClickListener;
import app.model.KeyNameValue;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment;

/**
 * Implements both callback interfaces itself, so one onClick switch and one
 * onCallbackEditingFinished switch dispatch on the source id given to each listener at
 * construction.
 */
public final class CreditCardRequestStep4BindingImpl extends CreditCardRequestStep4Binding implements EditingFinishedListener.EditingFinishedCallback, ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ImageView mboundView1;
    public final PadToVisibleFrameLayout mboundView10;
    public final TextView mboundView2;
    public final DetailBinding mboundView12;
    public final TextView mboundView5;
    public final TextInputLayout mboundView6;
    /**
     * Bits 0x1 to 0x100 mark local fields 0 to 8 as changed, 0x200 marks a new handler and 0x400 a
     * full rebind. The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inverse binding for the checkbox, which copies the checked state into
     * termsSubscription.value. If the handler, the cell or its value is null, the change is
     * dropped and only the view keeps it.
     */
    public final InverseBindingListener checkboxAgreeCheckBoxcheckedAttrChanged = () -> {
        boolean agreeValue = agreeCheckBox.isChecked();
        CreditCardRequestStep4Fragment.StateBindings handler = CreditCardRequestStep4BindingImpl.this.handler;
        if (handler != null) {
            CellValue termsSubscription = handler.termsSubscription;
            if (termsSubscription != null) {
                MutableLiveData termsDataGet = (MutableLiveData) termsSubscription.value;
                if (termsDataGet != null) {
                    termsDataGet.setValue(agreeValue);
                }
            }
        }
    };
    /**
     * Text-watcher target for phoneInput: each change writes the current text into
     * errorSubscription.value, the same LiveData that executeBindings reads back into phoneInput
     * under mask 0x700. TextViewBindingAdapter.setText skips text equal to what the view already
     * shows, so this round trip does not loop.
     */
    public final InverseBindingListener phoneInputandroidTextAttrChanged = () -> {
        String phoneInputTextString = TextViewBindingAdapter.getTextString(phoneInput);
        CreditCardRequestStep4Fragment.StateBindings handler = CreditCardRequestStep4BindingImpl.this.handler;
        if (handler != null) {
            CellValue errorSubscription = handler.errorSubscription;
            if (errorSubscription != null) {
                MutableLiveData errorDataGet = (MutableLiveData) errorSubscription.value;
                if (errorDataGet != null) {
                    errorDataGet.setValue(phoneInputTextString);
                }
            }
        }
    };
    /**
     * Same pattern for nameInput, writing into consentSubscription.value, which executeBindings
     * reads back into nameInput under mask 0x602.
     */
    public final InverseBindingListener nameInputandroidTextAttrChanged = () -> {
        String nameInputTextString = TextViewBindingAdapter.getTextString(nameInput);
        CreditCardRequestStep4Fragment.StateBindings handler = CreditCardRequestStep4BindingImpl.this.handler;
        if (handler != null) {
            CellValue consentSubscription = handler.consentSubscription;
            if (consentSubscription != null) {
                MutableLiveData consentDataGet = (MutableLiveData) consentSubscription.value;
                if (consentDataGet != null) {
                    consentDataGet.setValue(nameInputTextString);
                }
            }
        }
    };

    /**
     * These listeners are created in the constructor with source ids 1 to 6 and attached to views
     * only in the 0x400 pass of executeBindings.
     */
    public final EditingFinishedListener phoneEditListener;
    public final EditingFinishedListener nameEditListener;
    public final ClickListener backClickListener;
    public final ClickListener submitClickListener;
    public final ClickListener finishClickListener;
    public final ClickListener educationClickListener;

    static {
        // The layout has 14 mapped views: slot 3 hosts the included
        // credit_card_request_item_external layout, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, new String[]{"credit_card_request_item_external"}, new int[]{12}, new int[]{R.layout.credit_card_request_item_external});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no expressions, so it takes slot 13, the last of the 14.
        sViewsWithIds.put(R.id.scroll, 13);
    }


    public CreditCardRequestStep4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root into a 14-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then casts the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private CreditCardRequestStep4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[3]
                , (AppCompatCheckBox) bindings[4]
                , (EditingFinishedNotifierTextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (EditingFinishedNotifierTextInputEditText) bindings[9]
                , (TwoLineButtonWithProgress) bindings[11]
        );
        ScrollView scrollView = (ScrollView) bindings[13];
        // Clearing each tag removes the layout marker that mapBindings matched on when it located
        // the view.
        this.contentLayout.setTag(null);
        this.agreeCheckBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (PadToVisibleFrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView12 = (DetailBinding) bindings[12];
        // Linking the included binding to this one routes its rebind requests through this
        // binding, so one pass covers both; the pass ends with
        // mboundView12.executePendingBindings.
        if (mboundView12 != null) {
            mboundView12.mContainingBinding = this;
        }
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // mboundView6 is the view in slot 8, and executeBindings uses it to show
        // consentSubscription's error.
        this.mboundView6 = (TextInputLayout) bindings[8];
        this.mboundView6.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.nameInput.setTag(null);
        this.submitButton.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);

        // Editing-finished ids 4 and 5 and click ids 1, 2, 3 and 6 must match the cases in
        // onCallbackEditingFinished and onClick. Changing one side alone makes the event fall
        // through the switch with no effect.
        phoneEditListener = new EditingFinishedListener(this, 4);
        nameEditListener = new EditingFinishedListener(this, 5);
        backClickListener = new ClickListener(this, 1);
        submitClickListener = new ClickListener(this, 6);
        finishClickListener = new ClickListener(this, 2);
        educationClickListener = new ClickListener(this, 3);

        // Sets only the 0x400 bit, which every mask in executeBindings includes, so the first pass
        // binds all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row observes its own LiveData, so it receives the same lifecycle owner as
        // this binding.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 18 is the handler, the same id setHandler passes to notifyPropertyChanged;
        // any other id returns false so callers learn the variable is not part of this layout.
        if (18 == variableId) {
            setHandler((CreditCardRequestStep4Fragment.StateBindings) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHandler(CreditCardRequestStep4Fragment.StateBindings Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x200 is in every handler-derived mask, so the next executeBindings re-reads
            // each LiveData from the new handler and moves the registrations to it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The source id names the listener: 1 comes from mboundView1, 2 from mboundView2, 3 from
        // the included row and 6 from submitButton, as wired in the 0x400 pass. Each case reads
        // the handler once and ignores the click if it is null.
        switch (sourceId) {
            case 1: {
                CreditCardRequestStep4Fragment.StateBindings handler = this.handler;
                if (handler != null) {
                    // Back click: the view model reports Finish, which pops this one step; no analytics event.
                    handler.fragment.getViewModel().confirm();
                }
                break;
            }
            case 2: {
                CreditCardRequestStep4Fragment.StateBindings handler = this.handler;
                if (handler != null) {
                    CreditCardRequestStep4Fragment fragment = handler.fragment;
                    // Nothing leaves the screen directly: a dialog in the CreditCardCustomDialog
                    // style is shown, and only the positive button's FragmentDialogClickListener
                    // is given the fragment.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.CreditCardCustomDialog);
                    builder.setPositiveButton(R.string.dialog_finish, new FragmentDialogClickListener(fragment, 6));
                    builder.setNegativeButton(R.string.dialog_return, new DialogButtonClickListener(5));
                    builder.setTitle(R.string.do_you_want_to_finish);
                    builder.setMessage(R.string.finish_dialog_message);
                    builder.show();
                }
                break;
            }
            case 3: {
                CreditCardRequestStep4Fragment.StateBindings handler = this.handler;
                if (handler != null) {
                    CreditCardRequestStep4Fragment fragment = handler.fragment;
                    // The event is reported before loadEducationTypes is called, so it is sent
                    // even if that call throws.
                    String screen = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_4);
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_credit_card_request_step_4_education),
                            4);
                    fragment.getViewModel().loadEducationTypes();
                }
                break;
            }
            case 6: {
                CreditCardRequestStep4Fragment.StateBindings handler = this.handler;
                if (handler != null) {
                    CreditCardRequestStep4Fragment fragment = handler.fragment;
                    String screen = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_4);
                    // Same reporting step as the education case, using the go-on event, and it
                    // runs before submit.
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_credit_card_request_step_4_go_on),
                            4);
                    fragment.getViewModel().submit();
                }
                break;
            }
        }
    }

    @Override
    public final void onCallbackEditingFinished(int sourceId) {
        // Id 5 comes from nameEditListener and runs consentSubscription; id 4 comes from
        // phoneEditListener and runs errorSubscription. Each run happens only when both the
        // handler and its cell exist.
        switch (sourceId) {
            case 5: {
                CreditCardRequestStep4Fragment.StateBindings handlerConsentSubscription = handler;
                if (handlerConsentSubscription != null) {
                    CellValue handlerConsentSubscription1 = handlerConsentSubscription.consentSubscription;
                    if (handlerConsentSubscription1 != null) {
                        handlerConsentSubscription1.run();
                    }
                }
                break;
            }
            case 4: {
                CreditCardRequestStep4Fragment.StateBindings handlerErrorSubscription = handler;
                if (handlerErrorSubscription != null) {
                    CellValue handlerErrorSubscription1 = handlerErrorSubscription.errorSubscription;
                    if (handlerErrorSubscription1 != null) {
                        handlerErrorSubscription1.run();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids are those passed to updateLiveDataRegistration in executeBindings; for
        // example, id 3 is termsSubscription.value and sets bit 0x8. An unknown id returns false,
        // which tells the base class not to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHandlerConsentSubscriptionError((LiveData) object, fieldId);
            case 1:
                return onChangeHandlerConsentSubscriptionValue((MutableLiveData) object, fieldId);
            case 2:
                return onChangeHandlerSendingState((LiveData) object, fieldId);
            case 3:
                return onChangeHandlerTermsSubscriptionValue((MutableLiveData) object, fieldId);
            case 4:
                return onChangeHandlerErrorSubscriptionError((LiveData) object, fieldId);
            case 5:
                return onChangeHandlerCardSubscriptionValue((MutableLiveData) object, fieldId);
            case 6:
                return onChangeHandlerLoadingState((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeHandlerCardSubscriptionError((LiveData) object, fieldId);
            case 8:
                return onChangeHandlerErrorSubscriptionValue((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerConsentSubscriptionError(LiveData liveData, int fieldId) {
        // Data binding's LiveData observer reports field id 0, so only that id marks the consent
        // error dirty (bit 0x1). Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerConsentSubscriptionValue(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerSendingState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerTermsSubscriptionValue(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerErrorSubscriptionError(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerCardSubscriptionValue(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerLoadingState(androidx.lifecycle.LiveData liveData, int fieldId) {
        // The loading-state bit 0x40 is read only by the visibility update of mboundView10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerCardSubscriptionError(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerErrorSubscriptionValue(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the same lock the change handlers use, so a change
        // arriving during this pass sets a fresh bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditCardRequestStep4Fragment.StateBindings handler = this.handler;
        String handlerCardSubscriptionValueName;
        String handlerPhoneHint;
        String handlerCardSubscriptionErrorGet;
        boolean handlerTermsSubscriptionValueGet;
        String handlerConsentSubscriptionValueGet;
        String handlerErrorSubscriptionValueGet;
        String handlerConsentSubscriptionErrorGet;
        Boolean handlerLoadingStateGet;
        Boolean handlerSendingStateGet;
        String handlerErrorSubscriptionErrorGet;
        // 0x7ff covers every bit. When none is set, all computed values stay null or false and no
        // view is touched, since each update below has its own mask.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // For example, a change to consentSubscription.value sets 0x2, which matches 0x603 and
            // 0x602 but not 0x601. So only the name text is re-read, and the consent error
            // registration stays as it was.
            if ((dirtyFlags & 0x603L) != 0L) {
                CellValue handlerConsentSubscription;
                if (handler != null) {
                    handlerConsentSubscription = handler.consentSubscription;
                } else {
                    handlerConsentSubscription = null;
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    LiveData handlerConsentSubscriptionError;
                    if (handlerConsentSubscription != null) {
                        handlerConsentSubscriptionError = (LiveData) handlerConsentSubscription.error;
                    } else {
                        handlerConsentSubscriptionError = null;
                    }
                    // updateLiveDataRegistration moves the observer for local field 0 onto this
                    // LiveData and drops the old one; passing null only unregisters, which stops
                    // observation when no handler is set.
                    updateLiveDataRegistration(0, handlerConsentSubscriptionError);
                    if (handlerConsentSubscriptionError != null) {
                        handlerConsentSubscriptionErrorGet = (String) handlerConsentSubscriptionError.getValue();
                    } else {
                        handlerConsentSubscriptionErrorGet = null;
                    }
                } else {
                    handlerConsentSubscriptionErrorGet = null;
                }
                if ((dirtyFlags & 0x602L) != 0L) {
                    LiveData handlerConsentSubscriptionValue;
                    if (handlerConsentSubscription != null) {
                        handlerConsentSubscriptionValue = (MutableLiveData) handlerConsentSubscription.value;
                    } else {
                        handlerConsentSubscriptionValue = null;
                    }
                    updateLiveDataRegistration(1, handlerConsentSubscriptionValue);
                    if (handlerConsentSubscriptionValue != null) {
                        handlerConsentSubscriptionValueGet = (String) handlerConsentSubscriptionValue.getValue();
                    } else {
                        handlerConsentSubscriptionValueGet = null;
                    }
                } else {
                    handlerConsentSubscriptionValueGet = null;
                }
            } else {
                handlerConsentSubscriptionValueGet = null;
                handlerConsentSubscriptionErrorGet = null;
            }
            // 0x6a0 joins the card value bit (0x20) and the card error bit (0x80) with the handler
            // and full-rebind bits; both values feed only the included detail row.
            if ((dirtyFlags & 0x6a0L) != 0L) {
                CellValue handlerCardSubscription;
                if (handler != null) {
                    handlerCardSubscription = handler.cardSubscription;
                } else {
                    handlerCardSubscription = null;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                    LiveData handlerCardSubscriptionValue;
                    if (handlerCardSubscription != null) {
                        handlerCardSubscriptionValue = (MutableLiveData) handlerCardSubscription.value;
                    } else {
                        handlerCardSubscriptionValue = null;
                    }
                    updateLiveDataRegistration(5, handlerCardSubscriptionValue);
                    KeyNameValue handlerCardSubscriptionValueGet;
                    if (handlerCardSubscriptionValue != null) {
                        handlerCardSubscriptionValueGet = (KeyNameValue) handlerCardSubscriptionValue.getValue();
                    } else {
                        handlerCardSubscriptionValueGet = null;
                    }
                    // The footer shows the selected KeyNameValue's name; a null LiveData and a
                    // null value both give a null footer.
                    if (handlerCardSubscriptionValueGet != null) {
                        handlerCardSubscriptionValueName = handlerCardSubscriptionValueGet.getName();
                    } else {
                        handlerCardSubscriptionValueName = null;
                    }
                } else {
                    handlerCardSubscriptionValueName = null;
                }
                if ((dirtyFlags & 0x680L) != 0L) {
                    LiveData handlerCardSubscriptionError;
                    if (handlerCardSubscription != null) {
                        handlerCardSubscriptionError = (LiveData) handlerCardSubscription.error;
                    } else {
                        handlerCardSubscriptionError = null;
                    }
                    updateLiveDataRegistration(7, handlerCardSubscriptionError);
                    if (handlerCardSubscriptionError != null) {
                        handlerCardSubscriptionErrorGet = (String) handlerCardSubscriptionError.getValue();
                    } else {
                        handlerCardSubscriptionErrorGet = null;
                    }
                } else {
                    handlerCardSubscriptionErrorGet = null;
                }
            } else {
                handlerCardSubscriptionErrorGet = null;
                handlerCardSubscriptionValueName = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData<Boolean> handlerSendingState;
                if (handler != null) {
                    handlerSendingState = handler.sendingState;
                } else {
                    handlerSendingState = null;
                }
                updateLiveDataRegistration(2, handlerSendingState);
                if (handlerSendingState != null) {
                    handlerSendingStateGet = handlerSendingState.getValue();
                } else {
                    handlerSendingStateGet = null;
                }
            } else {
                handlerSendingStateGet = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                CellValue handlerTermsSubscription;
                if (handler != null) {
                    handlerTermsSubscription = handler.termsSubscription;
                } else {
                    handlerTermsSubscription = null;
                }
                LiveData handlerTermsSubscriptionValue;
                if (handlerTermsSubscription != null) {
                    handlerTermsSubscriptionValue = (MutableLiveData) handlerTermsSubscription.value;
                } else {
                    handlerTermsSubscriptionValue = null;
                }
                updateLiveDataRegistration(3, handlerTermsSubscriptionValue);
                // safeUnbox turns a null Boolean into false, so the checkbox shows unchecked until
                // termsSubscription.value holds true.
                handlerTermsSubscriptionValueGet = ViewDataBinding.safeUnbox(handlerTermsSubscriptionValue != null ? (Boolean) handlerTermsSubscriptionValue.getValue() : null);
            } else {
                handlerTermsSubscriptionValueGet = false;
            }
            // 0x710 matches for the phone error (0x10) or the phone value (0x100), and the inner
            // masks 0x610 and 0x700 then choose which one is re-read.
            if ((dirtyFlags & 0x710L) != 0L) {
                CellValue handlerErrorSubscription;
                if (handler != null) {
                    handlerErrorSubscription = handler.errorSubscription;
                } else {
                    handlerErrorSubscription = null;
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    LiveData handlerErrorSubscriptionError;
                    if (handlerErrorSubscription != null) {
                        handlerErrorSubscriptionError = (LiveData) handlerErrorSubscription.error;
                    } else {
                        handlerErrorSubscriptionError = null;
                    }
                    updateLiveDataRegistration(4, handlerErrorSubscriptionError);
                    if (handlerErrorSubscriptionError != null) {
                        handlerErrorSubscriptionErrorGet = (String) handlerErrorSubscriptionError.getValue();
                    } else {
                        handlerErrorSubscriptionErrorGet = null;
                    }
                } else {
                    handlerErrorSubscriptionErrorGet = null;
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    LiveData handlerErrorSubscriptionValue;
                    if (handlerErrorSubscription != null) {
                        handlerErrorSubscriptionValue = (MutableLiveData) handlerErrorSubscription.value;
                    } else {
                        handlerErrorSubscriptionValue = null;
                    }
                    updateLiveDataRegistration(8, handlerErrorSubscriptionValue);
                    if (handlerErrorSubscriptionValue != null) {
                        handlerErrorSubscriptionValueGet = (String) handlerErrorSubscriptionValue.getValue();
                    } else {
                        handlerErrorSubscriptionValueGet = null;
                    }
                } else {
                    handlerErrorSubscriptionValueGet = null;
                }
            } else {
                handlerErrorSubscriptionErrorGet = null;
                handlerErrorSubscriptionValueGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData handlerLoadingState;
                if (handler != null) {
                    handlerLoadingState = handler.loadingState;
                } else {
                    handlerLoadingState = null;
                }
                updateLiveDataRegistration(6, handlerLoadingState);
                if (handlerLoadingState != null) {
                    handlerLoadingStateGet = (Boolean) handlerLoadingState.getValue();
                } else {
                    handlerLoadingStateGet = null;
                }
            } else {
                handlerLoadingStateGet = null;
            }
            // phoneHint is a plain field rather than LiveData, so it is re-read only when the
            // handler changes or on a full rebind.
            handlerPhoneHint = (dirtyFlags & 0x600L) != 0L && handler != null ? handler.phoneHint : null;
        } else {
            handlerCardSubscriptionErrorGet = null;
            handlerPhoneHint = null;
            handlerConsentSubscriptionErrorGet = null;
            handlerErrorSubscriptionValueGet = null;
            handlerTermsSubscriptionValueGet = false;
            handlerLoadingStateGet = null;
            handlerErrorSubscriptionErrorGet = null;
            handlerConsentSubscriptionValueGet = null;
            handlerCardSubscriptionValueName = null;
            handlerSendingStateGet = null;
        }
        // CompoundButtonBindingAdapter.setChecked leaves the checkbox alone when its state already
        // matches, so the inverse listener's write does not loop back.
        if ((dirtyFlags & 0x608L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, handlerTermsSubscriptionValueGet);
        }
        // 0x400 is only set by invalidateAll(), so listeners are attached once
        if ((dirtyFlags & 0x400L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, checkboxAgreeCheckBoxcheckedAttrChanged);
            this.mboundView1.setOnClickListener(backClickListener);
            this.mboundView2.setOnClickListener(finishClickListener);
            this.mboundView12.setClickListener(educationClickListener);
            this.mboundView12.setSubtitle(getRoot().getResources().getString(R.string.card_request_step4_education));
            BindingAdapters.setValidationPattern(this.phoneInput, "+* (***) ***-**-**");
            this.phoneInput.setEditingFinishedListener(phoneEditListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, phoneInputandroidTextAttrChanged);
            this.nameInput.setEditingFinishedListener(nameEditListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, nameInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The overlay's visibility follows loadingState, and the Boolean is passed as is,
            // including null when the LiveData is null or unset.
            BindingAdapters.setVisible(this.mboundView10, handlerLoadingStateGet);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // The detail row's title shows the card error and its footer the card name, while its
            // subtitle was set once from resources in the 0x400 pass.
            this.mboundView12.setTitle(handlerCardSubscriptionErrorGet);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.mboundView12.setFooter(handlerCardSubscriptionValueName);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, handlerPhoneHint);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // mboundView6 shows the consent error, while nameInput under 0x602 shows the consent
            // value.
            this.mboundView6.setError(handlerConsentSubscriptionErrorGet);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, handlerErrorSubscriptionValueGet);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.phoneLayout.setError(handlerErrorSubscriptionErrorGet);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, handlerConsentSubscriptionValueGet);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Submit-button progress follows sendingState and is passed as a nullable Boolean.
            BindingAdapters.setProgressMode(this.submitButton, handlerSendingStateGet);
        }
        // Runs the included row's pending bindings last, so the title, footer and subtitle set
        // above appear in the same pass.
        mboundView12.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when this binding has any dirty bit, or when the included row
            // still has its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are dropped; 0x400 is in every
            // mask, so the next pass re-reads everything anyway.
            mDirtyFlags = 0x400L;
        }
        // The included row is invalidated too and rebinds in the same pass through
        // executePendingBindings.
        mboundView12.invalidateAll();
        super.requestRebind();
    }
}
