/*
 * Concrete binding for a one-title row: the constructor takes the views from the mapped layout,
 * tags the root with this binding, builds a single indexed click listener and requests the first
 * bind. That first executeBindings attaches the listener to the title. Clicks then reach
 * handleClick, which reads whatever model setModel or setVariable last stored.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.dialog2.ProfitCodeInfoBottomSheet;
import ixlavio.IndexedClickListener;

/**
 * Row that calls owner.dismiss() through its model when clicked; the model has no effect on what is
 * shown.
 */
public final class ClickableItemBinding extends ListItemBinding implements IndexedClickListener.ClickHandler {

    /**
     * Dirty bits: 0x1 means the model was set and 0x2 means a full invalidation; the initial -1 is
     * overwritten by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final IndexedClickListener clickListener;

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a two-slot array for this layout: slot 0 is the LinearLayout root
        // and slot 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // are captured.
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 is handed back to handleClick; with only one listener, handleClick ignores it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops any earlier bits and leaves only the
            // full-invalidation bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the model's variable id; any other id returns false, so the caller can tell this
        // layout does not declare that variable.
        if (18 == variableId) {
            setModel((ProfitCodeInfoBottomSheet.ViewHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(ProfitCodeInfoBottomSheet.ViewHandler Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that lands while views are being
        // updated sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches the listener, so this runs on the first bind and
        // after invalidateAll, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handleClick(android.view.View clickedView, int index) {
        ProfitCodeInfoBottomSheet.ViewHandler model = this.model;
        // A click that arrives before any model is set does nothing.
        final boolean modelNull = model != null;

        if (modelNull) {
            model.owner.dismiss();
        }
    }
}
