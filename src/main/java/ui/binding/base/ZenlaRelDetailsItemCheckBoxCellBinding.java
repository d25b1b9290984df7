/*
 * Binds one check-box row and keeps its ticked state in step with the cell's value LiveData in
 * both directions. setVariable and changes to the value only set dirty bits and request a rebind.
 * executeBindings later takes the bits and applies just the parts they touch. A tick goes through
 * checkedListener into the value, and that change comes back through onFieldChange as bit 1, which
 * sets the box again.
 */
package ui.binding.base;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import zenlarel.CheckBoxState;

/**
 * Binds the approved credit details' check-box cell (layout approved_credit_details_item_check_box_cell):
 * variable 18, the CheckBoxState that CreditDetailsAdapter makes for a CheckBoxCell, gives the box
 * its title, and its value LiveData the checked state; the user's tick is written back into the
 * value (which CreditDetailsMapper's CheckBoxChangeHandler copies into the toggle's section). Dirty
 * bit 1: the value changed; 2: a new cell; 4: a full invalidate.
 */
public final class ZenlaRelDetailsItemCheckBoxCellBinding extends ViewDataBinding {
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public final CheckBox checkBox;
    public CheckBoxState cell;
    /** Writes the box's checked state back into the cell's value. */
    private final InverseBindingListener checkedListener = () -> {
        ZenlaRelDetailsItemCheckBoxCellBinding binding = ZenlaRelDetailsItemCheckBoxCellBinding.this;
        // When no cell is bound, or the cell has no value, the tick is not stored anywhere.
        MutableLiveData<Boolean> value = binding.cell != null ? binding.cell.getValue() : null;
        if (value != null) value.setValue(binding.checkBox.isChecked());
    };

    public ZenlaRelDetailsItemCheckBoxCellBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private ZenlaRelDetailsItemCheckBoxCellBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(1, view, component);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Flags 4 make the first executeBindings set the checked state and the title, and attach
        // the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        this.cell = (CheckBoxState) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change that arrives during binding
            // is kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        CheckBoxState cellVal = this.cell;
        // Any of the three bits rebinds the checked state, so a value change alone (flags 1) still
        // reaches the box.
        if ((flags & 7L) != 0L) {
            LiveData<Boolean> value = cellVal != null ? cellVal.getValue() : null;
            updateLiveDataRegistration(0, value);
            // A null cell or value leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox,
                    ViewDataBinding.safeUnbox(value != null ? value.getValue() : null));
        }
        // With flags 1 this is skipped, because 1 & 6 is 0 and the title only changes with a new
        // cell or an invalidate.
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, cellVal != null ? cellVal.getTitle() : null);
        }
        // The listener reads binding.cell when it fires, so a new cell does not need a new
        // listener.
        if ((flags & 4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
