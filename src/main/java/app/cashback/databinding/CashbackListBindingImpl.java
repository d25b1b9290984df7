/*
 * Binds one section of the shop list: the section's title goes into the name text, and its shop
 * adapter is set on the RecyclerView. Setting the item sets bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. Either bit makes executeBindings reapply both values, using nulls when
 * no item is set.
 */
package app.cashback.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.cashback.view.CashbackListFragment;

import app.ui4.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CashbackListBindingImpl extends CashbackListBinding {
    /**
     * Bit 1 means the item was replaced; bit 2 means a full invalidate.
     */
    public long dirtyFlags;
    public final TextView nameView;

    public CashbackListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the name text and the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CashbackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.nameView = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 11 is handled; other ids return false.
        if (11 == variableId) {
            this.item = (CashbackListFragment.SectionItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a setter called during this pass schedules a
            // new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashbackListFragment.SectionItem item = this.item;
        String sectionTitle = null;
        CashbackListFragment.ShopAdapter shopsAdapter = null;
        long changedFlags = dirtyFlags & 3;
        // With a null item both locals stay null, so null is passed as the adapter and the title
        // is cleared.
        if (changedFlags != 0) {
            if (!(item == null)) {
                sectionTitle = item.sectionTitle;
                shopsAdapter = item.shopsAdapter;
            }
        }
        if (changedFlags != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, shopsAdapter);
            TextViewBindingAdapter.setText(this.nameView, sectionTitle);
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
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
