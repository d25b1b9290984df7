/*
 * Shows a TitleViewModel's title in a single TextView. Bit 1 marks a new view model and bit 2 a
 * full invalidation. The title is not observed, so the text refreshes only when setVariable or
 * invalidateAll runs.
 */
package app.binding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelTextBinding extends ItemBindingBase {
    public long dirtyFlags = -1;
    public final TextView labelView;

    public LabelTextBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // One view is mapped, and slot 0 is the TextView.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        TextView textView = (TextView) views[0];
        this.labelView = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 is accepted; bit 1 makes the next pass re-read the title.
        if (18 == variableId) {
            this.data = (TitleViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleViewModel data = this.data;
        long flags2 = flags & 3;
        // Mask 3 matches either bit; a null data sets the text to null, which clears it.
        if (flags2 == 0 || data == null) {
            title = null;
        } else {
            title = data.getTitle();
        }
        if (flags2 != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no field change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes mask 3, so the first pass after the constructor always writes the text.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
