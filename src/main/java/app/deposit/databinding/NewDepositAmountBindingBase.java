/*
 * Abstract binding base for an amount-entry layout. It holds final references to the amount input,
 * divider, currency label, clear button, root layout and error label, plus a mutable view-state
 * field. The constructor passes the count, root and component to ViewDataBinding before it assigns
 * any view field.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountEditText;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class NewDepositAmountBindingBase extends ViewDataBinding {


    public final AmountEditText amountInput;
        
    public final View divider;
        
    public final TextView currencyText;
        
    public final AppCompatImageButton clearButton;
        
    public final ConstraintLayout rootLayout;
        
    public final TextView errorText;
        
    /**
     * Not final and not assigned here; nothing in this class reads or writes it after
     * construction.
     */
    public NewDepositMainFragment.AmountItem viewState;
    public NewDepositAmountBindingBase(Object _bindingComponent, View _root, AmountEditText amountInput,
                View divider,
                TextView currencyText,
                AppCompatImageButton clearButton,
                ConstraintLayout rootLayout,
                TextView errorText) {
        super(5, _root, (Object) _bindingComponent);
        this.amountInput = amountInput;
        this.divider = divider;
        this.currencyText = currencyText;
        this.clearButton = clearButton;
        this.rootLayout = rootLayout;
        this.errorText = errorText;
    }

}
