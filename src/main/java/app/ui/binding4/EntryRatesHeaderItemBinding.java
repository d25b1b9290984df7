/*
 * A row binding for the rates list's header item. It observes nothing and writes nothing into its
 * views, so its dirty flags only record whether a rebind is pending. The item set by the adapter
 * is stored but never read.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryRatesFragment;

/**
 * The rates list's header row (layout entry_rates_header_item), shown for
 * EntryRatesFragment.HeaderItem: a fixed layout, so it binds no values.
 */
public final class EntryRatesHeaderItemBinding extends ViewDataBinding {
    public EntryRatesFragment.HeaderItem item;
    public long mDirtyFlags;

    public EntryRatesHeaderItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private EntryRatesHeaderItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // -1 leaves a pending bind until the first executeBindings clears it.
        this.mDirtyFlags = -1;
        ((View) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The rates adapter sets its rows' item under variable id 11.
        if (11 != i) {
            return false;
        }
        // Unlike the rate row, no dirty bit or rebind request follows, because nothing depends on
        // the item.
        this.item = (EntryRatesFragment.HeaderItem) obj;
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData or observables are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing to write, so a pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
