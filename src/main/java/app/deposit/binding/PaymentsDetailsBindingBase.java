/*
 * Holds the title, amount and pay button views and the current payment item for
 * PaymentsDetailsBinding, passing zero observed fields to ViewDataBinding. The subclass supplies
 * the views in the constructor order title, button, amount, and fills them when bindings run.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment;

public abstract class PaymentsDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final AmountTextView amountView;

    /**
     * Read on every binding pass; a null item sends false to the amount's visibility and makes the
     * button invisible.
     */
    @Nullable
    public PaymentsFragment.PaymentItem paymentsItem;

    public PaymentsDetailsBindingBase(Object _bindingComponent, View _root, TextView titleView, MaterialButton payButton, AmountTextView amountView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.payButton = payButton;
        this.amountView = amountView;
    }

    @NonNull
    public final MaterialButton payButton;
}
