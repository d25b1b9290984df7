/*
 * Binds a PelmeFenListFragment.ListViewModel to the list screen: the model's choice adapter goes
 * to the RecyclerView and its title to the toolbar. No LiveData is observed, so the only triggers
 * are a new model passed to setViewModel (bit 1) and a full invalidation (bit 2). The spacing
 * decoration is applied only on full invalidation.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenListFragment;

import app.ui4.BindingAdapters;
import app.ui2.Amount;

public final class ListBindingImpl extends AbstractListBinding {

    /**
     * Maps the app bar's view id to index 3 of the mapBindings array, for a view found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int p, @Nullable Object objLive) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable PelmeFenListFragment.ListViewModel listViewModel) {
        this.viewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Variable id 18 names the view model, matching setVariable.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object objLive) {
        boolean handled = true;
        boolean result = false;
        if (18 == variableId) {
            this.setViewModel((PelmeFenListFragment.ListViewModel) objLive);
            result = handled;
        }

        return result;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        var viewModel = this.viewModel;
        String title = null;
        Amount<PelmeFenListFragment.ChoiceItem> choiceAdapter = null;
        // With no model, the adapter and title stay null and are still passed to the recycler and
        // toolbar.
        if ((flags & 3L) != 0L && viewModel != null) {
            choiceAdapter = viewModel.getChoiceAdapter();
            title = viewModel.getTitle();
        }

        // Example: invalidateAll sets 2, which passes both masks 2 and 3, so decoration, adapter
        // and title are all applied; setViewModel sets 1, which passes only mask 3.
        if ((flags & 2L) != 0L) {
            BindingAdapters.setSpacingDecoration(this.recyclerView, ViewDataBinding.getColorFromResource(this.recyclerView, R.color.grey_solitude), null);
        }

        if ((flags & 3L) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, choiceAdapter);
            this.toolbar.setTitle(title);
        }

    }

    public ListBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Four views: 0 the LinearLayout root, 1 the toolbar, 2 the recycler, 3 the app bar taken
        // through viewIdMap.
        this(bindings, root, mapBindings(bindings, root, 4, null, viewIdMap));
    }

    private ListBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (RecyclerView) views[2], (Toolbar) views[1]);
        // Replaced by invalidateAll below, leaving only bit 2.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) views[3];
        ((LinearLayout) views[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar_layout, 3);
    }
}
