/*
 * Writes the caption of a DescriptionItem into titleView. setVariable marks bit 0x1 and
 * invalidateAll marks bit 0x2, and each requests a rebind. executeBindings clears those bits and
 * sets the text when either is present.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

public final class TitleTextBinding extends ViewModelBindingBase {
    /**
     * Starts at -1, and the constructor's invalidateAll call sets it to 0x2, so the first pass
     * writes the caption.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView titleView;

    public TitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                mDataModel = (DescriptionItem) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock before any read, so a model set while the pass runs marks new
            // bits and triggers another rebind.
            mDirtyFlags = 0;
        }

        java.lang.String dataModelCaption = null;
        DescriptionItem dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // The caption is a plain field read once per pass, so it is only shown again after
                // setVariable or invalidateAll. With no model, titleView gets null.
                if (dataModel != null) {
                    // read dataModel.caption
                    dataModelCaption = dataModel.caption;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataModelCaption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
