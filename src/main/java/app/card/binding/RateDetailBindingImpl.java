/*
 * Binds one BigHeaderItem to a two-line row: the item's title goes into the first TextView and its
 * value into the second. setVariable sets dirty bit 1 when the item changes, invalidateAll sets
 * bit 2, and executeBindings writes both texts whenever either bit is set.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public final class RateDetailBindingImpl extends RateDetailBinding {
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public RateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0 and the two TextViews at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        linearLayout.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Bit 2 makes the first pass write both views even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 11 is accepted; it stores the item, marks it dirty and schedules a rebind, and
        // any other id returns false.
        if (11 == variableId) {
            this.rateItem = (CardRateFragment.BigHeaderItem) variable;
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
        String value;
        synchronized (this) {
            // Read and clear under the lock, so a setVariable during the pass sets a new bit
            // rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardRateFragment.BigHeaderItem item = this.rateItem;
        // Title and value share one mask, so both views are always rewritten together; for
        // example, flags 2 with a null item set both texts to null.
        if ((dirtyFlags & 3) == 0 || item == null) {
            title = null;
            value = null;
        } else {
            title = item.title;
            value = item.value;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, value);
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
            // Overwriting with 2 is enough because mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }
}
