/*
 * Abstract base for bindings that show an image, a title and a subtitle for a CreditItem;
 * CardChipImageBinding extends it, passes in the three views and assigns mItem.
 */
package app.productslist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public abstract class ImageTwoTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Written by setVariable and read once per executeBindings pass; stays null until an item is
   * set.
   */
  public ProductsListFragment.CreditItem mItem;

  public ImageTwoTextItemBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
