/*
 * Binds a payment item to a row with a date title, an amount and a pay button. setVariable stores
 * the item and sets bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock and, if either bit is set, writes the date, the amount, the amount's
 * visibility and the button's visibility. The pay button is visible only for incoming payments,
 * and the amount's visibility follows whether the payment is complete.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PaymentsDetailsBinding extends PaymentsDetailsBindingBase {
    public long dirtyFlags = -1L;

    public PaymentsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the amount, 2 the title and 3 the pay
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaymentsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (MaterialButton) bindings[3], (AmountTextView) bindings[1]);
        this.titleView.setTag((Object) null);
        this.payButton.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.amountView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 11 is rejected before the item or the flags are touched.
        if (11 != variableId) {
            return false;
        }
        this.paymentsItem = (PaymentsFragment.PaymentItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isIncoming;
        int payButtonVisibility = 0;
        Money payment = null;
        String date = null;
        boolean isComplete;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentsFragment.PaymentItem paymentItem = this.paymentsItem;
        if ((dirtyFlags & 3) != 0) {
            if (paymentItem != null) {
                payment = paymentItem.getPayment();
                isIncoming = paymentItem.isIncoming();
                date = paymentItem.getDate();
                isComplete = paymentItem.isComplete();
            } else {
                isIncoming = false;
                isComplete = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isIncoming ? 8 : 4;
            }
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, and INVISIBLE keeps the button's space
            // in the layout. Example: isIncoming true gives 0, false gives 4.
            payButtonVisibility = isIncoming ? 0 : 4;
        } else {
            isComplete = false;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, date);
            this.payButton.setVisibility(payButtonVisibility);
            this.amountView.setMoney(payment);
            // The amount's visibility follows isComplete, not whether a payment is set.
            BindingAdapters.setVisible(this.amountView, isComplete);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pendingBindings;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
            // 2 alone refreshes every view, since the binding check masks bits 1 and 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
