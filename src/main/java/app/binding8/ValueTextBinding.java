/*
 * Shows a TitleViewModel's title, read through getTitle, in a single TextView. Bit 1 is set by
 * setVariable and bit 2 by invalidateAll. Nothing is observed, so the text does not change between
 * those calls.
 */
package app.binding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ValueTextBinding extends ItemBindingBase {
    public long dirtyFlags = -1;
    public final TextView valueView;

    public ValueTextBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // One view is mapped, and slot 0 is the value TextView.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        TextView textView = (TextView) views[0];
        this.valueView = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 18 is rejected with false; id 18 stores the model and sets bit 1.
        if (18 != variableId) {
            return false;
        }
        this.data = (TitleViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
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
        long dirtyFlags = flags & 3;
        // Mask 3 matches either bit; with no data the text is set to null and the view is cleared.
        if (dirtyFlags == 0 || data == null) {
            title = null;
        } else {
            title = data.getTitle();
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.valueView, title);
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
        // No LiveData is registered, so every field change is ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes mask 3, so the constructor's call guarantees one initial write of the
            // text.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
