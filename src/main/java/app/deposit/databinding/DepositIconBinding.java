/*
 * Abstract binding holder for a row with a title view and the PDF item it shows;
 * DepositIconBindingImpl binds them.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class DepositIconBinding extends ViewDataBinding {

    public final TextView titleView;

    public NewDepositMainFragment.PdfItem viewModel;

    public DepositIconBinding(Object bindingComponent, View view, TextView titleView) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
    }
}
