/*
 * Shows a detail item from the deposit-closing screen as a label, a value and an optional icon.
 * setVariable stores the item and sets bit 1, and invalidateAll sets bit 2. executeBindings copies
 * and clears the flags under the lock and, when either bit is set, writes the label, the value and
 * the icon. The icon is visible only when the item's icon resource is non-zero.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

public final class ClosingStatusBinding extends ClosingStatusBindingBase {
    public long dirtyFlags = -1L;

    public ClosingStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the icon, 2 the description and 3 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ClosingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order (title, description, icon), which differs
        // from the slot order.
        super(root,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (AppCompatImageView) bindings[1],
                bindingComponent
        );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object argObj) {
        boolean variableSet = true;
        if (11 == variableId) {
            // The cast throws ClassCastException for any non-null value that is not a DetailItem.
            this.status = (DepositClosingFragment.DetailItem) argObj;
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
        DepositClosingFragment.DetailItem status = this.status;
        String value = null;
        // Zero means no icon: a null item, or an item whose icon is 0, leaves isIconShowing false.
        int iconRes = 0;
        boolean isIconShowing = false;
        String label = null;

        boolean hasOne = (dirtyFlags & 3L) != 0L;
        if (hasOne) {
            if (status != null) {
                value = status.getValue();
                label = status.getLabel();
                iconRes = status.icon;
            }
            isIconShowing = iconRes != 0;
        }
        if (hasOne) {
            TextViewBindingAdapter.setText(this.titleView, label);
            BindingAdapters.setVisible(this.iconView, isIconShowing);
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.descriptionView, value);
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
            // Bit 2 on its own refreshes all three views on the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
