/*
 * Abstract binding holder for a promo code row, keeping only the promo code item; the views live
 * in DepositInputBindingImpl.
 */
package app.deposit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class DepositInputBinding extends ViewDataBinding {

    public NewDepositMainFragment.PromocodeItem viewModel;

    public DepositInputBinding(View view, Object bindingComponent) {
        super(1, view, bindingComponent);
    }
}
