/*
 * Binds one InfoItem to a list row with two TextViews: the amount goes to labelView and the
 * commission type to mboundView2. Setting variable id 11 marks bit 1, invalidateAll marks bit 2,
 * and executeBindings refreshes both texts when either bit is set, reading and clearing the flags
 * under the instance lock.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import dravovik.DravoVikInfoFragment;

public final class DravoVikInfoListItemBinding extends AbstractTextBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final TextView mboundView2;

    static {
        // receiverBankImageView fills slot 3 by id; it is mapped but not kept as a field.
        idToIndex.put(R.id.receiverBankImageView, 3);
    }

    public DravoVikInfoListItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, idToIndex));
    }

    private DravoVikInfoListItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // labelView comes from slot 2 and mboundView2 from slot 1, so the field names do not
        // follow slot order.
        super(root, (TextView)bindings[2], dataBindingComponent);
        this.labelView.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.mboundView2 = (TextView)bindings[1];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean handled = true;
        // The model is stored inline here rather than through a setter; other ids return false.
        if (11 != id) {
            handled = false;
        } else {
            this.viewModel = (DravoVikInfoFragment.InfoItem)variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DravoVikInfoFragment.InfoItem item = this.viewModel;
        String description = null;
        String title = null;
        long _local_dirty = flags & 3L;
        if (_local_dirty != 0L) {
            // A null item leaves both strings null, which clears both TextViews.
            if (item != null) {
                description = item.getAmount();
                title = item.getCommissionType();
            }
        }
        if (_local_dirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, including the initial -1 before the first bind.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Full rebind: because executeBindings() masks bits 1 and 2 together, both texts are refreshed from the
        // current item.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
