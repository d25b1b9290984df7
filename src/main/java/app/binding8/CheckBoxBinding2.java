package app.binding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.CheckedBindingAdapter;
import app.ui4.BindingAdapters;
import ui.binding.base.BaseBinding;

import com.idamobile.android.RaldeTo.R;

/**
 * Two-way checkbox binding for TermsItem. Bit 1 is the checked LiveData, bit 2 the variable, bit 4
 * the one-time setup.
 */
public final class CheckBoxBinding2 extends BaseBinding {
    public final AppCompatCheckBox checkBox;
    public final InverseBindingListener checkChangedListener;
    public long mDirtyFlags;

    public CheckBoxBinding2(DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        // This is the reverse direction: a user toggle is written back into terms.checked. A null
        // item or null LiveData drops the change.
        this.checkChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = CheckBoxBinding2.this.checkBox.isChecked();
                TermsItem terms = (TermsItem) CheckBoxBinding2.this.data;
                if (terms != null) {
                    androidx.lifecycle.t_2<Boolean> checkedLiveData = terms.checked;
                    if (checkedLiveData != null) {
                        checkedLiveData.l(checked);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.checkBox = appCompatCheckBox;
        appCompatCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // The initial mask is bit 4 only. Checked state and text still run on this pass
            // because both test masks include bit 4.
            this.mDirtyFlags = 4;
        }
        v0();
    }

    @Override
    public final boolean s0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.t_2 checked = (androidx.lifecycle.t_2) object;
                // Only field 0 of the LiveData counts. Other field ids do not mark the view dirty.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed;
        if (18 == variableId) {
            this.data = (TermsItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            h(18);
            v0();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void i() {
        long local1;
        LiveData liveData;
        boolean checked;
        boolean adaptedArg = false;
        String adaptedArg1 = null;
        synchronized (this) {
            local1 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TermsItem adaptedArg2 = (TermsItem) this.data;
        if ((7 & local1) != 0) {
            if (adaptedArg2 != null) {
                liveData = adaptedArg2.checked;
            } else {
                liveData = null;
            }
            // The observer is re-registered each time the item changes, so a replaced item stops
            // updating this view from its old LiveData.
            updateLiveDataRegistration(0, liveData);
            // A null or absent value unboxes to false, leaving the box unchecked.
            checked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.d() : null);
            if (((local1 & 6) != 0) && (adaptedArg2 != null)) {
                // The text and enabled flag are read only when the item itself changed or on
                // setup, not on checked-state updates.
                adaptedArg1 = (String) adaptedArg2.termsText.getValue();
                adaptedArg = adaptedArg2.enabled;
            }
        } else {
            checked = false;
        }
        if ((7 & local1) != 0) {
            CheckedBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((6 & local1) != 0) {
            this.checkBox.setEnabled(adaptedArg);
            BindingAdapters.setHtmlText(this.checkBox, adaptedArg1);
        }
        if ((local1 & 4) != 0) {
            // The listener is attached once, after setChecked, so the first state applied is not
            // echoed back into the LiveData.
            CheckedBindingAdapter.setCheckChangedListener(this.checkBox, this.checkChangedListener);
        }
    }
}
