/*
 * Abstract binding holder for a toggle row: it keeps the info button, switch and title view passed
 * in by a subclass, along with the switchable item they display.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class DepositInfoBinding extends ViewDataBinding {

    public final AppCompatImageButton infoButton;

    public final SwitchCompat toggle;

    public final TextView titleView;

    /**
     * Set through setVariable in DepositInfoBindingImpl and read again on each click and rebind.
     */
    public NewDepositMainFragment.SwitchableItem viewModel;

    public DepositInfoBinding(Object bindingComponent, View view, AppCompatImageButton infoButton,
                              SwitchCompat toggle, TextView titleView) {
        super(0, view, bindingComponent);
        this.infoButton = infoButton;
        this.toggle = toggle;
        this.titleView = titleView;
    }
}
