/*
 * Binds a DocumentToggle to a VectorDrawableSwitch in both directions. The state LiveData drives
 * the checked state, getType supplies the label and getVisible the enabled flag, and checkListener
 * writes the user's toggles back to state. Bit 1 marks a state change, bit 2 a new view model and
 * bit 4 a full invalidation. Only a full invalidation attaches the listener.
 */
package app.binding8;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableSwitch;
import ui.binding.BaseBoundBinding;

public final class SwitchBinding extends BaseBoundBinding {
    // Writes the switch state back to the view model.
    public final InverseBindingListener checkListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            // Reads the switch when the callback fires; if no view model is bound or its state is
            // null, the value is dropped.
            boolean checked = ((VectorDrawableSwitch) SwitchBinding.this.boundView).isChecked();
            DocumentToggle switchViewModel = (DocumentToggle) SwitchBinding.this.viewModel;
            if (switchViewModel != null) {
                MutableLiveData<Boolean> mutableLiveData = switchViewModel.getState();
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    public long dirtyFlags = -1;

    public SwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SwitchBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 is the switch, handed to the base as boundView; slot 0 is the FrameLayout root.
        super(bindingComponent, root, 1, (VectorDrawableSwitch) views[1]);
        ((FrameLayout) views[0]).setTag(null);
        ((VectorDrawableSwitch) this.boundView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            this.viewModel = (DocumentToggle) value;
            synchronized (this) {
                // Bit 2 matches masks 7 and 6, so a new view model refreshes the checked state,
                // the label and the enabled flag.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String text = null;
        LiveData<Boolean> liveData;
        boolean enabled = false;
        boolean checked;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentToggle viewModel = (DocumentToggle) this.viewModel;
        // Mask 7 matches any bit, so each pass re-registers slot 0 on the current state and
        // re-reads it; safeUnbox turns a null value or a missing LiveData into false.
        long flags2 = flags & 7;
        if (flags2 != 0) {
            if (viewModel != null) {
                liveData = viewModel.getState();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            checked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            // The label and the enabled flag need bit 2 or bit 4; a null view model leaves them
            // null and false, which disables the switch. Example: flags 1 from a state change
            // gives 1&6=0, so only the checked state is set.
            if ((flags & 6) != 0 && viewModel != null) {
                text = viewModel.getType();
                enabled = viewModel.getVisible();
            }
        } else {
            checked = false;
        }
        if (flags2 != 0) {
            CompoundButtonBindingAdapter.setChecked((VectorDrawableSwitch) this.boundView, checked);
        }
        if ((flags & 6) != 0) {
            ((VectorDrawableSwitch) this.boundView).setEnabled(enabled);
            TextViewBindingAdapter.setText((VectorDrawableSwitch) this.boundView, text);
        }
        // Runs after setChecked, so on the first full bind the initial state is applied before
        // checkListener is attached.
        if ((flags & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners((VectorDrawableSwitch) this.boundView, this.checkListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the state LiveData, with fieldId 0 sets bit 1 and asks for a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes masks 7, 6 and 4, so everything is refreshed and the listener is
            // attached.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
