/*
 * Base binding for a rate header that exposes its bound SmallHeaderItem through the public rate
 * field.
 */
package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public abstract class RateBaseBinding3 extends ViewDataBinding {
    /**
     * Public and assigned directly by the subclass in setVariable. It is null until a value is
     * set.
     */
    public CardRateFragment.SmallHeaderItem rate;

    public RateBaseBinding3(View view, Object obj) {
        super(0, view, obj);
    }
}
