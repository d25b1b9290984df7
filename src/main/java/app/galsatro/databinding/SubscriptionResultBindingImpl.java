/*
 * Binds a CtobSubscriptionFinalScreenFragment.ItemEntry to one key/value row, putting the key in
 * titleView and the value in messageView. setState records the entry with dirty bit 1 and requests
 * a rebind. executeBindings reads and clears the bits under a lock and updates both texts when bit
 * 1 or bit 2 is set.
 */
package app.galsatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscription.view.CtobSubscriptionFinalScreenFragment;

public final class SubscriptionResultBindingImpl extends BaseSubscriptionResultBinding {
    /**
     * Bit 1 is a new entry and bit 2 a full invalidation from invalidateAll.
     */
    public long mDirtyFlags;
    public final TextView messageView;
    public final TextView titleView;

    public SubscriptionResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots, all bound: the root layout and the two text views, so no id map is passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Views are mapped once and taken from the array by their binding index.
    private SubscriptionResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0]);
        // invalidateAll replaces this value with 2 before the first pass.
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.messageView = textView2;
        textView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is handled; any other id returns false.
        if (11 != i) {
            return false;
        }
        setState((CtobSubscriptionFinalScreenFragment.ItemEntry) obj);
        return true;
    }

    @Override
    public final void setState(CtobSubscriptionFinalScreenFragment.ItemEntry itemEntry) {
        this.state = itemEntry;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports the change under the same id 11 that setVariable accepts before requesting the
        // rebind.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CtobSubscriptionFinalScreenFragment.ItemEntry itemEntry = this.state;
        // For example, flags of 2 after construction give j2 = 2, so both texts are set, while
        // flags of 0 would leave the views untouched.
        long j2 = j & 3;
        // A null entry clears both texts.
        if (j2 == 0 || itemEntry == null) {
            str2 = null;
            str = null;
        } else {
            str2 = itemEntry.getKey();
            str = itemEntry.getValue();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.messageView, str);
        }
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
            // Assigns rather than ORs; bit 2 alone still refreshes both texts from the current
            // entry.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
