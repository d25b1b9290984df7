/*
 * Abstract binding base for a product card that carries the bound investing item and the image and
 * two subtitle text views taken from the inflated layout, leaving a concrete subclass to map the
 * other views and apply the item to them.
 */
package app.productslist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public abstract class ProductCardBaseBinding extends ViewDataBinding {
  public ProductsListFragment.InvestingItem viewModel;

  public final ImageView imageView;

  public final TextView subtitleLabel;

  public final TextView subtitleText;

  public ProductCardBaseBinding(
      Object _bindingComponent, final View _root, final ImageView imageView, final TextView subtitleLabel,
      final TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.subtitleLabel = subtitleLabel;
    this.subtitleText = subtitleText;
  }
}
