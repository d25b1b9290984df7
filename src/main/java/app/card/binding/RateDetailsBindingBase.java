/*
 * Abstract data binding for a card limit element. It holds two AmountTextViews, a SimpleGaugeView
 * and five TextViews, plus the CardRateFragment.LimitItem they display; being abstract, it needs a
 * subclass to supply the views.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

/*
 *  Базовый биндинг, использующий {@link SimpleGaugeView}
 */
public abstract class RateDetailsBindingBase extends ViewDataBinding {

    public final AmountTextView primaryAmountView;
    public final AmountTextView secondaryAmountView;
    public final TextView titleView;
    public final SimpleGaugeView gaugeView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final TextView hintView;
    public final TextView helpView;

    public CardRateFragment.LimitItem viewModel;

    /**
     * Parameters take the subtitle before the gauge, while the fields declare the gauge first, so
     * callers must follow the parameter order.
     */
    public RateDetailsBindingBase(Object obj, View view, AmountTextView amountTextView, AmountTextView amountTextView2, TextView textView,
            TextView textView2, SimpleGaugeView simpleGaugeView, TextView textView3,
            TextView textView4, TextView textView5) {
        super(0, view, obj);
        this.primaryAmountView = amountTextView;
        this.secondaryAmountView = amountTextView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.gaugeView = simpleGaugeView;
        this.footerView = textView3;
        this.hintView = textView4;
        this.helpView = textView5;
    }
}
