/*
 * Abstract binding base for the limits summary card. It exposes two amount views, five text views
 * and a gauge, plus the LimitItem that SummaryBindingImpl renders into them.
 */
package accountlimits.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsFragment;

public abstract class SummaryBinding extends ViewDataBinding {
    public final AmountTextView amountFirst;
    public final AmountTextView amountSecond;
    public final TextView gaugeLabel;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final SimpleGaugeView summaryGauge;
    /**
     * Set through setVariable under id 11. When it is null, the next pass hides the amounts and
     * labels and blanks the texts and colors.
     */
    public AccountLimitsFragment.LimitItem summaryModel;
    public final TextView summarySubtitleText;
    public final TextView titleText;

    /**
     * Parameters are stored by position; the implementation decides which mapped slot feeds each
     * one.
     */
    public SummaryBinding(Object obj, View view, AmountTextView amountTextView, AmountTextView amountTextView2, TextView textView, TextView textView2, SimpleGaugeView simpleGaugeView, TextView textView3, TextView textView4, TextView textView5) {
        super(0, view, obj);
        this.amountFirst = amountTextView;
        this.amountSecond = amountTextView2;
        this.labelFirst = textView;
        this.labelSecond = textView2;
        this.summaryGauge = simpleGaugeView;
        this.gaugeLabel = textView3;
        this.summarySubtitleText = textView4;
        this.titleText = textView5;
    }
}
