/*
 * Shows the items value of a DescriptionItem as spanned text in one TextView through
 * BindingAdapters.setSpannedText. setVariable marks bit 0x1 and invalidateAll marks bit 0x2, and
 * each requests a rebind. executeBindings clears the bits and rewrites the text when either bit is
 * set.
 */
package ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

public final class BuilderTextBinding extends ViewModelBindingBase {
    /**
     * Starts at -1, and the constructor's invalidateAll call replaces it with 0x2 so the first
     * pass writes the text.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView textView;

    public BuilderTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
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
            // Cleared under the lock before reading, so a change during this pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }

        SpannableStringBuilder dataModelItemsGetValue = null;
        DescriptionItem dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // The value is read once per pass and no observer is registered on items, so the
                // text only follows that LiveData when the model is set again or invalidateAll
                // runs. The value must be a SpannableStringBuilder or the cast throws. With no
                // model, null goes to the adapter.
                if (dataModel != null) {
                    // read dataModel.items.getValue()
                    dataModelItemsGetValue = (SpannableStringBuilder) dataModel.items.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui4.BindingAdapters.setSpannedText(this.textView, dataModelItemsGetValue);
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
        // Nothing is registered for observation here, so no field change ever marks this binding
        // dirty.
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
