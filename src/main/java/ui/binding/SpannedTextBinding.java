/*
 * Shows the SpannableString returned by a DescriptionItem's getBulletText in one TextView.
 * setVariable marks bit 0x1 and invalidateAll marks bit 0x2, and each requests a rebind.
 * executeBindings clears the bits and passes the string to the view as a CharSequence when either
 * bit is set.
 */
package ui.binding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

public final class SpannedTextBinding extends ViewModelBindingBase {
    /**
     * Starts at -1, and the constructor's invalidateAll call sets it to 0x2 so the first pass
     * fills the view.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView textView;

    public SpannedTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
            // Taken and reset under the lock, so bits set by a concurrent setVariable are kept for
            // the next pass.
            mDirtyFlags = 0;
        }

        SpannableString dataModelSpannedCaption = null;
        DescriptionItem dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // getBulletText is called on every pass where either bit is set, so whatever it
                // returns is fetched again each time. With no model, the view is given null.
                if (dataModel != null) {
                    // read dataModel.spannedCaption
                    dataModelSpannedCaption = dataModel.getBulletText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataModelSpannedCaption);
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
        // Nothing is observed here, so this always reports no change.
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
