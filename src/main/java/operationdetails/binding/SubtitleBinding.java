/*
 * Writes a KeyValueItem's title and value into the row's title and subtitle views. setVariable
 * sets dirty bit 1 and invalidateAll sets bit 2. When either bit is set, executeBindings rewrites
 * both views, clearing them if the item is null. No fields are observed, so edits inside the item
 * need the item to be set again.
 */
package operationdetails.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.KeyValueItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubtitleBinding extends SubtitleBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_ID_MAP = viewIds;
        // The divider takes slot 3 of the four-slot array, after root 0, title 1 and subtitle 2,
        // and receives no data.
        viewIds.put(R.id.dividerView, 3);
    }

    public SubtitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted. Any other id returns false and changes nothing.
        if (11 != variableId) {
            return false;
        }
        this.viewModel = (KeyValueItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String value;
        // The flags are read and reset under the lock, so bits set during binding wait for the
        // next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KeyValueItem keyValueItem = this.viewModel;
        if ((dirty & 3) != 0) {
            if (keyValueItem != null) {
                value = keyValueItem.getValue();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        // Uses the same mask as the value. Example: dirty is 2 after invalidateAll, 2 & 3 is
        // nonzero, so a present item fills both views.
        String key = ((dirty & 3) == 0 || keyValueItem == null) ? null : keyValueItem.getTitle();
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, key);
            TextViewBindingAdapter.setText(this.subtitleView, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone still passes mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private SubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        // All bits stay set until invalidateAll below replaces them with 2, so the first pass
        // binds both views.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
