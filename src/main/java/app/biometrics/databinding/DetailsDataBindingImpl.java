/*
 * Shows a FieldItem's label in titleView and its value in valueView. Both are plain reads,
 * refreshed only when a new model is set or a full rebind is forced, so onFieldChange has nothing
 * to handle.
 */
package app.biometrics.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

public final class DetailsDataBindingImpl extends DetailsDataBinding {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DetailsDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots and no id map; the constructor below takes [0] as the layout, [1] as
        // the value view and [2] as the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DetailsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.titleView.setTag(null);
        this.detailsLayout.setTag(null);
        this.valueView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the binding library find this object
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind flag 0x2, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and it sets flag 0x1; any other id returns false.
        if (11 == variableId) {
            this.viewModel = (ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.FieldItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData slot is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelValue = null;
        ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.FieldItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings come from the same null check, so with no model both views are set
                // to null together.
                if (viewModel != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            TextViewBindingAdapter.setText(this.titleView, viewModelLabel);
            TextViewBindingAdapter.setText(this.valueView, viewModelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
