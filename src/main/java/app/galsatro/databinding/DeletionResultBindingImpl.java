/*
 * Binds a DeletionItemEntry to one row of the deletion final screen, showing the entry's title and
 * value in two text views. setState records the entry with dirty bit 1 and requests a rebind.
 * executeBindings reads and clears the bits under a lock on the binding and copies both texts when
 * bit 1 or bit 2 is set.
 */
package app.galsatro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscriptiondeletion.view.CtobSubscriptionDeletionFinalScreenFragment;

public final class DeletionResultBindingImpl extends BaseDeletionResultBinding {
    /**
     * Bit 1 marks a new entry and bit 2 a full invalidation. Any set bit makes hasPendingBindings
     * return true.
     */
    public long mDirtyFlags;
    public final TextView messageView;
    public final TextView titleView;

    public DeletionResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2. No id map is passed
        // because every mapped view is bound.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Views are mapped once and taken from the array by their binding index.
    private DeletionResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0]);
        // invalidateAll below replaces this value with 2 before the first pass.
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
        // Only variable id 11 is handled; other ids return false.
        if (11 != i) {
            return false;
        }
        setState((CtobSubscriptionDeletionFinalScreenFragment.DeletionItemEntry) obj);
        return true;
    }

    @Override
    public final void setState(CtobSubscriptionDeletionFinalScreenFragment.DeletionItemEntry deletionItemEntry) {
        this.state = deletionItemEntry;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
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
        CtobSubscriptionDeletionFinalScreenFragment.DeletionItemEntry deletionItemEntry = this.state;
        // Either bit triggers a text update. For example, flags of 2 after construction give j2 =
        // 2, so both texts are set from the entry.
        long j2 = j & 3;
        // A null entry clears both texts.
        if (j2 == 0 || deletionItemEntry == null) {
            str2 = null;
            str = null;
        } else {
            str2 = deletionItemEntry.title;
            str = deletionItemEntry.value;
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
            // Replaces any pending bits with 2 and requests a rebind, so both texts are refreshed
            // from the current entry.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
