/*
 * Recalculates on the same toggle and amount events as CalculatorListener. On a product change it
 * recalculates, disables amount input on every page of both sides' pagers, and then refreshes the
 * from side's header.
 */
package app.conversion;

import app.conversion.ui.ConversionProductView;
import app.promo.PromoOfferBase;
import ru.raldeto.businessmobile.conversions.view.ConversionProductSelectionView;
import ru.raldeto.businessmobile.conversions.view.ConversionProductViewPager;

public final class ProductViewResetListener implements ConversionListener {
  public final RateCalculator calculator;

  public ProductViewResetListener(RateCalculator calculator) {
    this.calculator = calculator;
  }

  @Override public final void onToggled(boolean isFromProduct) {
    if (!isFromProduct) {
      calculator.recalculate();
    }
  }

  @Override public final void onAmountChanged(double amount) {
    calculator.recalculate();
  }

  @Override public final void onProductChanged(PromoOfferBase product) {
    calculator.recalculate();

    // A side without a view is skipped. When a view is present, it must be a
    // ConversionProductSelectionView and each adapter product a ConversionProductView, or the
    // casts throw.
    if (calculator.fromSide.view != null) {
      ConversionProductViewPager viewPager = ((ConversionProductSelectionView) calculator.fromSide.view).viewPager;
      for (int i = 0; i < viewPager.adapter.getCount(); i++) {
        ((ConversionProductView) viewPager.adapter.getProduct(i)).disableAmountInput();
      }
    }

    if (calculator.toSide.view != null) {
      ConversionProductViewPager viewPager = ((ConversionProductSelectionView) calculator.toSide.view).viewPager;
      for (int i = 0; i < viewPager.adapter.getCount(); i++) {
        ((ConversionProductView) viewPager.adapter.getProduct(i)).disableAmountInput();
      }
    }
    calculator.fromSide.updateHeader();
  }
}
