/*
 * Abstract binding exposing one BigHeaderItem for a rate detail row; the implementing class reads
 * its title and value.
 */
package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public abstract class RateDetailBinding extends ViewDataBinding {
    public CardRateFragment.BigHeaderItem rateItem;

    public RateDetailBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
