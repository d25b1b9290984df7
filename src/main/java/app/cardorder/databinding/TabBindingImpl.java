/*
 * Binds the delivery time picker's TabLayout in both directions. The listener's time slots
 * LiveData fills the tabs and its selected-index LiveData picks a tab, while a tab selection
 * writes the new position back into that selected-index LiveData. onFieldChange turns LiveData
 * changes into dirty bits, and setListener marks the listener bit. executeBindings reads and
 * clears the bits under the lock, re-registers observers on the current LiveData and pushes the
 * values into the tab layout. The selection callback is attached only on a full rebind, which the
 * constructor triggers through invalidateAll.
 */
package app.cardorder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import app.picker.dialogs.DeliveryTimePickerDialog;
import app.ui4.BindingAdapters;
import app.ui4.ModelsHolder;

public final class TabBindingImpl extends BaseListenerBinding {

    /**
     * Reads the selected tab position and stores it in the listener's selectedIndex LiveData. When
     * there is no listener or that LiveData is null, the change is dropped.
     */
    public final InverseBindingListener pageChangeCallback;
    public final TabLayout tabLayout;
    // Bit 0: time slots changed, bit 1: selected index changed, bit 2: listener set, bit 3: full rebind.
    public long dirtyFlags;

    public TabBindingImpl(DataBindingComponent _bindingComponent, View view) {
        super(view, _bindingComponent);
        this.pageChangeCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                TabBindingImpl this2 = TabBindingImpl.this;
                int pos = BindingAdapters.getSelectedTabPosition(this2.tabLayout);
                DeliveryTimePickerDialog.DeliveryTimeBinding listener = this2.listener;
                if (listener != null) {
                    MutableLiveData<Integer> liveData = listener.getSelectedIndex();
                    if (liveData != null) {
                        // This new value comes back through the slot-1 observer as dirty bit 1, so
                        // selectTab later runs with the position just chosen.
                        liveData.setValue(pos);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        // A count of 2 gives slot 0, the root LinearLayout, and slot 1, the TabLayout. Both tags
        // are cleared, and the root is then tagged with this binding.
        Object[] objArr = ViewDataBinding.mapBindings(_bindingComponent, view, 2, null, null);
        ((LinearLayout) objArr[0]).setTag(null);
        TabLayout tabLayout = (TabLayout) objArr[1];
        this.tabLayout = tabLayout;
        this.tabLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean z = false;
        // Slot 0 is the time slots LiveData and slot 1 is the selected index, matching the
        // registrations in executeBindings. Only fieldId 0, a change of the whole value, sets a
        // bit; any other fieldId returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData selectedIndex = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    z = true;
                }
            }
            return z;
        }
        MediatorLiveData timeSlots = (MediatorLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 18 is accepted. It routes through setListener so that the listener bit and a
        // rebind request are set.
        if (18 != variableId) {
            return false;
        }
        setListener((DeliveryTimePickerDialog.DeliveryTimeBinding) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Integer selectedIndex = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a listener set during this pass is either seen now
        // or triggers another pass.
        DeliveryTimePickerDialog.DeliveryTimeBinding timeSlot = this.listener;
        ModelsHolder modelsHolder = null;
        // 0xf spans all four bits, so LiveData is read only when something is dirty.
        if ((dirtyFlags & 0xf) != 0) {
            // Mask 0xd is timeSlots, a new listener or a full rebind; updateLiveDataRegistration moves the observer to
            // the current LiveData.
            if ((dirtyFlags & 0xd) != 0) {
                LiveData holder = timeSlot != null ? timeSlot.getTimeSlots() : null;
                updateLiveDataRegistration(0, holder);
                // With no listener the holder is null, and setTabItems below then receives a null
                // ModelsHolder.
                if (holder != null) {
                    modelsHolder = (ModelsHolder) holder.getValue();
                }
            }
            // Mask 0xe covers a selected-index change, a new listener or a full rebind. For
            // example, flags of 2 from slot 1 give 2&0xd = 0 and 2&0xe = 2, so only the selection
            // is re-read and the tabs are not rebuilt.
            if ((dirtyFlags & 0xe) != 0) {
                LiveData index = timeSlot != null ? timeSlot.getSelectedIndex() : null;
                updateLiveDataRegistration(1, index);
                if (index != null) {
                    selectedIndex = (Integer) index.getValue();
                }
            }
        }
        // Runs before selectTab in the same pass. When both masks match, the index is applied
        // after the tabs have been replaced.
        if ((dirtyFlags & 0xd) != 0) {
            BindingAdapters.setTabItems(this.tabLayout, modelsHolder);
        }
        if ((dirtyFlags & 0xe) != 0) {
            BindingAdapters.selectTab(this.tabLayout, selectedIndex);
        }
        // Bit 3 is set only by invalidateAll, so the selection callback is added on full rebinds
        // and not on every data change.
        if ((dirtyFlags & 8) != 0) {
            BindingAdapters.addOnTabSelectedListener(this.tabLayout, this.pageChangeCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. Bit 3 lies in both 0xd and 0xe, so
            // the next pass rebuilds the tabs, reselects and attaches the callback.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setListener(DeliveryTimePickerDialog.DeliveryTimeBinding bindingModel) {
        // Bit 4 lies in both 0xd and 0xe, so the next pass moves both LiveData observers to the
        // new listener's objects.
        this.listener = bindingModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
