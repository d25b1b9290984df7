/*
 * Binds an SmsState to the SMS code layout in both directions. executeBindings reads isLoading,
 * getCode and isIdle through LiveData slots 0 to 2 to set progress-bar and input visibility and
 * the input text, and it puts the state's title in the toolbar. Typing in the code input reaches
 * codeChangedListener, which writes the text into the state's code LiveData. That change comes
 * back through slot 1 and sets the same text again.
 */
package solrenix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.solrenix.view.SolreNixSmsFragment;

public final class SolreNixSmsBindingImpl extends AbstractSolreNixSmsBinding {

    /**
     * Views reached by id rather than tag, at indices 4 to 7 of the bindings array; no fields hold
     * them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.filler, 6);
        sViewsWithIds.put(R.id.code_frame, 7);
    }

    // Writes the entered code back into the state
    public final InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and stores it in state.getCode(); with no state or a
            // null code LiveData, the edit is not recorded.
            AbstractSolreNixSmsBinding binding = SolreNixSmsBindingImpl.this;
            String it = TextViewBindingAdapter.getTextString(binding.codeInput);
            SolreNixSmsFragment.SmsState state = binding.state;
            if (state != null) {
                MutableLiveData<String> code = state.getCode();
                if (code != null)
                    code.setValue(it);
            }
        }
    };

    /**
     * Bits 0x1, 0x2 and 0x4 follow slots 0 to 2, 0x8 marks a new state and 0x10 a full
     * invalidation. The constructor's invalidateAll replaces the -1 start with 0x10.
     */
    public long dirtyFlags = -1L;

    public SolreNixSmsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SolreNixSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText)bindings[2], (ProgressBar)bindings[3], (Toolbar)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.codeInput.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (18 == variableId) {
            setState((SolreNixSmsFragment.SmsState) value);
            return true;
        }

        return false;
    }

    @Override
    public final void setState(@Nullable SolreNixSmsFragment.SmsState viewState) {
        this.state = viewState;
        synchronized(this) {
            // 0x8 lies in every mask except 0x10, so a new state refreshes all views but does not
            // attach the text watcher again.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        SolreNixSmsFragment.SmsState res = this.state;
        boolean codeInvisible = false;
        boolean progressInvisible;
        String code;
        String title;
        if ((flags & 0x1FL) != 0L) {
            if ((flags & 0x19L) != 0L) {
                LiveData liv;
                if (res != null) {
                    liv = res.isLoading();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(0, liv);
                // safeUnbox maps a missing LiveData or a null value to false, so the progress bar
                // is invisible unless isLoading holds true.
                progressInvisible = !ViewDataBinding.safeUnbox(liv != null ? (Boolean) liv.getValue() : null);
            } else {
                progressInvisible = false;
            }
            if ((flags & 0x1AL) != 0L) {
                LiveData liv;
                if (res != null) {
                    liv = res.getCode();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(1, liv);
                if (liv != null) {
                    code = (String) liv.getValue();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            if ((flags & 0x1CL) != 0L) {
                LiveData liv;
                if (res != null) {
                    liv = res.isIdle();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(2, liv);
                // The input is invisible unless isIdle holds true. When 0x1C is clear, the false
                // start value is unused, because setInvisible below runs only under that mask.
                codeInvisible = !ViewDataBinding.safeUnbox(liv != null ? (Boolean) liv.getValue() : null);
            }
            // The title is a plain value, not LiveData, so only a new state or a full invalidation
            // (0x18) refreshes it.
            title = (flags & 0x18L) != 0L && res != null ? res.getTitle() : null;
        } else {
            progressInvisible = false;
            title = null;
            code = null;
        }
        // When the watcher's write comes back through slot 1 (bit 0x2), setText finds the same
        // text and leaves the input alone, which ends the round trip.
        if ((flags & 0x1AL) != 0L)
            TextViewBindingAdapter.setText(this.codeInput, (CharSequence) code);
        if ((flags & 0x1CL) != 0L)
            BindingAdapters.setInvisible(this.codeInput, codeInvisible);
        // The watcher is installed only on a full invalidation (0x10), after the text has been set
        // above, so this pass's setText does not trigger it.
        if ((flags & 0x10L) != 0L)
            TextViewBindingAdapter.setTextWatcher(this.codeInput, this.codeChangedListener);
        if ((flags & 0x19L) != 0L)
            BindingAdapters.setInvisible(this.progressBar, progressInvisible);
        if ((flags & 0x18L) != 0L)
            this.toolbar.setTitle(title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10. Every mask in executeBindings includes it, so all views are rebound and
            // the watcher is attached.
            dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // When fieldId is 0, each slot's change sets its bit, 1 << slot; the three helpers differ
        // only in that bit.
        switch(localFieldId) {
            case 2:
                return onChangeState2(object, fieldId);
            case 1:
                return onChangeState1(object, fieldId);
            case 0:
                return onChangeState0(object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeState0(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState1(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState2(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
