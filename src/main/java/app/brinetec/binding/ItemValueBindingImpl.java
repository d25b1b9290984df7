/*
 * Binds a LabeledValue to a row with a title and a value, hiding the whole row when the value is
 * null. setData sets bit 1 and invalidateAll sets bit 2. executeBindings clears the bits, reads
 * the title and value, and writes both texts and the container's visibility. Nothing is observed,
 * so the row changes only when data is set again or the binding is invalidated.
 */
package app.brinetec.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public final class ItemValueBindingImpl extends ItemValueBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The divider is found by id at index 3; the tagged views are 0 the container, 1 the title
        // and 2 the value.
        sViewIds.put(R.id.dividerView, 3);
    }
    public long dirtyFlags;
    public final LinearLayout container;

    public ItemValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ItemValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        dirtyFlags = -1L;
        titleView.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object var) {
        boolean isTrue = false;
        if( 11 == i) {
            isTrue = true;
            setData((CtobSubscriptionFragment.LabeledValue) var);
        }
        return isTrue;
    }

    @Override
    public final void setData(CtobSubscriptionFragment.LabeledValue labeledValue) {
        this.data = labeledValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CtobSubscriptionFragment.LabeledValue data = this.data;
        String title = null;
        String value = null;
        // 0 is View.VISIBLE, so the row is shown by default.
        int viewVisibility = 0;
        if ((flags & 0b11L) != 0L) {
            // With a null item both strings stay null, which hides the row.
            if(data != null) {
                value = data.getValue();
                title = data.getTitle();
            }
            boolean noValue = false;
            // Only null hides the row; an empty string still shows it.
            if(value == null) {
                noValue = true;
            }
            if ((flags & 0b11L) != 0L) {
                flags |= noValue ? 0x8L : 0x4L;
            }
            // Hide the row when there is no value
            if(noValue) {
                // 0x8 equals View.GONE, so the hidden row takes no space in the layout.
                viewVisibility = 0x8;
            }
        }
        if ((flags & 0b11L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            container.setVisibility(viewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            boolean cmp = false;
            if(0L != dirtyFlags) {
                cmp = true;
            }
            return cmp;
        }
    }

    @Override
    public final boolean onFieldChange(int bindingVar, int there, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the bind mask 0b11 includes it, so the first pass
            // writes all three views.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
