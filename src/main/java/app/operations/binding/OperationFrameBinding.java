/*
 * Backs a FrameLayout-rooted layout that holds one untyped item but never writes to its views:
 * executeBindings only clears the flags. mDirtyFlags is read and written under the object's lock.
 * invalidateAll sets it to 2 and requests a rebind. hasPendingBindings reports any non-zero value
 * until a pass clears it.
 */
package app.operations.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ui.binding.BaseBinding;

public final class OperationFrameBinding extends BaseBinding {
    public long mDirtyFlags = -1L;
    public Object item;

    public OperationFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // The slot count of 1 means mapBindings fills only index 0, the root FrameLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
                view, 1, null, null));
    }

    private OperationFrameBinding(DataBindingComponent dataBindingComponent, View view,
                                  Object[] objArr) {
        super(view, dataBindingComponent);
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        if (11 != n) {
            return false;
        }
        // Storing the item sets no dirty bit and requests no rebind, so no new pass follows a new
        // item.
        this.item = o;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
