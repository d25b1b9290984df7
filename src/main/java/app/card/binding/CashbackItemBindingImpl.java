/*
 * Binds one HeaderItem to the title view: setVariable stores the item and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings copies the item's title into titleView whenever
 * either bit is set.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public final class CashbackItemBindingImpl extends CashbackItemBinding {
    public long mDirtyFlags;

    public CashbackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: the root LinearLayout at index 0 and the title TextView
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CashbackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.titleView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Starts with bit 2 set, so the first pass writes the title even before any item is set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (11 == variableId) {
            this.cashbackItem = (CardCashbackMainFragment.HeaderItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            // Flags are read and cleared under the same lock, so a setVariable during binding sets
            // a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardCashbackMainFragment.HeaderItem item = this.cashbackItem;
        // Mask 3 covers both the item bit and the full-invalidate bit; with a null item the view
        // is still updated, but with a null title.
        if ((dirtyFlags & 3) == 0 || item == null) {
            title = null;
        } else {
            title = item.title;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }
}
