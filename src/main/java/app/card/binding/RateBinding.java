/*
 * Binds a SmallHeaderItem's title to one TextView inside a LinearLayout. setVariable and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings then clears the
 * bits and writes the title, or null, into the text view.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public final class RateBinding extends RateBaseBinding3 {
    public long mDirtyFlags;
    public final TextView mboundView1;

    public RateBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates two slots: index 0 is the root LinearLayout and 1 is the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // Starts with all bits set. invalidateAll at the end of the constructor sets the flags to
        // exactly 2 for the first bind.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int keyId, Object rawData) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted. Any other id returns false and leaves rate unchanged.
        if (11 != variableId) {
            return false;
        }
        this.rate = (CardRateFragment.SmallHeaderItem) variable;
        synchronized (this) {
            // ORs in bit 1, so a pending full-rebind bit 2 survives until executeBindings clears
            // both.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardRateFragment.SmallHeaderItem item = this.rate;
        // A null item, when a bit is pending, clears the text. With no bits set, the assignment
        // below is skipped and the text keeps its previous value.
        if ((j & 3) == 0 || item == null) {
            str = null;
        } else {
            str = item.title;
        }
        // Either bit 1 or bit 2 triggers the update. For example, flags 2 from invalidateAll gives
        // 2 & 3 = 2, which is nonzero.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
    }
}
