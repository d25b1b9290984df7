/*
 * Binding for a divider row that has nothing to update. It tags itself to the root, accepts the
 * divider item under variable id 11 without storing it, and rebinding only clears its dirty flags.
 */
package app.databinding.melrozo;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public final class RalsaBexBaseBindingImpl extends RalsaBexBaseBinding {
    public long dirtyFlags;

    public RalsaBexBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot and no id map, so slot 0 is the single tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RalsaBexBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (11 != variableId) {
            return false;
        }
        // The value is cast but not kept. A wrong type still throws ClassCastException, and a null
        // value passes.
        DocumentMelroZoFragment.DividerItem dividerItem = (DocumentMelroZoFragment.DividerItem) value;
        return true;
    }

    @Override
    public final void executeBindings() {
        // There are no bound expressions, so rebinding only resets the flags that
        // hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
