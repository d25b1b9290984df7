/*
 * Abstract binding holder for a title and submit text pair, plus the value item they show;
 * subclasses assign the item and fill the views.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment;

public abstract class DepositSubmitBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView submitView;

    public NewDepositSubmitFragment.ValueItem viewModel;

    public DepositSubmitBinding(Object bindingComponent, View view, TextView titleView, TextView submitView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.submitView = submitView;
    }
}
