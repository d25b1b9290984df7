/*
 * Shows a MessageItem's text in a single title view. Setting the item marks bit 1 and
 * invalidateAll marks bit 2. executeBindings clears the flags under the lock and, when either bit
 * is set, copies getText() into the title, or null when no item is set. Nothing is observed, so a
 * text change inside an existing item shows only after the item is set again or everything is
 * invalidated.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment.MessageItem;

public final class PelmeFenHeaderBindingImpl extends PelmeFenHeaderBinding {
    public final TextView titleView;
    public long dirtyFlags = -1L;

    public PelmeFenHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (18 != variableId) {
            return false;
        }
        this.item = (MessageItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String text = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItem messageItem = this.item;
        if ((dirtyFlags2 & 3) != 0 && messageItem != null) {
            text = messageItem.getText();
        }
        if ((dirtyFlags2 & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed here, so no field change can mark this binding dirty.
        return false;
    }
}
