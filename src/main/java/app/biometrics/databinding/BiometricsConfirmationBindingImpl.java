/*
 * Binds the biometrics confirmation layout to a UiState model through twelve LiveData fields.
 * These cover the SMS-wait and timer texts, the enable, error, waiting, sending and filled flags,
 * the code text and the button caption. setViewModel, onFieldChange and invalidateAll record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, re-fetches only the affected LiveData and writes them to the views; on a
 * full rebind it also attaches the submit click listener and the code text watcher. The watcher
 * writes typed code back into codeLiveText, and onItemClick asks the fragment's view model to
 * request a code.
 */
package app.biometrics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationFragment;
import ru.raldeto.businessmobile.common.utils.widget.ConfirmationCodeView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ui.widgets.ViewClickListener;

public final class BiometricsConfirmationBindingImpl extends BiometricsConfirmationBinding implements ViewClickListener.ClickHandler {

    /**
     * Views found by id go to slots 9 to 12 of the bindings array; slots 0 to 8 are the bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.bar_title, 11);
        sViewsWithIds.put(R.id.nestedScroll, 12);
    }

    public final ViewClickListener clickListener;
    public final TextView hintText;

    // Pending-change bits: one per observed LiveData, then the view model, then a full rebind.
    public long mDirtyFlags = -1L;

    public BiometricsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null,
                sViewsWithIds));
    }

    private BiometricsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order: rootFrame is slot 2, submitButton 8, resendHint
        // 7, codeView 6, timerText 5, progressFrame 1 and loadingFrame 3, while slot 4 is hintText
        // and slot 0 is the root layout.
        super(bindingComponent, root, (FrameLayout) bindings[2], (Button) bindings[8],
                (VectorDrawableTextView) bindings[7], (ConfirmationCodeView) bindings[6],
                (TextView) bindings[5], (FrameLayout) bindings[1], (FrameLayout) bindings[3]);
        AppBarLayout appBar = (AppBarLayout) bindings[9];
        TextView barTitle = (TextView) bindings[11];
        NestedScrollView nestedScroll = (NestedScrollView) bindings[12];
        Toolbar toolbar = (Toolbar) bindings[10];
        this.rootFrame.setTag(null);
        this.submitButton.setTag(null);
        this.resendHint.setTag(null);
        this.codeView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.timerText.setTag(null);
        this.progressFrame.setTag(null);
        this.loadingFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A single listener instance is reused; executeBindings attaches it to submitButton only
        // on a full rebind.
        this.clickListener = new ViewClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings wires the listeners and writes
        // every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = false;
        // Only variable id 18 is handled; it goes to setViewModel, and any other id returns false.
        if (18 == variableId) {
            setViewModel((BiometricsConfirmationFragment.UiState) value);
            result = true;
        }
        return result;
    }

    @Override
    public void setViewModel(BiometricsConfirmationFragment.UiState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4096 is part of every per-field mask, so a new model makes executeBindings
            // re-fetch and re-register all twelve LiveData.
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a change flagged during the binding
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String str = null;
        Boolean bool1 = null;
        boolean z = false;
        String str2 = null;
        String str3 = null;
        Boolean bool2 = null;
        String str4 = null;
        BiometricsConfirmationFragment.UiState viewModel = this.viewModel;
        String str5 = null;
        boolean z2 = false;
        Boolean bool3 = null;
        Boolean bool4 = null;
        Boolean bool5 = null;
        // 16383 is bits 0 to 13: the twelve field bits, 4096 for the model and 8192 for a full
        // rebind. If none is set, the whole fetch stage is skipped.
        if ((dirtyFlags & 16383) != 0) {
            // Each mask is 12288 (model plus full rebind) plus the field's own bit 1 << i; here
            // 12289 = 12288 + 1 for field 0, smsWaitingText, which ends up in timerText.
            if ((dirtyFlags & 12289) != 0) {
                // A null model gives a null LiveData, so updateLiveDataRegistration drops slot 0's
                // observer and the text stays null.
                LiveData<String> liveSmsWaitingText = viewModel != null ? viewModel.smsWaitingText : null;
                updateLiveDataRegistration(0, liveSmsWaitingText);
                if (liveSmsWaitingText != null) {
                    str = liveSmsWaitingText.getValue();
                }
            }
            if ((dirtyFlags & 12290) != 0) {
                LiveData<Boolean> liveIsConfirmEnabled = viewModel != null ? viewModel.isConfirmEnabled : null;
                updateLiveDataRegistration(1, liveIsConfirmEnabled);
                // safeUnbox turns a null LiveData or a null value into false, so z is always a
                // plain boolean for the cursor colour call.
                z = ViewDataBinding.safeUnbox(liveIsConfirmEnabled != null ? liveIsConfirmEnabled.getValue() : null);
            }
            if ((dirtyFlags & 12292) != 0) {
                LiveData<String> liveData = viewModel != null ? viewModel.codeLiveText : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    str2 = liveData.getValue();
                }
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<Boolean> liveErrorMessage = viewModel != null ? viewModel.errorMessage : null;
                updateLiveDataRegistration(3, liveErrorMessage);
                if (liveErrorMessage != null) {
                    bool1 = liveErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 12304) != 0) {
                LiveData<Boolean> liveData2 = viewModel != null ? viewModel.isWaitingForCode : null;
                updateLiveDataRegistration(4, liveData2);
                if (liveData2 != null) {
                    bool2 = liveData2.getValue();
                }
            }
            if ((dirtyFlags & 12320) != 0) {
                LiveData<String> codeTimerText = viewModel != null ? viewModel.codeTimerText : null;
                updateLiveDataRegistration(5, codeTimerText);
                if (codeTimerText != null) {
                    str3 = codeTimerText.getValue();
                }
            }
            if ((dirtyFlags & 12352) != 0) {
                LiveData<String> liveData3 = viewModel != null ? viewModel.lockScreenTimerText : null;
                updateLiveDataRegistration(6, liveData3);
                if (liveData3 != null) {
                    str4 = liveData3.getValue();
                }
            }
            if ((dirtyFlags & 12416) != 0) {
                LiveData<Boolean> liveIsResendDisabled = viewModel != null ? viewModel.isResendDisabled : null;
                updateLiveDataRegistration(7, liveIsResendDisabled);
                // The same unboxing applies here: a missing isResendDisabled value reaches
                // setCellColorSchemeDefault as false.
                z2 = ViewDataBinding.safeUnbox(liveIsResendDisabled != null ? liveIsResendDisabled.getValue() : null);
            }
            if ((dirtyFlags & 12544) != 0) {
                LiveData<Boolean> liveData4 = viewModel != null ? viewModel.isSubmitEnabled : null;
                updateLiveDataRegistration(8, liveData4);
                if (liveData4 != null) {
                    bool3 = liveData4.getValue();
                }
            }
            if ((dirtyFlags & 12800) != 0) {
                LiveData<String> liveData5 = viewModel != null ? viewModel.codeButtonText : null;
                updateLiveDataRegistration(9, liveData5);
                if (liveData5 != null) {
                    str5 = liveData5.getValue();
                }
            }
            if ((dirtyFlags & 13312) != 0) {
                LiveData<Boolean> liveData6 = viewModel != null ? viewModel.isCodeFilled : null;
                updateLiveDataRegistration(10, liveData6);
                if (liveData6 != null) {
                    bool4 = liveData6.getValue();
                }
            }
            if ((dirtyFlags & 14336) != 0) {
                LiveData<Boolean> liveIsSending = viewModel != null ? viewModel.isSending : null;
                updateLiveDataRegistration(11, liveIsSending);
                if (liveIsSending != null) {
                    bool5 = liveIsSending.getValue();
                }
            }
        }
        // A setter runs only when its field's mask matched in the fetch stage, so views whose
        // values did not change are left as they are; rootFrame's visibility follows
        // isSubmitEnabled.
        if ((dirtyFlags & 12544) != 0) {
            BindingAdapters.setVisible(this.rootFrame, bool3);
        }
        // This block tests 8192 alone, without the model or field bits, so the click listener, the
        // fixed custom-cursor setting and the text watcher are attached once per full rebind and
        // not on each value change.
        if ((8192 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            this.codeView.setCustomCursorVisible(true);
            TextViewBindingAdapter.setTextWatcher(this.codeView, this.codeTextWatcher);
        }
        if ((12800 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, str5);
        }
        // submitButton's visibility comes from the Boolean errorMessage field (bit 8, mask 12296).
        if ((12296 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.submitButton, bool1);
        }
        // resendHint takes its text from codeTimerText (bit 32) and its visibility from isSending
        // (bit 2048).
        if ((dirtyFlags & 12320) != 0) {
            TextViewBindingAdapter.setText(this.resendHint, str3);
        }
        if ((14336 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.resendHint, bool5);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the content is unchanged,
        // so the same code that codeTextWatcher pushed into codeLiveText is not written back over
        // the user's typing.
        if ((12292 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.codeView, str2);
        }
        if ((12416 & dirtyFlags) != 0) {
            // codeView's cell colour scheme follows the unboxed isResendDisabled flag, and its
            // cursor colour follows isConfirmEnabled below.
            this.codeView.setCellColorSchemeDefault(z2);
        }
        if ((dirtyFlags & 12290) != 0) {
            this.codeView.setClearCursorColorObservable(z);
        }
        // hintText shows lockScreenTimerText while timerText shows smsWaitingText.
        if ((12352 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintText, str4);
        }
        if ((12289 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.timerText, str);
        }
        if ((dirtyFlags & 12304) != 0) {
            BindingAdapters.setVisible(this.progressFrame, bool2);
        }
        // loadingFrame's visibility follows isCodeFilled (bit 1024, mask 13312).
        if ((dirtyFlags & 13312) != 0) {
            BindingAdapters.setVisible(this.loadingFrame, bool4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value that invalidateAll in the
        // constructor replaces with 8192.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object object) {
        switch (i) {
            case 0:
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData observable2 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                // Field 2 is codeLiveText, the MutableLiveData that codeTextWatcher writes to.
                androidx.lifecycle.MutableLiveData editableData = (androidx.lifecycle.MutableLiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                LiveData liveData = (LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                androidx.lifecycle.LiveData observable3 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                androidx.lifecycle.LiveData observable4 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                androidx.lifecycle.LiveData observable5 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 7:
                androidx.lifecycle.LiveData observable6 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            case 8:
                androidx.lifecycle.LiveData observable7 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 9:
                androidx.lifecycle.LiveData observable8 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            case 10:
                androidx.lifecycle.LiveData observable9 = (androidx.lifecycle.LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            case 11:
                LiveData liveData2 = (LiveData) object;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 8192 matches every mask in executeBindings and the listener
            // setup block.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public void onItemClick(View view, int i) {
        BiometricsConfirmationFragment.UiState value = this.viewModel;
        boolean z = value != null;
        if (z) {
            value.getFragment().getViewModel().requestCode();
        }
    }

    // Two-way binding: pushes the code typed into the view back into the view model.
    public final InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called when the code view's text changes; reads the current text as a string.
            String code = TextViewBindingAdapter.getTextString(BiometricsConfirmationBindingImpl.this.codeView);
            BiometricsConfirmationFragment.UiState value = BiometricsConfirmationBindingImpl.this.viewModel;
            boolean z = false;
            // With no model, or with a model whose codeLiveText is null, the typed text is
            // dropped; otherwise it is set on codeLiveText, which marks field 2 dirty.
            if ((value != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<String> codeData = value.codeLiveText;
                if (codeData != null) {
                    z = true;
                }
                if (z) {
                    codeData.setValue(code);
                }
            }
        }
    };
}
