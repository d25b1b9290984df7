/*
 * Abstract base that holds a title view, a subtitle view and a CardItem variable;
 * CardChipSimpleBinding passes in the views and assigns the item in setVariable.
 */
package app.productslist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public abstract class TwoTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Stays null until setVariable runs; a null item blanks the views.
   */
  public ProductsListFragment.CardItem mItem;

  public TwoTextItemBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
