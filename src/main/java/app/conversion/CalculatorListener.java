/*
 * Turns conversion events into recalculations on the shared RateCalculator. A toggle recalculates
 * only when isFromProduct is false, and an amount change always does. A product change
 * recalculates and then refreshes the header of the calculator's to side.
 */
package app.conversion;

import app.promo.PromoOfferBase;

public final class CalculatorListener implements ConversionListener {
  public final RateCalculator calculator;

  public CalculatorListener(RateCalculator calculator) {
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
    calculator.toSide.updateHeader();
  }
}
