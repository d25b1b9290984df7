/*
 * Binds a single bold text row without setting any data on it. setVariable accepts a SelectItem
 * for id 11 and drops it, and executeBindings only clears the dirty flags. The constructor maps
 * the root and text views, clears the root's tag, registers itself on the root and triggers the
 * first rebind.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public final class TopBoldTextBinding extends SingleTextBinding {
    /**
     * top_bold_text takes slot 1 of the two-entry mapBindings array; slot 0 is the tagged root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_bold_text, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1;

    public TopBoldTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, VIEW_IDS);
        final ConstraintLayout universalItem = (ConstraintLayout) bindings[0];
        final TextView topBoldText = (TextView) bindings[1];
        universalItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is read or written to views, so clearing the flags is all a rebind does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // the item is accepted but not bound to any view
            final PelmeFenFragment.SelectItem item = (PelmeFenFragment.SelectItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
