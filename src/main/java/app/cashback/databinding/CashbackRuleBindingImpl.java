/*
 * Binds one cashback rule row: the item's condition goes into the title text and its cashback into
 * the subtitle. setItem, and setVariable with id 11, store the item, set bit 1 and request a
 * rebind, while invalidateAll sets bit 2. executeBindings reapplies both texts when either bit is
 * set. The details-screen binding inflates and fills one such row for each cashback tier.
 */
package app.cashback.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.cashback.view.CashbackDetailsFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CashbackRuleBindingImpl extends CashbackRuleBinding {
    public long dirtyFlags;
    public final TextView titleView;
    public final TextView subtitleView;

    public CashbackRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the title text and the subtitle text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CashbackRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView titleText = (TextView) bindings[1];
        this.titleView = titleText;
        titleText.setTag(null);
        TextView subtitleText = (TextView) bindings[2];
        this.subtitleView = subtitleText;
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Goes through setItem so the dirty bit and the rebind are handled in one place. Other ids
        // return false.
        if (11 == variableId) {
            setItem((CashbackDetailsFragment.CashbackInfo) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setItem(CashbackDetailsFragment.CashbackInfo argument) {
        this.item = argument;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a setItem made during the pass schedules
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashbackDetailsFragment.CashbackInfo cashbackInfo = this.item;
        String cashback = null;
        String condition = null;
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            // A null item leaves both texts null, which clears the row.
            if (!(cashbackInfo == null)) {
                condition = cashbackInfo.getCondition();
                cashback = cashbackInfo.getCashback();
            }
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, condition);
            TextViewBindingAdapter.setText(this.subtitleView, cashback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object objects) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 drops a pending bit 1, but both bits lead to the same full rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
