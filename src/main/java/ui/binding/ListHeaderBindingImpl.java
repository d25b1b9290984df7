/*
 * Binds a LinearLayout holding a label and a RecyclerView to an UploadInputViewModel. key fills
 * the label and hides it when null, and the Amount value from itemsLiveData goes to the list
 * through BindingAdapters.setRecyclerAdapter. setVariable and the LiveData callback set bits in
 * mDirtyFlags under a lock. executeBindings takes and clears those bits and updates the views they
 * select; the item spacing is applied only on the setup pass.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import ui.binding.base.BaseBinding;

public final class ListHeaderBindingImpl extends BaseBinding {

    public final android.widget.TextView label;
    public final RecyclerView recycler;

    public long mDirtyFlags = -1L;

    public ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets setup bit 0x4, which selects every update including the one-time spacing.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted. The model is kept in mViewModel, which executeBindings casts
        // back to UploadInputViewModel, and bit 0x2 refreshes the label and the list.
        if (18 == variableId) {
            this.mViewModel = (ui.binding.UploadInputViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.MutableLiveData ViewModelItemsLiveData, int fieldId) {
        // fieldId 0 is a change of the list value; bit 0x1 refreshes only the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui2.Amount ViewModelItemsLiveDataGetValue = null;
        java.lang.String ViewModelKey = null;
        ui.binding.UploadInputViewModel ViewModel = (ui.binding.UploadInputViewModel) mViewModel;
        boolean labelUnknownVisibilityVisibleAndroidX = false;

        if ((dirtyFlags & 0x7L) != 0) {


                    // read ViewModel.itemsLiveData
                    androidx.lifecycle.LiveData ViewModelItemsLiveData = null;
                // Runs for any set bit. It re-points observer slot 0 at the current model's
                // itemsLiveData, or clears it when there is no model, so an old model stops
                // triggering rebinds.
                if (ViewModel != null) {
                    ViewModelItemsLiveData = ViewModel.itemsLiveData;
                }
                updateLiveDataRegistration(0, ViewModelItemsLiveData);


                if (ViewModelItemsLiveData != null) {
                    // read ViewModel.itemsLiveData.getValue()
                    ViewModelItemsLiveDataGetValue = (app.ui2.Amount) ViewModelItemsLiveData.getValue();
                }
            if (((dirtyFlags & 0x6L) != 0)) {


                // key is a plain field read only on model or setup bits; it is not observed.
                if (ViewModel != null) {
                    // read ViewModel.key
                    ViewModelKey = ViewModel.key;
                }


                // read (ViewModel.key) != (null)
                labelUnknownVisibilityVisibleAndroidX = (ViewModelKey) != (null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.label.setText(ViewModelKey);
            BindingAdapters.setVisible(this.label, labelUnknownVisibilityVisibleAndroidX);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A spacing of 16 does not depend on the model, so it is set only on the setup pass.
            BindingAdapters.setItemSpacing(16, this.recycler);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model, no LiveData or no value yet.
            BindingAdapters.setRecyclerAdapter(this.recycler, ViewModelItemsLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.itemsLiveData
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
