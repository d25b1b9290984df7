/*
 * Binds a limit list-item layout. The constructor maps the root LinearLayout and the list_month
 * TextView, then schedules a bind pass. That pass only clears the dirty bits, since
 * executeBindings writes to no view. onFieldChange declines every change, so after construction
 * only invalidateAll sets a bit.
 */
package accountlimits.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsFragment;

public final class LimitItemBindingImpl extends LimitItemBinding {

    /**
     * Maps a view id to its slot in the mapBindings array; list_month goes to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit this class sets; hasPendingBindings stays true until the next
            // pass clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. Under id 11 the value must be null or a MediumHeaderItem, or
        // the cast throws.
        if (11 == variableId) {
            AccountLimitsFragment.MediumHeaderItem mediumHeaderItem = (AccountLimitsFragment.MediumHeaderItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.list_month, 1);
    }

    public LimitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Transient; invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        TextView listMonth = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
