/*
 * Shows a notice item from the deposit-closing screen as two HTML-formatted text lines, a name and
 * a value. setVariable stores the item and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2;
 * both request a rebind. executeBindings takes and clears the flags under the lock and, if either
 * bit is set, passes the item's title and description to BindingAdapters.setHtmlText. The three
 * mapped views are the root LinearLayout and the two text views.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

public final class ClosingInfoBinding extends ClosingInfoBindingBase {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final TextView nameView;
    public final TextView valueView;

    public ClosingInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // No view is looked up by id, so the ids table is null and all three slots hold bound
        // views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                null));
    }

    private ClosingInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, dataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this layout takes; other ids return false without touching
        // the flags.
        if (11 == variableId) {
            this.closingInfo = (DepositClosingFragment.NoticeItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DepositClosingFragment.NoticeItem closingInfo = this.closingInfo;
        String name = null;
        String value = null;

        // True after setVariable (bit 1) or invalidateAll (bit 2); a null item then sends null to
        // both text views.
        boolean hasOne = (dirtyFlags & 3L) != 0L;
        if (hasOne) {
            if (closingInfo != null) {
                name = closingInfo.getTitle();
                value = closingInfo.getDescription();
            }
        }
        if (hasOne) {
            BindingAdapters.setHtmlText(this.nameView, name);
            BindingAdapters.setHtmlText(this.valueView, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pendingBindings;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pendingBindings = true;
            } else {
                pendingBindings = false;
            }
        }
        return pendingBindings;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object fieldValue) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Only requests the rebind; executeBindings runs later and reads the flag set just above.
        requestRebind();
    }
}
