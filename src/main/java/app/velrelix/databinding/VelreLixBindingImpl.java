/*
 * Binds a holder's eleven LiveData fields and one plain string to the seven views of the base
 * class, and writes the code field's text back into the holder. A 13-bit dirty mask drives the
 * updates. Bits 0 to 10 are set by onFieldChange when the LiveData in that observer slot changes,
 * bit 11 by setViewModel, and bit 12 by invalidateAll. executeBindings takes and clears the mask,
 * re-reads and re-registers only the LiveData whose bits are set, then writes each value to its
 * view. Typing flows through CodeInputListener into codeInput, which marks bit 2 and re-sets the
 * field's text.
 */
package app.velrelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.sms.SmsClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class VelreLixBindingImpl extends VelreLixBindingBase implements SmsClickListener.SmsCallback {
    /**
     * Maps four views that have no binding expressions to array slots 8 to 11 so that mapBindings
     * locates them. No field here keeps those views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Click listener for resendView, created once in the constructor and attached during the first
     * bind after invalidateAll.
     */
    public final SmsClickListener mCallback1;
    /**
     * Bits 0 to 10 mark a changed LiveData slot, 2048 a new holder, and 4096 a full rebind.
     * executeBindings reads and clears the mask under synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * A single instance lasts as long as the binding and is installed as the code field's text
     * watcher.
     */
    public final InverseBindingListener codeInputListener;

    /* Writes the code field's text back into the view model. */
    public class CodeInputListener implements InverseBindingListener {
        public CodeInputListener() {
        }

        @Override
        public final void onChange() {
            boolean hasViewModel;
            VelreLixBindingImpl velreLixBindingImpl = VelreLixBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(velreLixBindingImpl.codeField);
            VelreLixFragment.ViewStateHolder viewStateHolder = velreLixBindingImpl.viewModel;
            // The text is read first. With no holder, or a holder whose codeInput is null, the
            // edit is simply dropped.
            if (viewStateHolder != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                MutableLiveData<String> codeInput = viewStateHolder.codeInput;
                if (codeInput != null) {
                    codeInput.setValue(text);
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Values are indexes into the array built by mapBindings, following the root and the seven
        // bound views at 0 to 7.
        sparseIntArray.put(R.id.appbar, 8);
        VIEWS_WITH_IDS.put(R.id.description, 9);
        VIEWS_WITH_IDS.put(R.id.filler, 10);
        VIEWS_WITH_IDS.put(R.id.code_frame, 11);
    }

    public VelreLixBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 12 is the array size: the root at 0, the bound views at 1 to 7, and the id-only views at
        // 8 to 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    private VelreLixBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Array slots map to base fields by position: 2 title, 5 drawable text, 4 timer, 3 resend,
        // 6 code, 7 progress, 1 toolbar.
        super(dataBindingComponent, view, (TextView) bindings[2], (VectorDrawableTextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (EditText) bindings[6], (ProgressBar) bindings[7], (Toolbar) bindings[1]);
        this.codeInputListener = new CodeInputListener();
        // Overwritten at the end of the constructor by invalidateAll(), which leaves only bit 12
        // set.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings matched on. The root then stores
        // this binding under R.id.dataBinding so it can be looked up from the view.
        this.titleView.setTag((Object) null);
        this.drawableTextView.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.timerView.setTag((Object) null);
        this.resendView.setTag((Object) null);
        this.codeField.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        this.mCallback1 = new SmsClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 is accepted. Any other id returns false and changes nothing.
        if (18 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here.
        setViewModel((VelreLixFragment.ViewStateHolder) value);
        return true;
    }

    @Override
    public final void setViewModel(VelreLixFragment.ViewStateHolder viewStateHolder) {
        // Bit 11 makes the next pass re-read every LiveData and the title from the new holder and
        // move the observers to it. requestRebind only schedules that pass.
        this.viewModel = viewStateHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask in one locked step means a change that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VelreLixFragment.ViewStateHolder viewStateHolder = this.viewModel;
        int backgroundRes;
        boolean progressHidden;
        String codeText;
        Boolean timerVisible;
        Boolean errorVisible;
        String errorText;
        Boolean confirmedVisible;
        String timerText;
        Boolean codeErrorVisible;
        String title;
        boolean codeHidden;
        boolean codeEnabled;
        // With no bits set, every view update below is skipped as well, so the defaults in the
        // else branch never reach a view.
        if ((dirtyFlags & 8191) != 0) {
            // Each mask is bit 12 plus bit 11 plus one slot bit; for example 6145 = 4096 + 2048 +
            // 1 for slot 0. A slot is therefore refreshed when its own LiveData fires, when the
            // holder changes, or on a full invalidation.
            if ((dirtyFlags & 6145) != 0) {
                LiveData errorBackground;
                if (viewStateHolder != null) {
                    errorBackground = viewStateHolder.errorBackground;
                } else {
                    errorBackground = null;
                }
                // Registering the current LiveData, or null when there is no holder, replaces
                // whatever slot 0 observed before. Later changes from an old holder then stop
                // marking this binding dirty.
                updateLiveDataRegistration(0, errorBackground);
                // safeUnbox turns a null holder, LiveData or value into 0.
                // setBackgroundResource(0) then removes the code field's background.
                backgroundRes = ViewDataBinding.safeUnbox(errorBackground != null ? (Integer) errorBackground.getValue() : null);
            } else {
                backgroundRes = 0;
            }
            if ((dirtyFlags & 6146) != 0) {
                LiveData loading;
                if (viewStateHolder != null) {
                    loading = viewStateHolder.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                // A null or false loading value gives true here, making the progress bar
                // invisible; only a true value shows it.
                progressHidden = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                progressHidden = false;
            }
            if ((dirtyFlags & 6148) != 0) {
                LiveData codeInput;
                if (viewStateHolder != null) {
                    codeInput = viewStateHolder.codeInput;
                } else {
                    codeInput = null;
                }
                updateLiveDataRegistration(2, codeInput);
                if (codeInput != null) {
                    codeText = (String) codeInput.getValue();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }
            if ((dirtyFlags & 6152) != 0) {
                LiveData timerActive;
                if (viewStateHolder != null) {
                    timerActive = viewStateHolder.timerActive;
                } else {
                    timerActive = null;
                }
                updateLiveDataRegistration(3, timerActive);
                if (timerActive != null) {
                    // Boxed values stay nullable and go to BindingAdapters.setVisible unchanged.
                    timerVisible = (Boolean) timerActive.getValue();
                } else {
                    timerVisible = null;
                }
            } else {
                timerVisible = null;
            }
            if ((dirtyFlags & 6160) != 0) {
                LiveData inputEnabled;
                if (viewStateHolder != null) {
                    inputEnabled = viewStateHolder.inputEnabled;
                } else {
                    inputEnabled = null;
                }
                updateLiveDataRegistration(4, inputEnabled);
                // Same inversion as loading: the code field is made invisible unless inputEnabled
                // holds true.
                codeHidden = !ViewDataBinding.safeUnbox(inputEnabled != null ? (Boolean) inputEnabled.getValue() : null);
            } else {
                codeHidden = false;
            }
            if ((dirtyFlags & 6176) != 0) {
                LiveData blocked;
                if (viewStateHolder != null) {
                    blocked = viewStateHolder.blocked;
                } else {
                    blocked = null;
                }
                updateLiveDataRegistration(5, blocked);
                // The enabled state copies blocked directly. A null value counts as false, which
                // leaves the field disabled.
                codeEnabled = ViewDataBinding.safeUnbox(blocked != null ? (Boolean) blocked.getValue() : null);
            } else {
                codeEnabled = false;
            }
            if ((dirtyFlags & 6208) != 0) {
                LiveData errorVisibleData;
                if (viewStateHolder != null) {
                    errorVisibleData = viewStateHolder.errorVisible;
                } else {
                    errorVisibleData = null;
                }
                updateLiveDataRegistration(6, errorVisibleData);
                if (errorVisibleData != null) {
                    errorVisible = (Boolean) errorVisibleData.getValue();
                } else {
                    errorVisible = null;
                }
            } else {
                errorVisible = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                LiveData errorTextData;
                if (viewStateHolder != null) {
                    errorTextData = viewStateHolder.errorText;
                } else {
                    errorTextData = null;
                }
                updateLiveDataRegistration(7, errorTextData);
                if (errorTextData != null) {
                    errorText = (String) errorTextData.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            if ((dirtyFlags & 6400) != 0) {
                LiveData confirmed;
                if (viewStateHolder != null) {
                    confirmed = viewStateHolder.confirmed;
                } else {
                    confirmed = null;
                }
                updateLiveDataRegistration(8, confirmed);
                if (confirmed != null) {
                    confirmedVisible = (Boolean) confirmed.getValue();
                } else {
                    confirmedVisible = null;
                }
            } else {
                confirmedVisible = null;
            }
            if ((dirtyFlags & 6656) != 0) {
                LiveData timerTextData;
                if (viewStateHolder != null) {
                    timerTextData = viewStateHolder.timerText;
                } else {
                    timerTextData = null;
                }
                updateLiveDataRegistration(9, timerTextData);
                if (timerTextData != null) {
                    timerText = (String) timerTextData.getValue();
                } else {
                    timerText = null;
                }
            } else {
                timerText = null;
            }
            if ((dirtyFlags & 7168) != 0) {
                LiveData codeError;
                if (viewStateHolder != null) {
                    codeError = viewStateHolder.codeError;
                } else {
                    codeError = null;
                }
                updateLiveDataRegistration(10, codeError);
                if (codeError != null) {
                    codeErrorVisible = (Boolean) codeError.getValue();
                } else {
                    codeErrorVisible = null;
                }
            } else {
                codeErrorVisible = null;
            }
            // configText is a plain field, not LiveData, so it is re-read only when bit 11 or 12
            // is set. Changing it alone never causes a rebind.
            title = (dirtyFlags & 6144) != 0 && viewStateHolder != null ? viewStateHolder.configText : null;
        } else {
            title = null;
            codeErrorVisible = null;
            backgroundRes = 0;
            codeEnabled = false;
            progressHidden = false;
            codeText = null;
            timerVisible = null;
            errorVisible = null;
            errorText = null;
            confirmedVisible = null;
            timerText = null;
            codeHidden = false;
        }
        // Each view property is written only when its mask matches, so one LiveData change touches
        // one property. titleView shows errorText, and its visibility follows errorVisible.
        if ((dirtyFlags & 6272) != 0) {
            TextViewBindingAdapter.setText(this.titleView, errorText);
        }
        if ((dirtyFlags & 6208) != 0) {
            BindingAdapters.setVisible(this.titleView, errorVisible);
        }
        if ((dirtyFlags & 6656) != 0) {
            TextViewBindingAdapter.setText(this.drawableTextView, timerText);
        }
        if ((dirtyFlags & 6152) != 0) {
            BindingAdapters.setVisible(this.drawableTextView, timerVisible);
        }
        if ((dirtyFlags & 6400) != 0) {
            // timerView has only its visibility bound, taken from confirmed.
            BindingAdapters.setVisible(this.timerView, confirmedVisible);
        }
        // Bit 12 is set only by invalidateAll, which the constructor calls. The listener and
        // watcher are therefore attached on the first bind and after each later invalidateAll, but
        // not when the holder changes.
        if ((dirtyFlags & 4096) != 0) {
            this.resendView.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.codeField, this.codeInputListener);
        }
        if ((dirtyFlags & 7168) != 0) {
            BindingAdapters.setVisible(this.resendView, codeErrorVisible);
        }
        if ((dirtyFlags & 6176) != 0) {
            this.codeField.setEnabled(codeEnabled);
        }
        if ((dirtyFlags & 6148) != 0) {
            // Writing codeInput back completes the loop that CodeInputListener starts. setText
            // leaves the field alone when the text is unchanged, which keeps the loop from
            // repeating.
            TextViewBindingAdapter.setText(this.codeField, codeText);
        }
        if ((dirtyFlags & 6145) != 0) {
            this.codeField.setBackgroundResource(backgroundRes);
        }
        if ((dirtyFlags & 6160) != 0) {
            BindingAdapters.setInvisible(this.codeField, codeHidden);
        }
        if ((dirtyFlags & 6146) != 0) {
            BindingAdapters.setInvisible(this.progressBar, progressHidden);
        }
        if ((dirtyFlags & 6144) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or any observed change until executeBindings clears the
            // mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration and selects bit 1 <<
        // localFieldId; for example slot 7 (errorText) sets 128. fieldId 0 is the whole-value
        // change that LiveData reports. Any other fieldId, or a slot above 10, returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending slot bits. No update is lost, because
            // bit 12 matches every mask in executeBindings.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }
}
