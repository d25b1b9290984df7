/*
 * Binds an InfoViewModel to a layout with a title TextView and a RecyclerView. setViewModel stores
 * the model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the instance lock and, when either bit is set,
 * pushes the model's title and adapter to the views.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;

import dravovik.DravoVikInfoFragment;

public final class DravoVikInfoFragmentBinding extends AbstractItemBinding {
    public static final SparseIntArray idToIndex;

    /**
     * Starts as -1, every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView itemsView;
    public final TextView titleView;


    static {
        SparseIntArray ids = new SparseIntArray();
        idToIndex = ids;
        // decoration_dot is found by id into slot 3 of the four-slot array, though the constructor
        // keeps no reference to it.
        ids.put(R.id.decoration_dot, 3);
    }

    public DravoVikInfoFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idToIndex));
    }

    private DravoVikInfoFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((LinearLayout)bindings[0]).setTag(null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag(null);
        this.itemsView = (RecyclerView)bindings[2];
        this.itemsView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean handled = true;
        // Only variable id 18 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (18 != id) {
            handled = false;
        } else {
            this.setViewModel((DravoVikInfoFragment.InfoViewModel)variable);
        }

        return handled;
    }

    @Override
    public final void setViewModel(DravoVikInfoFragment.InfoViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // Updated under the same lock that executeBindings uses to read and clear, so a bit
            // set between those steps is not lost.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DravoVikInfoFragment.InfoViewModel model = this.viewModel;
        Amount<Object> items = null;
        String title = null;
        // Example: after setViewModel the flags are 1, and 1 & 3 is nonzero, so the views refresh;
        // a null model leaves title and items null, clearing the text and passing a null adapter.
        if ((flags & 3L) != 0L && model != null) {
            title = model.getTitle();
            items = model.getAdapter();
        }

        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setRecyclerAdapter(this.itemsView, items);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Starts a full rebind. Since executeBindings() tests bits 1 and 2 together, this also refreshes the
            // title and list from the current model.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public static DravoVikInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.commission_debts_info_fragment, root, attachToRoot);
    }
}
