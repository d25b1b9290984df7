/*
 * Binds the confirmation dialog's view state to its button, input field and progress bar, and
 * writes typed text back into the state. setViewState and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-registers each of six LiveData
 * slots on the current state and updates only the matching views. onFieldChange turns each later
 * LiveData change into one bit. The confirm button's click asks the fragment's view model to send
 * an SMS and logs an event.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import analytics.ViewUtils;
import ui.listener.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmDefaultBankDialogFragment;

public final class SbpConfirmBankBindingImpl extends SbpConfirmBankBinding implements ClickListener.ClickHandler {
    /**
     * Lists the four views mapBindings locates by ID, stored at array slots 4 to 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Bits 1 to 32 are the six LiveData slots (backgroundRes, isLoading, pinInput, isReady,
     * isConfirmEnabled, isNotLoading), 64 is the view state and 128 the full rebind; the
     * constructor's invalidateAll leaves only 128 before the first pass.
     */
    public long dirtyFlags = -1L;
    // Pushes the text typed into the input field back into the view state.
    public final InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String pinInputValue = TextViewBindingAdapter.getTextString(SbpConfirmBankBindingImpl.this.inputField);
            ConfirmDefaultBankDialogFragment.Bindings viewStateValue = SbpConfirmBankBindingImpl.this.viewState;
            // A null viewState or pinInput drops the typed text; otherwise the write fires the
            // slot 2 observer, so bit 4 is set and the next pass sets the same text back.
            if (viewStateValue != null) {
                MutableLiveData<String> pinInputData = viewStateValue.pinInput;
                if (pinInputData != null) {
                    pinInputData.setValue(pinInputValue);
                }
            }
        }
    };

    static {
        VIEWS_WITH_IDS.put(R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.description, 5);
        VIEWS_WITH_IDS.put(R.id.logo, 6);
        VIEWS_WITH_IDS.put(R.id.barrier, 7);
    }

    public SbpConfirmBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are collected: slots 4 to 7 by ID through VIEWS_WITH_IDS, the others from
        // the layout's own binding positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private SbpConfirmBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (EditText) bindings[1], (ProgressBar) bindings[3]);
        // The barrier, description, logo and title views are only read here and are not kept as
        // fields.
        Barrier barrier = (Barrier) bindings[7];
        TextView descriptionView = (TextView) bindings[5];
        ImageView logoView = (ImageView) bindings[6];
        VectorDrawableTextView titleField = (VectorDrawableTextView) bindings[4];
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputField.setTag(null);
        this.progressBar.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // This binding is the click target and 1 is the source id, which onClick does not read.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts only id 18, matching the notifyPropertyChanged call in setViewState; any other
        // id returns false.
        if (18 == variableId) {
            setViewState((ConfirmDefaultBankDialogFragment.Bindings) object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewState(ConfirmDefaultBankDialogFragment.Bindings viewState) {
        // The field is assigned before bit 64 is set, and 64 is in every slot mask, so the next
        // pass moves all six LiveData registrations to the new state.
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ConfirmDefaultBankDialogFragment.Bindings bindings = this.viewState;
        // safeUnbox turns a missing state or a null LiveData value into 0 or false, so these
        // defaults are what the views get in that case.
        int backgroundResValue = 0;
        boolean hideProgress = false;
        String pinValue = null;
        boolean isReadyValue = false;
        boolean isConfirmEnabledValue = false;
        boolean hideInput = false;
        // 255 covers all eight bits; each slot mask adds 192 (64 + 128) to the slot's own bit,
        // e.g. 194 for isLoading.
        if ((dirty & 255) != 0) {
            if ((dirty & 193) != 0) {
                LiveData backgroundResData;
                if (bindings == null) {
                    backgroundResData = null;
                } else {
                    backgroundResData = bindings.backgroundRes;
                }
                updateLiveDataRegistration(0, backgroundResData);
                Integer backgroundResBoxed;
                if (backgroundResData == null) {
                    backgroundResBoxed = null;
                } else {
                    backgroundResBoxed = (Integer) backgroundResData.getValue();
                }
                // A null background value becomes 0, and setBackgroundResource(0) removes the
                // field's background.
                backgroundResValue = ViewDataBinding.safeUnbox(backgroundResBoxed);
            }
            if ((dirty & 194) != 0) {
                LiveData isLoadingData;
                if (bindings == null) {
                    isLoadingData = null;
                } else {
                    isLoadingData = bindings.isLoading;
                }
                updateLiveDataRegistration(1, isLoadingData);
                Boolean isLoadingValue;
                if (isLoadingData == null) {
                    isLoadingValue = null;
                } else {
                    isLoadingValue = (Boolean) isLoadingData.getValue();
                }
                // Example: isLoading true gives hideProgress false and the progress bar shows;
                // false or null hides it.
                hideProgress = !ViewDataBinding.safeUnbox(isLoadingValue);
            }
            if ((dirty & 196) != 0) {
                LiveData pinInputData;
                if (bindings == null) {
                    pinInputData = null;
                } else {
                    pinInputData = bindings.pinInput;
                }
                updateLiveDataRegistration(2, pinInputData);
                if (pinInputData == null) {
                    pinValue = null;
                } else {
                    pinValue = (String) pinInputData.getValue();
                }
            }
            if ((dirty & 200) != 0) {
                LiveData isReadyData;
                if (bindings == null) {
                    isReadyData = null;
                } else {
                    isReadyData = bindings.isReady;
                }
                updateLiveDataRegistration(3, isReadyData);
                Boolean isReadyBoxed;
                if (isReadyData == null) {
                    isReadyBoxed = null;
                } else {
                    isReadyBoxed = (Boolean) isReadyData.getValue();
                }
                isReadyValue = ViewDataBinding.safeUnbox(isReadyBoxed);
            }
            if ((dirty & 208) != 0) {
                LiveData isConfirmEnabledData;
                if (bindings == null) {
                    isConfirmEnabledData = null;
                } else {
                    isConfirmEnabledData = bindings.isConfirmEnabled;
                }
                updateLiveDataRegistration(4, isConfirmEnabledData);
                Boolean isConfirmEnabledBoxed;
                if (isConfirmEnabledData == null) {
                    isConfirmEnabledBoxed = null;
                } else {
                    isConfirmEnabledBoxed = (Boolean) isConfirmEnabledData.getValue();
                }
                isConfirmEnabledValue = ViewDataBinding.safeUnbox(isConfirmEnabledBoxed);
            }
            if ((dirty & 224) != 0) {
                LiveData isNotLoadingData;
                if (bindings == null) {
                    isNotLoadingData = null;
                } else {
                    isNotLoadingData = bindings.isNotLoading;
                }
                updateLiveDataRegistration(5, isNotLoadingData);
                Boolean isNotLoadingValue = null;
                if (isNotLoadingData != null) {
                    isNotLoadingValue = (Boolean) isNotLoadingData.getValue();
                }
                // isNotLoading is a separate LiveData, so the input's visibility follows it rather
                // than isLoading; a null value hides the input.
                hideInput = !ViewDataBinding.safeUnbox(isNotLoadingValue);
            }
        }
        if ((dirty & 208) != 0) {
            this.confirmButton.setEnabled(isConfirmEnabledValue);
        }
        // One-time setup on the first binding pass.
        if ((dirty & 128) != 0) {
            // invalidateAll sets only bit 128 and so re-runs these three calls; setViewState alone
            // does not.
            this.confirmButton.setOnClickListener(this.clickListener);
            BindingAdapters.setFocusWithPost(this.inputField, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.inputField, this.textChangedListener);
        }
        if ((dirty & 200) != 0) {
            this.inputField.setEnabled(isReadyValue);
        }
        if ((dirty & 196) != 0) {
            // The androidx adapter skips the update when the text is unchanged, so the round trip
            // from textChangedListener through pinInput does not rewrite what the user just typed.
            TextViewBindingAdapter.setText(this.inputField, pinValue);
        }
        if ((dirty & 193) != 0) {
            this.inputField.setBackgroundResource(backgroundResValue);
        }
        if ((dirty & 224) != 0) {
            BindingAdapters.setInvisible(this.inputField, hideInput);
        }
        if ((dirty & 194) != 0) {
            BindingAdapters.setInvisible(this.progressBar, hideProgress);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 128, which passes every mask, so the next pass re-reads
            // all slots.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a lone view-state bit, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object state) {
        // Slot n sets bit 1 << n, so slot 5 sets 32; only fieldId 0, the whole-value change a
        // LiveData reports, counts, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Without a view state the click does nothing; otherwise the view model's SMS request runs
        // before the event is logged against the dialog's screen string.
        ConfirmDefaultBankDialogFragment.Bindings viewStateObj = this.viewState;
        if (viewStateObj != null) {
            viewStateObj.getFragment().getViewModel().onSendSmsClick();
            Integer eventRes = R.string.appmetrica_event_sbp_sms_confirmation_default_bank_choice_send_sms;
            ViewUtils.logScreenEvent(viewStateObj.getFragment(), R.string.appmetrica_screen_sbp_sms_confirmation_default_bank_choice, eventRes, 4);
        }
    }
}
