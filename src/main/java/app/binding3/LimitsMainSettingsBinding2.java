/*
 * Holds the views of a money limit row and the MoneyLimitItem bound to it.
 * LimitsMainSettingsBindingImpl2 passes these views up from its bindings array, and its
 * executeBindings copies the item's amounts, progress and texts into them.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

public abstract class LimitsMainSettingsBinding2 extends ViewDataBinding {

    public final AmountTextView minAmountView;

    public final AmountTextView maxAmountView;

    public final SimpleGaugeView gaugeView;

    public final ConstraintLayout rootLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Set only through the subclass's setVariable for id 11. While it is null, a rebind writes
     * null money and null text, and gives the gauge a value of 0.
     */
    public LimitsMainSettingsFragment.MoneyLimitItem mTelbeVel;

    public LimitsMainSettingsBinding2(Object bindingComponent, View root, AmountTextView minAmountView, AmountTextView maxAmountView, SimpleGaugeView gaugeView, ConstraintLayout rootLayout, TextView firstLabel, TextView secondLabel) {
        super(0, root, bindingComponent);
        this.minAmountView = minAmountView;
        this.maxAmountView = maxAmountView;
        this.gaugeView = gaugeView;
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
