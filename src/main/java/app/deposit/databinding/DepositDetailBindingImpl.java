/*
 * Shows a rate item's title and value in two text views. setVariable stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock
 * before writing both texts. Nothing is observed, so later changes to the item's fields appear
 * only after the item is set again or the binding is invalidated.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public final class DepositDetailBindingImpl extends DepositDetailBinding {

    public long dirtyFlags;

    public DepositDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DepositDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only variable id 18 is accepted; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (18 == variableId) {
            viewModel = (NewDepositMainFragment.RateItem) variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String title = null;
        long l;
        String value = null;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewDepositMainFragment.RateItem item = viewModel;
        // Either bit triggers a write; with no item, both text views are set to null.
        if ((l & 0x3L) != 0L && item != null) {
            title = item.title;
            value = item.value;
        }
        if ((l & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(valueView, value);
        }
    }
}
