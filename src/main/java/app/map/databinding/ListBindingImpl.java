/*
 * Binds a list page model to a RecyclerView. setListViewModel, called directly or through
 * setVariable with id 18, stores the model and marks bit 1 dirty. executeBindings later hands the
 * model's adapter and decoration to BindingAdapters. mDirtyFlags is guarded by the object lock.
 * Bit 2 is set by invalidateAll, which the constructor calls, so the first rebind runs even with
 * no model.
 */
package app.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui2.Amount;
import app.ui.decor.HistoryDividerDecoration;

import app.map2.ListItemViewModel;

public final class ListBindingImpl extends ListBindingBase {
    public long mDirtyFlags;

    public ListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private ListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[1]);
        // Overwritten at once by invalidateAll below.
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root LinearLayout in 0 and the RecyclerView in 1; no id table is passed.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        if (18 != i10) {
            return false;
        }
        setListViewModel((ListItemViewModel.ListViewModel) obj);
        return true;
    }


    @Override
    public void setListViewModel(ListItemViewModel.ListViewModel listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized (this) {
            // The OR keeps a pending invalidation bit 2 set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        HistoryDividerDecoration historyDividerDecoration;
        Amount<Object> amount;
        long j10;
        // Reads and clears the flags in one locked step, so a change made while the views are
        // written sets new bits for the next pass.
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItemViewModel.ListViewModel listViewModel = this.mListViewModel;
        // A null model yields a null decoration and a null adapter, and both are still passed on
        // when a bit is set.
        if ((3 & j10) == 0 || listViewModel == null) {
            amount = null;
            historyDividerDecoration = null;
        } else {
            amount = listViewModel.adapter;
            historyDividerDecoration = listViewModel.decoration;
        }
        if ((j10 & 3) != 0) {
            // Example: right after construction the flags are 2, and 2 & 3 is 2, so with no model
            // both calls receive null.
            BindingAdapters.replaceItemDecoration(this.recyclerView, historyDividerDecoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, amount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int i10, int i11, Object obj) {
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }
}
