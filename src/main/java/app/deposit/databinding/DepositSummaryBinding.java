/*
 * Abstract binding holder for a message row with a title view, a subtitle view and the no-accounts
 * item they display.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class DepositSummaryBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public NewDepositMainFragment.NoAccountsItem viewModel;

    /**
     * Callers pass the title view first and the subtitle view second.
     */
    public DepositSummaryBinding(Object bindingComponent, View view, TextView titleView, TextView subtitleView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
