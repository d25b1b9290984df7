/*
 * Binds an items holder to a RecyclerView under a toolbar. setData, which setVariable also reaches
 * for id 18, stores the holder and sets dirty bit 1, while invalidateAll sets bit 2.
 * executeBindings clears the bits under the lock and, when either was set, hands the holder's item
 * decoration and adapter to the list, or null for both when no holder is set.
 */
package ui.binding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import zenlarel.CreditDetailsAdapter;
import zenlarel.CreditDetailsDivider;
import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsSubsectionFragment.ItemsBinding;

public final class ZenlaRelDetailsBinding extends ZenlaRelDetailsBaseBinding {
    /**
     * Lets mapBindings place a view that carries only an id, the toolbar, into slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ZenlaRelDetailsBinding(DataBindingComponent component, View view) {
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the toolbar.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ZenlaRelDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Toolbar) bindings[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        boolean z = true;
        if (18 == variableId) {
            // Delegates so that both entry points share the same store, flag and notify path.
            setData((ItemsBinding) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override // ui.binding.base.ZenlaRelDetailsBaseBinding
    public void setData(ItemsBinding data) {
        this.data = data;
        synchronized (this) {
            // Bit 1 marks the data as changed, and executeBindings checks it together with bit 2
            // through the mask 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        CreditDetailsAdapter adapter;
        CreditDetailsDivider decoration;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemsBinding data = this.data;
        long longDirty = dirtyFlags & 3;
        // Example: after setData with a holder the flags are 1, and 1 & 3 = 1, so the holder's
        // adapter and decoration are read; with flags 0 every view update is skipped.
        if (longDirty != 0 && data != null) {
            adapter = data.getAdapter();
            decoration = data.getItemDecoration();
        } else {
            adapter = null;
            decoration = null;
        }
        if (longDirty != 0) {
            // Each pass sets the decoration before the adapter.
            BindingAdapters.replaceItemDecoration(this.recyclerView, decoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, adapter);
        }
    }
}
