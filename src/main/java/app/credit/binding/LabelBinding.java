/*
 * Binds an ExpiredDebtDetailsItem's text to a single TextView. Setting the item with variable id
 * 11 sets bit 0x1 and invalidateAll() sets 0x2. executeBindings() clears the bits under the lock
 * and, when either was set, writes item.getText() to the view, or null when there is no item.
 */
package app.credit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.creditinfo.ExpiredDebtDetailsItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;
    public Object item;
    public final TextView labelText;

    public LabelBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns a single slot holding the label TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private LabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(0, view, bindingComponent);
        labelText = (TextView) bindings[0];
        labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (11 == variableId) {
            // Any other type throws ClassCastException here; null is kept and clears the text on
            // the next pass.
            item = (ExpiredDebtDetailsItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpiredDebtDetailsItem item = (ExpiredDebtDetailsItem) this.item;
        // For example, flags of 0x1 after setVariable() or 0x2 after invalidateAll() give a
        // non-zero result and the text is rewritten; with 0 the view is left as it is.
        long changed = flags & 3L;
        String label = changed != 0L && item != null ? item.getText() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(labelText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
