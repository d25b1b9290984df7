/*
 * Binds a checkbox group item to a container whose child views are built from an item-layout
 * registry held in a LiveData. setVariable marks bit 2, registry changes observed through slot 0
 * mark bit 1, and invalidateAll sets bit 4. Any of these makes executeBindings re-register the
 * observer and pass the current registry to setItemViews.
 */
package app.binding8;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui2.ItemLayoutRegistry;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

public final class StatusIconBinding extends ViewDataBinding {
    public CheckboxGroupItem data;
    public final LinearLayout container;
    public long mDirtyFlags;

    public StatusIconBinding(DataBindingComponent bindingComponent, View root) {
        super(1, root, bindingComponent);
        this.mDirtyFlags = -1L;
        // The container is the only bound view, at index 0.
        LinearLayout linearLayout = (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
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
            // Bit 4 falls within mask 7, so setup fills the container on the first pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the group's items LiveData.
                return onChangeDataItemsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataItemsLiveData(androidx.lifecycle.MutableLiveData itemsLiveData, int fieldId) {
        // Only whole-value changes (fieldId 0) mark the binding dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed;
        if (18 == variableId) {
            // Id 18 is the only accepted variable; storing it marks bit 2 and schedules a rebind.
            this.data = (CheckboxGroupItem) variable;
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
        LiveData liveData;
        ItemLayoutRegistry itemLayoutRegistry;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckboxGroupItem checkboxGroupItem = (CheckboxGroupItem) this.data;
        // Every dirty bit leads here, since all three are in mask 7; e.g. a registry change gives
        // mask 1 and still rereads the item's LiveData.
        if ((7 & dirtyFlags) != 0) {
            if (checkboxGroupItem != null) {
                liveData = checkboxGroupItem.getItemsLiveData();
            } else {
                liveData = null;
            }
            // Rebinding slot 0 on each pass keeps the observer on the item currently bound.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                itemLayoutRegistry = (ItemLayoutRegistry) liveData.getValue();
            } else {
                itemLayoutRegistry = null;
            }
        } else {
            itemLayoutRegistry = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // A null registry, from no item or no value, is still passed to setItemViews.
            BindingAdapters.setItemViews(this.container, itemLayoutRegistry);
        }
    }
}
