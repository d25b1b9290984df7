package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

/**
 * Base for rate rows. The bound ConditionItem is kept in rate, and no LiveData is observed.
 */
public abstract class RateBaseBinding extends ViewDataBinding {
    public RateBaseBinding(final View view, final Object bindingComponent) {
        super(0, view, bindingComponent);
    }

    public CardRateFragment.ConditionItem rate;
}
