/*
 * Reacts only to product changes. It records the new product as the side's preselection and, when
 * the side has a view, picks the selected item again and refreshes.
 */
package app.conversion;

import app.promo.PromoOfferBase;

public final class ProductChangeListener implements ConversionListener {
  public final ConversionProductPresenter side;

  public ProductChangeListener(ConversionProductPresenter side) {
    this.side = side;
  }

  @Override public final void onToggled(boolean isFromProduct) { }

  @Override public final void onAmountChanged(double amount) { }

  @Override public final void onProductChanged(PromoOfferBase product) {
    side.preselectedItem = product;
    if (side.view == null) {
      return;
    }
    // The parameter is reused, so pickItem receives the side's current selection, not the product
    // just passed in.
    product = side.selectedItem;
    PromoOfferBase replacement = side.titleProvider.pickItem(product);
    side.selectedItem = replacement;
    side.refresh();
  }
}
