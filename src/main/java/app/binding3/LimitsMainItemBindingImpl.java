/*
 * Binds a limits settings Header to a single TextView: setVariable stores the header and marks it
 * dirty, and executeBindings later copies the header's text into the view. Dirty bit 0x1 means a
 * new header and 0x2 means a full rebind, and both lead to the same text update. Every read and
 * write of the flags happens while holding the binding's own lock.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

public final class LimitsMainItemBindingImpl extends LimitsMainItemBinding  {
    /**
     * Starts as all ones so any early check sees pending work; the constructor's invalidateAll()
     * then narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public LimitsMainItemBindingImpl(DataBindingComponent bindingComponent, View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 1, null, null));
    }

    private LimitsMainItemBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(root0, bindingComponent);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (11 == variableId) {
                    mItem = (LimitsMainSettingsFragment.Header) variable;
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(11);
                    requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a header set during this pass raises
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LimitsMainSettingsFragment.Header item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemText = itemDirtyFlags != 0L && item != null ? item.text : null;

        // Runs for bit 0x1 or 0x2; with a null header the text is set to null.
        if (itemDirtyFlags != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
        }
    }
}
