/*
 * Binds an ItemsBinding to the sub-screen's RecyclerView. When a new ItemsBinding arrives (bit
 * 0x1) or the binding is fully invalidated (bit 0x2), executeBindings fetches the items adapter
 * and item formatter and installs them as the list's adapter and item decoration. Nothing is
 * observed, so the list changes only through setViewData.
 */
package jalrirex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.dialogs.SeparatorDecoration;
import app.binding8.BaseItem;
import app.ui2.Amount;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.jalrirex.view.JalriRexSubScreenFragment;

public final class JalriRexSubBindingImpl extends JalriRexSubBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public JalriRexSubBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 3 slots: the root LinearLayout at 0, the RecyclerView at 1 and the toolbar
        // from viewIdMap at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private JalriRexSubBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Toolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and resetting the flags under the lock means a setViewData during this pass
            // sets a bit for the next one.
            this.dirtyFlags = 0L;
        }
        JalriRexSubScreenFragment.ItemsBinding itemsBinding = this.viewData;
        Amount<BaseItem> amount = null;
        SeparatorDecoration separatorDecoration = null;
        long j = flags & 3;
        // A null ItemsBinding leaves both values null, and those nulls are still passed on to the
        // RecyclerView.
        if (j != 0 && itemsBinding != null) {
            amount = itemsBinding.getItemsAdapter();
            separatorDecoration = itemsBinding.getItemFormatter();
        }
        if (j != 0) {
            BindingAdapters.replaceItemDecoration(this.recyclerView, separatorDecoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, amount);
        }
    }

    @Override
    public void setViewData(JalriRexSubScreenFragment.ItemsBinding itemsBinding) {
        this.viewData = itemsBinding;
        synchronized (this) {
            // ORs in 0x1 so that a pending full invalidation is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setViewData((JalriRexSubScreenFragment.ItemsBinding) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable slots exist, so there is nothing to mark dirty.
        return false;
    }
}
