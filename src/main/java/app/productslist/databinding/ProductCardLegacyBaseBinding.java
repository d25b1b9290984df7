/*
 * Abstract binding base for the credit card variant of the product card: it holds the bound credit
 * card item plus the image and two subtitle text views, while a concrete subclass maps the
 * remaining views and applies the item to them.
 */
package app.productslist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;

public abstract class ProductCardLegacyBaseBinding extends ViewDataBinding {
  public ProductsListFragment.CreditCardItem viewModel;

  public final ImageView imageView;

  public final TextView subtitleLabel;

  public final TextView subtitleText;

  public ProductCardLegacyBaseBinding(
      Object _bindingComponent, final View _root, final ImageView imageView, final TextView subtitleLabel,
      final TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.subtitleLabel = subtitleLabel;
    this.subtitleText = subtitleText;
  }
}
