package app.binding9;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

/**
 * Binding with only a root ConstraintLayout and no variables or observed data.
 */
public final class SimpleConstraintBinding extends BaseBinding {
    public long dirtyFlags = -1L;

    public SimpleConstraintBinding(DataBindingComponent component, View view) {
        // One slot: only the root view is mapped.
        this(component, view, ViewDataBinding.p0(component, view, 1, null, null));
    }

    // The views are mapped before the base constructor runs, so they arrive here as an array.
    private SimpleConstraintBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, component);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public final boolean O0(int variableId, Object variable) {
        // Reports every variable as handled although none is stored.
        return true;
    }

    @Override
    public final void i() {
        // Nothing to bind; clearing the flags is enough for p() to report no pending work.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean s0(int localFieldId, int fieldId, Object object) {
        // No observed fields, so no change ever marks it dirty.
        return false;
    }

    @Override
    public final void w() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.v0();
    }
}
