/*
 * Abstract binding base for the cashback summary layout. It holds final references to the earned
 * and needed amount views, the gauge, the check icon and two text views, plus the SpentItem that
 * CashbackMainBindingImpl reads in executeBindings. The subclass maps the views and passes them
 * up.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment.SpentItem;

public abstract class CashbackMainBinding extends ViewDataBinding {
  public final AmountTextView earnedAmount;

  public final AmountTextView neededAmount;

  public final SimpleGaugeView gauge;

  public final AppCompatImageView checkIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Assigned only by CashbackMainBindingImpl.setVariable for id 11; while it is null, every bound
   * value keeps its default.
   */
  public SpentItem mCashback;

  public CashbackMainBinding(Object _bindingComponent, View _root,
      AmountTextView earnedAmount, AmountTextView neededAmount, SimpleGaugeView gauge,
      AppCompatImageView checkIcon, TextView titleText, TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.earnedAmount = earnedAmount;
    this.neededAmount = neededAmount;
    this.gauge = gauge;
    this.checkIcon = checkIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
