/*
 * Abstract binding base for one rate row, holding the PercentItem that RateItemBindingImpl stores
 * and reads; it declares no views.
 */
package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment.PercentItem;

public abstract class RateItemBinding extends ViewDataBinding {
  public PercentItem mItem;

  public RateItemBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }
}
