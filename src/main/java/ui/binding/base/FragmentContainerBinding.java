/*
 * Concrete binding for a lone fragment container view that holds no variables, so binding only
 * clears dirty state. invalidateAll sets one bit and executeBindings resets it to zero, and
 * hasPendingBindings reports whether that bit is still set.
 */
package ui.binding.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.idamobile.android.RaldeTo.R;

public final class FragmentContainerBinding extends FragmentContainerBaseBinding {
    public long mDirtyFlags;

    public FragmentContainerBinding(DataBindingComponent component, View view) {
        // mapBindings is asked for one slot, and slot 0 is the FragmentContainerView itself.
        super(component, view, (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.fragmentContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value or marking anything dirty.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so clearing the flags is the whole bind pass.
            this.mDirtyFlags = 0;
        }
    }
}
