/*
 * Binds a row made of its root layout alone. There are no child views or observed values, so a
 * rebind pass only clears the pending bit. setVariable() claims id 11 for a ProgressItem.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

public final class C2bSubscriptionItemBinding extends EmptyRootBinding {
    /**
     * -1 marks everything pending until the constructor's invalidateAll() sets it to 2.
     */
    public long dirtyFlags = -1;

    public C2bSubscriptionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot and no id map, so only the root view is looked up.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private C2bSubscriptionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // EmptyRootBinding takes the view first and the binding component second, the reverse of
        // this constructor's arguments.
        super(view, dataBindingComponent);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The cast throws ClassCastException when an id 11 value is not a ProgressItem; other ids
     * return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (11 == i) {
            C2bSubscriptionMainSettingsFragment.ProgressItem progressItem = (C2bSubscriptionMainSettingsFragment.ProgressItem) obj;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only records that a rebind is pending. executeBindings() just clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
