/*
 * Abstract binding holder for a title and value row, keeping both text views and the rate item
 * that DepositDetailBindingImpl writes into them.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class DepositDetailBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Read on each rebind in DepositDetailBindingImpl and assigned there through setVariable.
     */
    public NewDepositMainFragment.RateItem viewModel;

    public DepositDetailBinding(Object bindingComponent, View view, TextView titleView, TextView valueView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
