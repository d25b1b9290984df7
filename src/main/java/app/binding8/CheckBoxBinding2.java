/*
 * Binds a terms item to a single checkbox in both directions. setVariable stores the item and
 * marks bit 2, a change in the observed checked LiveData marks bit 1 through onFieldChange, and
 * invalidateAll sets bit 4 for one-time setup. executeBindings reads and clears the mask under the
 * lock, then pushes the checked state, enabled flag and HTML text. User taps flow back through the
 * inverse listener, which writes the new state into the item's checked LiveData.
 */
package app.binding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

public final class CheckBoxBinding2 extends ViewDataBinding {
    /**
     * The bound terms item; when null the box shows unchecked and the listener writes nothing
     * back.
     */
    public TermsItem data;
    public final AppCompatCheckBox checkBox;
    public final InverseBindingListener checkChangedListener;
    public long mDirtyFlags;

    public CheckBoxBinding2(DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        // Inverse binding copies the checkbox state into the item's LiveData, so the item rather
        // than the view holds the state.
        this.checkChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = CheckBoxBinding2.this.checkBox.isChecked();
                TermsItem terms = (TermsItem) CheckBoxBinding2.this.data;
                if (terms != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> checkedLiveData = terms.getChecked();
                    if (checkedLiveData != null) {
                        checkedLiveData.setValue(checked);
                    }
                }
            }
        };
        // Starts fully dirty; invalidateAll() below replaces the mask with bit 4 alone.
        this.mDirtyFlags = -1L;
        // Index 0 of the mapped array is the root, which here is the checkbox itself.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.checkBox = appCompatCheckBox;
        appCompatCheckBox.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes all three update tests in executeBindings (masks 7, 6 and 4), so
            // setup refreshes everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the checked LiveData registered in executeBindings; only its whole-value
        // change (fieldId 0) marks bit 1.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData checked = (androidx.lifecycle.MutableLiveData) object;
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
        // Id 18 is the only variable this layout accepts; any other id returns false and stores
        // nothing.
        if (18 == variableId) {
            this.data = (TermsItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(18);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long local1;
        LiveData liveData;
        boolean checked;
        boolean adaptedArg = false;
        String adaptedArg1 = null;
        synchronized (this) {
            // Copying and clearing the mask under the lock means changes arriving during the
            // rebind set fresh bits for the next pass instead of being lost.
            local1 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TermsItem adaptedArg2 = (TermsItem) this.data;
        // Mask 7 means any change: a new item (2), a new checked value (1) or full invalidation
        // (4).
        if ((7 & local1) != 0) {
            if (adaptedArg2 != null) {
                liveData = adaptedArg2.getChecked();
            } else {
                liveData = null;
            }
            // Re-registering slot 0 moves the observer to the current item's LiveData, or drops it
            // when the item or LiveData is null.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null value into false, so a missing state shows unchecked.
            checked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            // Text and enabled depend only on the item, so a checked-only change (mask 1) skips
            // them.
            if (((local1 & 6) != 0) && (adaptedArg2 != null)) {
                adaptedArg1 = adaptedArg2.getTermsText();
                adaptedArg = adaptedArg2.getEnabled();
            }
        } else {
            checked = false;
        }
        if ((7 & local1) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((6 & local1) != 0) {
            // With no item, adaptedArg stays false and the text null, so the box is disabled and
            // blank.
            this.checkBox.setEnabled(adaptedArg);
            BindingAdapters.setHtmlText(this.checkBox, adaptedArg1);
        }
        if ((local1 & 4) != 0) {
            // The inverse listener is attached once, on the setup pass.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkChangedListener);
        }
    }
}
