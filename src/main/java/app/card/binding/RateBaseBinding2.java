package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

/**
 * Base for the tariff sheet binding, which observes 3 LiveData fields.
 */
public abstract class RateBaseBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public CardRateFragment.BindingModel viewModel;

    public abstract void setViewModel(CardRateFragment.BindingModel viewModel);

    static {
        DEFAULT_INDEX = 0;
    }

    public RateBaseBinding2(View root, Object bindingComponent) {
        // 3 matches the observed slots 0 to 2 used by the subclass.
        super(3, root, bindingComponent);
    }
}
