/*
 * Binds a single checkbox to a checkable field view model in both directions. setData stores the
 * model and sets dirty bit 2, the constructor's invalidateAll sets bit 4, and a change in the
 * model's checkedState LiveData sets bit 1. executeBindings takes and clears the flags, then
 * applies only the view updates whose masks overlap them. A user toggle goes back through
 * checkedListener into checkedState, which in turn sets bit 1 and re-applies the checked state.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

// CheckableFieldViewModel
public final class CheckBoxBinding3 extends CheckedBaseBinding {
    public final AppCompatCheckBox checkBox;
    /**
     * Inverse path from view to model: copies the box's current checked state into checkedState,
     * and does nothing when no view model is bound or its checkedState is null.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = CheckBoxBinding3.this.checkBox.isChecked();
            CheckableFieldViewModel checkboxViewModel = CheckBoxBinding3.this.mCheckable;
            boolean z = true;
            if (!(checkboxViewModel == null ? false : true)) {
                return;
            }
            if (checkboxViewModel.checkedState == null) {
                z = false;
            }
            if (z) {
                checkboxViewModel.checkedState.setValue(Boolean.valueOf(isChecked));
            }
        }
    };
    /**
     * Dirty bits: 1 means checkedState changed, 2 means the view model was replaced, 4 means full
     * refresh. The field starts as all ones and is reset to 4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public CheckBoxBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private CheckBoxBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, dataBindingComponent);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) bindings[0];
        this.checkBox = appCompatCheckBox;
        appCompatCheckBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; any other id returns false, so the caller knows it was
        // not handled.
        if (18 != i) {
            return false;
        }
        setData((CheckableFieldViewModel) obj);
        return true;
    }

    public void setData(CheckableFieldViewModel checkboxViewModel) {
        this.mCheckable = checkboxViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        boolean checked;
        long j;
        synchronized (this) {
            long j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
            j = j2;
        }
        String str = null;
        CheckableFieldViewModel checkboxViewModel = this.mCheckable;
        // Bits 1, 2 or 4 re-read the checked state, and only bits 2 or 4 re-read the title and
        // enabled flag. Example: a LiveData change alone gives j = 1, so 1 & 7 is non-zero but 1 &
        // 6 is zero, and only setChecked runs.
        long j2 = j & 7;
        boolean z = false;
        if (j2 != 0) {
            LiveData checkedState;
            if (checkboxViewModel != null) {
                checkedState = checkboxViewModel.checkedState;
            } else {
                checkedState = null;
            }
            // Registering on each relevant pass moves the observer to the current model's
            // checkedState, or drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, checkedState);
            // A null LiveData or a null value unboxes to false.
            checked = ViewDataBinding.safeUnbox(checkedState != null ? (Boolean) checkedState.getValue() : null);
            if ((j & 6) != 0 && checkboxViewModel != null) {
                str = checkboxViewModel.getTitle();
                z = checkboxViewModel.enabledFlag;
            }
        } else {
            checked = false;
        }
        if (j2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((j & 6) != 0) {
            this.checkBox.setEnabled(z);
            TextViewBindingAdapter.setText(this.checkBox, str);
        }
        // Listeners are attached only on a full refresh, so replacing the view model keeps the
        // same checkedListener.
        if ((j & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeDataCheckedState((MutableLiveData) obj, i2);
    }

    private boolean onChangeDataCheckedState(MutableLiveData<Boolean> mutableLiveData, int i) {
        // Only change id 0 sets bit 1; other ids return false and request no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
