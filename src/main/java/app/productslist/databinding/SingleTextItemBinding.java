/*
 * Abstract base that holds one title view and an AccountItem variable; CardChipItemBinding
 * supplies the view and assigns the item.
 */
package app.productslist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public abstract class SingleTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Null until setVariable stores an item.
   */
  public ProductsListFragment.AccountItem mItem;

  public SingleTextItemBinding(Object _bindingComponent, View _root, TextView titleView) {
    // Zero local fields means nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
