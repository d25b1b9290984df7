/*
 * Binds an ExpiredDebtList to a row made of an amount view, a details list and a comment line.
 * Setting the item with variable id 11, or calling invalidateAll(), sets a bit in dirtyFlags and
 * requests a rebind. executeBindings() then takes and clears those bits under the lock, reads the
 * total amount, title and item list from the item, and pushes them to all views in one pass. No
 * field inside the item is observed, so a change within the same item only shows after the item is
 * set again or invalidateAll() runs.
 */
package app.credit.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemLayoutRegistry;
import app.ui4.BindingAdapters;
import app.creditinfo.ExpiredDebtDetailsItem;
import app.creditinfo.ExpiredDebtList;
import money.CurrencyCode;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AmountBinding extends ViewDataBinding {
    /**
     * Bit 0x1 means the item was set and bit 0x2 means a full rebind; the constructor's
     * invalidateAll() replaces the all-ones start value with 0x2.
     */
    public long dirtyFlags = -1L;
    public Object item;
    public final AmountTextView amountView;
    public final LinearLayout detailsLayout;
    public final TextView commentText;

    public AmountBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns four slots, read by the private constructor as the root
        // LinearLayout, the amount view, the details layout and the comment text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private AmountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(0, view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        amountView = (AmountTextView) bindings[1];
        amountView.setTag(null);
        detailsLayout = (LinearLayout) bindings[2];
        detailsLayout.setTag(null);
        commentText = (TextView) bindings[3];
        commentText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(view) can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (11 == variableId) {
            // Any value of another type throws ClassCastException here; null is accepted and
            // clears the views on the next pass.
            item = (ExpiredDebtList) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpiredDebtList item = (ExpiredDebtList) this.item;
        // Either bit means rebind everything: flags of 0x1 after setVariable(), 0x2 after
        // invalidateAll() or 0x3 for both all give a non-zero result.
        long changed = flags & 3L;
        boolean hasDetails = false;
        String currencySymbol = null;
        String comment;
        ItemLayoutRegistry<ExpiredDebtDetailsItem> details;
        double amountValue;
        boolean hasComment;
        if (changed != 0L) {
            Money amount;
            if (item != null) {
                amount = item.getTotalAmount();
                comment = item.getTitle();
                details = item.getItems();
            } else {
                amount = null;
                details = null;
                comment = null;
            }
            CurrencyCode currency;
            // A null item or a null total leaves amountValue at 0.0 and currencySymbol null, and
            // those values are still pushed to the amount view.
            if (amount != null) {
                currency = amount.currency;
                amountValue = amount.doubleValue();
            } else {
                amountValue = 0.0;
                currency = null;
            }
            hasComment = comment != null;
            // The details layout is visible exactly when the item list is non-null, whatever it
            // holds; the comment is visible exactly when the title is non-null.
            if (details != null) {
                hasDetails = true;
            }
            if (currency != null) {
                currencySymbol = currency.getSymbol();
            }
        } else {
            details = null;
            comment = null;
            amountValue = 0.0;
            hasComment = false;
        }
        if (changed != 0L) {
            amountView.setAmount(amountValue);
            amountView.setCurrencySymbol(currencySymbol);
            BindingAdapters.setVisible(detailsLayout, hasDetails);
            BindingAdapters.setItemViews(detailsLayout, details);
            TextViewBindingAdapter.setText(commentText, comment);
            BindingAdapters.setVisible(commentText, hasComment);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which loses nothing because either bit rebinds
            // every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
