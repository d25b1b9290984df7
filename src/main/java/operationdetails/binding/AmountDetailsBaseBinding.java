/*
 * Abstract data-binding base for an account amount card. It holds the title, amount, subtitle and
 * date views, the card layout, and the AccountItem that a subclass renders into them.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.AccountItem;

public abstract class AmountDetailsBaseBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setVariable. A null item clears every bound view.
     */
    public AccountItem viewModel;
    public final TextView titleView;
    public final AmountTextView amountView;
    public final TextView subtitleView;
    public final ConstraintLayout cardLayout;
    public final TextView dateView;

    public AmountDetailsBaseBinding(Object bindingComponent, View view, TextView titleView, AmountTextView amountView, TextView subtitleView, ConstraintLayout cardLayout, TextView dateView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.amountView = amountView;
        this.subtitleView = subtitleView;
        this.cardLayout = cardLayout;
        this.dateView = dateView;
    }
}
