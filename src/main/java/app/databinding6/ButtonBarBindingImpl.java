/*
 * Concrete binding for a layout with a single mapped root view and nothing to bind, so every
 * rebind only clears the dirty flags. The constructor maps the view, tags it with the binding and
 * schedules a first pass through invalidateAll. hasPendingBindings stays true until
 * executeBindings runs.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.inquiries.InquiriesHistoryFragment;

public final class ButtonBarBindingImpl extends ButtonBarBinding {
    /**
     * Starting with all bits set marks the binding as pending before invalidateAll narrows the
     * value to 2.
     */
    public long mDirtyFlags = -1L;

    public ButtonBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(view, dataBindingComponent);
        Object[] objArr = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 18 is claimed by returning true, and an object of another type fails the cast; every
        // other id returns false.
        if (18 == i) {
            InquiriesHistoryFragment.BindingModel placeholder = (InquiriesHistoryFragment.BindingModel) obj;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings clears this value without reading it, so any non-zero bit only marks
            // the binding as pending.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
