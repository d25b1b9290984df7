package app.binding9;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

/**
 * Binding with only a root ConstraintLayout and no variables or observed data.
 */
public final class SimpleConstraintBinding extends ConfirmationInfoEmptyFragmentBinding {
    public long dirtyFlags = -1L;

    public SimpleConstraintBinding(DataBindingComponent component, View view) {
        // One slot: only the root view is mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // The views are mapped before the base constructor runs, so they arrive here as an array.
    private SimpleConstraintBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, component);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled although none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flags is enough for hasPendingBindings() to report no pending work.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change ever marks it dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
