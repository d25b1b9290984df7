/*
 * Abstract binding base for one row of the cashback-out list. It holds final references to the
 * action text, amount text and subtitle views, plus a ProductInfo in mListener; the subclass
 * supplies the views.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment.ProductInfo;

public abstract class CashbackOutItemBinding extends ViewDataBinding {
  public final VectorDrawableTextView actionText;

  public final AmountTextView amountText;

  public final TextView subtitle;

  /**
   * Starts null, and this class never assigns it.
   */
  public ProductInfo mListener;

  public CashbackOutItemBinding(Object _bindingComponent, View _root,
      VectorDrawableTextView actionText, AmountTextView amountText, TextView subtitle) {
    super(1, _root, _bindingComponent);
    this.actionText = actionText;
    this.amountText = amountText;
    this.subtitle = subtitle;
  }
}
