/*
 * Abstract binding base for an account card. It stores the label, amount and description views it
 * is handed, and it exposes a mutable view state that NewDepositMainCardBinding sets in
 * setVariable and reads in executeBindings.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class NewDepositMainBindingBase2 extends ViewDataBinding {


    public final VectorDrawableTextView vectorTextView;
        
    public final AmountTextView amountView;
        
    public final TextView descriptionView;
        
    public NewDepositMainFragment.AccountItem mViewState;
    public NewDepositMainBindingBase2(Object _bindingComponent, View _root, VectorDrawableTextView vectorTextView,
                AmountTextView amountView,
                TextView descriptionView) {
        // The 2 matches the two LiveData slots, ids 0 and 1, that NewDepositMainCardBinding
        // registers.
        super(2, _root, (Object) _bindingComponent);
        this.vectorTextView = vectorTextView;
        this.amountView = amountView;
        this.descriptionView = descriptionView;
    }

}
