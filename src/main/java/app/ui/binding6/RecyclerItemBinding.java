/*
 * Binds a holder's adapter to a RecyclerView inside a relative layout; there are no click
 * handlers. setVariable stores the holder in viewModel and sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings reads and clears the bits and, on either, hands the holder's adapter
 * to BindingAdapters.setRecyclerAdapter.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import special.offers.SpecialOfferAdapterHolder;
import app.ui4.BindingAdapters;
import ui.binding.BaseBoundBinding;

public final class RecyclerItemBinding extends BaseBoundBinding {
    public long dirtyFlags = -1L;

    public RecyclerItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots, found without an id map: 0 the relative layout root and 1 the RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private RecyclerItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.boundView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Read and clear share the lock setVariable uses, so a holder set mid-pass stays pending.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpecialOfferAdapterHolder specialOfferAdapterHolder = (SpecialOfferAdapterHolder) this.viewModel;
        long modelDirty = dirty & 3;
        // The adapter is null when no holder is set, so the first pass after construction (dirty
        // 2) passes null to the RecyclerView.
        RecyclerView.Adapter adapter = modelDirty != 0 && specialOfferAdapterHolder != null ? specialOfferAdapterHolder.getAdapter() : null;
        if (modelDirty != 0) {
            BindingAdapters.setRecyclerAdapter((RecyclerView) this.boundView, adapter);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: rebinds come only through setVariable and invalidateAll.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; other ids return false.
        if (18 != i) {
            return false;
        }
        this.viewModel = (SpecialOfferAdapterHolder) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
