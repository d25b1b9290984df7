/*
 * Abstract data-binding base for a titled amount field. It holds the title TextView, the amount
 * editor and the HintItem that the implementation reads when binding, and leaves setData to the
 * subclass.
 */
package app.brinetec.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public abstract class AmountInputBinding extends ViewDataBinding {

    public CtobSubscriptionFragment.HintItem data;
    public final AmountTextInputEditText amountInput;
    public final TextView titleView;

    public AmountInputBinding(Object identifier, View root, TextView titleView, AmountTextInputEditText amountInput) {
        super(2, root, identifier);
        this.titleView = titleView;
        this.amountInput = amountInput;
    }

    public abstract void setData(CtobSubscriptionFragment.HintItem hintItem);
}
