/*
 * Abstract binding for one exchange-rate table row: it keeps the rate text view and a
 * RatesState.RateItem slot, and leaves setItem to subclasses so ExchangeRatesBinding can fill each
 * row it inflates.
 */
package app.ui.binding6;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import app.personal.offers.RatesState;

public abstract class AbstractRateRowBinding extends ViewDataBinding {

    public RatesState.RateItem item;

    public final VectorDrawableTextView rateView;

    public AbstractRateRowBinding(Object obj, View view, VectorDrawableTextView vectorDrawableTextView) {
        super(0, view, obj);
        this.rateView = vectorDrawableTextView;
    }

    public abstract void setItem(RatesState.RateItem item);
}
