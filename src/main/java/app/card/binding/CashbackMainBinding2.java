/*
 * Base binding for a cashback conditions row, holding its root ConstraintLayout and amount text
 * view.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public abstract class CashbackMainBinding2 extends ViewDataBinding {
    public final TextView amountView;
    /**
     * The ConditionsItem for a concrete subclass to bind; nothing in this class reads it.
     */
    public CardCashbackMainFragment.ConditionsItem cashback;
    public final ConstraintLayout root;

    public CashbackMainBinding2(final Object bindingComponent, final View view, final ConstraintLayout root, final TextView amountView) {
        super(0, view, bindingComponent);
        this.root = root;
        this.amountView = amountView;
    }
}
