/*
 * Passes recalculated amounts to the screen summary, pairing the first amount string with the
 * pair's to code and the second with its from code. The scale argument is ignored.
 */
package app.conversion;

import app.conversion.ui.RateSelectedListener;
import currency.CurrencyPair;

public final class RateUpdateForwarder implements RateSelectedListener {
  public final ConversionPresenter presenter;

  public RateUpdateForwarder(ConversionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onRatesChanged(CurrencyPair pair, double scale, String fromCurrency, String toCurrency) {
    presenter.view.showSummary(fromCurrency, pair.to.getCode(), toCurrency, pair.from.getCode());
  }
}
