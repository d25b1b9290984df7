/*
 * Callbacks fired when the conversion direction, the amount or the chosen product changes.
 */
package app.conversion;

import app.promo.PromoOfferBase;

public interface ConversionListener {
  void onToggled(boolean isFromProduct);
  void onAmountChanged(double amount);
  void onProductChanged(PromoOfferBase product);
}
