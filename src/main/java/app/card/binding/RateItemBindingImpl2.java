/*
 * Binds a MediumHeaderItem's title into the one TextView of a LinearLayout row, using bit 1 for a
 * changed item and bit 2 for full invalidation; executeBindings updates the text when either bit
 * is set.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public final class RateItemBindingImpl2 extends RateItemBinding2 {
    public long mDirtyFlags;
    public final TextView mboundView1;

    public RateItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RateItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        linearLayout.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Starts with bit 2, so the first pass sets the text, to null if no item is set yet.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 11 returns false and changes nothing.
        if (11 == variableId) {
            this.rateItem = (CardRateFragment.MediumHeaderItem) variable;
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
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock; bits set during the pass trigger another one.
            this.mDirtyFlags = 0;
        }
        CardRateFragment.MediumHeaderItem item = this.rateItem;
        // Example: after setVariable with an item titled "Rate", flags are 1, 1 & 3 is nonzero and
        // the view gets "Rate"; with flags 0 the view is left untouched.
        if ((dirtyFlags & 3) == 0 || item == null) {
            title = null;
        } else {
            title = item.title;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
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
            // Overwriting with 2 loses no work because mask 3 covers both bits.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }
}
