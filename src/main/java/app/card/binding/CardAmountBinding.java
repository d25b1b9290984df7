/*
 * Abstract binding base that holds a public CardInfoFragment.OverdueDebtInfo model, which concrete
 * subclasses read when they bind their views.
 */
package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment;

public abstract class CardAmountBinding extends ViewDataBinding {
    public CardInfoFragment.OverdueDebtInfo model;

    public CardAmountBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
