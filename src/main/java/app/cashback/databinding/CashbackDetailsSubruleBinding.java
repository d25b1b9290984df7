/*
 * Shows one condition row under a cashback tier, with the bound CashbackInfo's condition in the
 * title and its cashback in the subtitle. Two dirty bits drive redraws: setItem sets bit 1,
 * invalidateAll sets bit 2, and executeBindings redraws both texts when either bit is set.
 */
package app.cashback.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.cashback.view.CashbackDetailsFragment;

/**
 * The binding of a condition under a tier (layout cashback_details_subrule), the implementation of
 * CashbackSubruleBinding that the module's mapper builds: the condition and its cashback, as the
 * rule row shows them, from the CashbackInfo bound as variable 11.
 */
public final class CashbackDetailsSubruleBinding extends CashbackSubruleBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public CashbackDetailsSubruleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CashbackDetailsSubruleBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.titleView = (TextView) bindings[1];
        this.subtitleView = (TextView) bindings[2];
        // Indices 0 to 2 are the root, the title and the subtitle; their tags are cleared once the
        // views have been found.
        for (int i = 0; i <= 2; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable CashbackDetailsFragment.CashbackInfo item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 11 is the item's variable id, the same one setVariable accepts.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (11 == variableId) {
            setItem((CashbackDetailsFragment.CashbackInfo) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending item bit rather than adding to it, which is
            // harmless because executeBindings treats bits 1 and 2 alike.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 2, so the first pass runs and, with no
        // item yet, sets both texts to null. A later setItem makes them 1, and the next pass shows
        // that item's texts.
        if ((dirtyFlags & 3) == 0) {
            return;
        }
        CashbackDetailsFragment.CashbackInfo info = this.item;
        TextViewBindingAdapter.setText(titleView, info != null ? info.getCondition() : null);
        TextViewBindingAdapter.setText(subtitleView, info != null ? info.getCashback() : null);
    }
}
