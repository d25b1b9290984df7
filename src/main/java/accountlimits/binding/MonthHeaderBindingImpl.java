/*
 * Binds a month-header layout. Construction maps the root LinearLayout and the list_month TextView
 * and schedules one bind pass. executeBindings writes to no view and only resets the dirty bits to
 * zero. Because onFieldChange declines every change, invalidateAll is the only thing that sets a
 * bit after construction.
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

public final class MonthHeaderBindingImpl extends MonthHeaderBinding {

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
        // Any other id returns false. Under id 11 the value must be null or a BigHeaderItem, or
        // the cast throws.
        if (11 == variableId) {
            AccountLimitsFragment.BigHeaderItem bigHeaderItem = (AccountLimitsFragment.BigHeaderItem) variable;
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

    public MonthHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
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
