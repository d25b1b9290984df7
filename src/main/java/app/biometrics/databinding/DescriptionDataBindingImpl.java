/*
 * Shows a HeaderItem's text in the description view. The text is a plain read, not an observed
 * value, so it updates only when setVariable supplies a model or invalidateAll forces a full pass.
 * For the same reason, onFieldChange has nothing to handle.
 */
package app.biometrics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

public final class DescriptionDataBindingImpl extends DescriptionDataBinding {

    /**
     * Records the view with id description in slot 2 of the three-slot bindings array. Slots 0 and
     * 1 hold the tagged container and text view.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 2);
    }

    public DescriptionDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DescriptionDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.container.setTag(null);
        this.descriptionView.setTag(null);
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
            this.mViewModel = (ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.HeaderItem) variable;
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
        // No LiveData slot is registered, so there is never a field change to record.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelText = null;
        ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment.HeaderItem viewModel = mViewModel;

        // 0x3 covers both flags, so any pending change re-reads the text. With no model, the text
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. Null is
            // set when there is no model.
            TextViewBindingAdapter.setText(this.descriptionView, viewModelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
