/*
 * Binds a deposit submit screen's two text views to a ValueItem. Setting variable 11 stores the
 * item and marks bit 1, and invalidateAll() marks bit 2. executeBindings() writes the item's
 * description to the title view and its value to the submit view whenever either bit is set. No
 * LiveData is observed, so onFieldChange() always returns false.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment;

public final class NewDepositSubmitFragmentBinding extends DepositSubmitBinding {
    /**
     * Pending-change bits, read and cleared under this binding's lock.
     */
    public long mDirtyFlags;

    public NewDepositSubmitFragmentBinding(DataBindingComponent g, View v) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two text views handed
        // to the superclass.
        this(g, v, ViewDataBinding.mapBindings(g, v, 3, null, null));
    }

    private NewDepositSubmitFragmentBinding(DataBindingComponent g, View v, Object[] res) {
        super(g, v, (TextView) res[2], (TextView) res[1]);
        // All bits set so the first pass through executeBindings() treats every binding as changed.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.submitView.setTag(null);
        ((ConstraintLayout) res[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Replaces the all-ones value above with bit 2 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Starts as handled and flips to false for any id other than 11.
        boolean handled = true;
        if (11 == variableId) {
            this.viewModel = (NewDepositSubmitFragment.ValueItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Notifies listeners of variable 11, then schedules a rebind; the view text is updated
            // later in executeBindings(), not here.
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewDepositSubmitFragment.ValueItem item = this.viewModel;
        String value = null;
        String description = null;
        // Mask 3 covers a new item (bit 1) and a full invalidation (bit 2); with a null item, both
        // views receive null.
        long changed = flags & 3L;
        if (changed != 0L && item != null) {
            value = item.getValue();
            description = item.getDescription();
        }

        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitView, value);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rewrites both texts.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }
}
