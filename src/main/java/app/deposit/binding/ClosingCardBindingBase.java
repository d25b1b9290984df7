/*
 * Holds the three bound text views and the current product item for the closing card, and tells
 * ViewDataBinding that no local fields are observed; ClosingCardBinding supplies the views and
 * fills them.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

public abstract class ClosingCardBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView subtitleView;

    @Nullable
    public DepositClosingFragment.ProductItem cardInfo;

    public ClosingCardBindingBase(Object bindingComponent, View _root, TextView titleView, AmountTextView amountView, TextView subtitleView) {
        super(0, _root, bindingComponent);
        this.titleView = titleView;
        this.amountView = amountView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AmountTextView amountView;

}
