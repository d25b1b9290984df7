/*
 * Shows the caption of a DescriptionItem as plain text in one TextView. setVariable marks bit 0x1
 * and invalidateAll marks bit 0x2, and each requests a rebind. executeBindings clears the bits
 * under the lock and rewrites the text when either bit is set.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

public final class SimpleTextBinding extends ViewModelBindingBase {
    /**
     * Starts at -1, and the constructor's invalidateAll call sets it to 0x2 so the first pass
     * writes the text.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView textView;

    public SimpleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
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
            // Cleared under the lock before reading, so a change that arrives during this pass
            // schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataModelCaption = null;
        DescriptionItem dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // caption is read once per pass and nothing observes it, so a later change only
                // shows after setVariable or invalidateAll. With no model, the text view gets
                // null.
                if (dataModel != null) {
                    // read dataModel.caption
                    dataModelCaption = dataModel.caption;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataModelCaption);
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
        // No observable is registered, so this never marks the binding dirty.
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
