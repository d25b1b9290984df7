/*
 * Abstract binding exposing one MediumHeaderItem for a rate row; the implementing class shows the
 * item's title.
 */
package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public abstract class RateItemBinding2 extends ViewDataBinding {
    public CardRateFragment.MediumHeaderItem rateItem;

    public RateItemBinding2(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
