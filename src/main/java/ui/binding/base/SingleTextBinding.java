/*
 * Binds a title cell to a single TextView. setVariable stores the cell in the inherited cell field
 * and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the bits
 * under the lock, then writes the cell's title to the view when either bit was set.
 */
package ui.binding.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import zenlarel.TitleCell;

public final class SingleTextBinding extends SingleTextBaseBinding {
    public long mDirtyFlags;
    public final TextView textView;

    public SingleTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(0, view, dataBindingComponent);
        this.mDirtyFlags = -1;
        // The single mapped slot holds the TextView.
        TextView textView = (TextView) bindings[0];
        this.textView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only id 18 is handled; any other id returns false and leaves the cell and flags
        // unchanged.
        if (18 == variableId) {
            this.cell = (TitleCell) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleCell cellVal = (TitleCell) this.cell;
        long longDirty = dirtyFlags & 3;
        // With a null cell the title stays null, so a dirty pass with no cell clears the text
        // instead of keeping the previous one.
        if (longDirty != 0 && cellVal != null) {
            title = cellVal.getTitle();
        }
        if (longDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit, and pending data changes are still
            // covered because executeBindings masks both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
