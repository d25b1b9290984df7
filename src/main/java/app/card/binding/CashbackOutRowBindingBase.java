/*
 * Base for the cashback rate row binding. It keeps the title, subtitle and icon views found by the
 * subclass, and a public RateItem model that the subclass's setVariable assigns.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment;

public abstract class CashbackOutRowBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    /**
     * Null until variable 18 is set; the subclass's executeBindings reads it once per pass.
     */
    public CardCashbackOutFragment.RateItem model;
    public final TextView subtitleView;
    public final TextView titleView;

    public CashbackOutRowBindingBase(View view, TextView titleView, TextView subtitleView, AppCompatImageView iconView, Object bindingComponent) {
        super(2, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
