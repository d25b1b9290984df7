/*
 * Computes the converted amount for the two selected products. recalculate finds the currency
 * pair, chooses the side whose amount drives the rate rows, builds those rows, and takes a scale
 * from the chosen row. It then rounds the result and pushes formatted amounts to rateListener and
 * then to listeners. The sides are read from the presenter at construction, so they must already
 * be set.
 */
package app.conversion;

import app.conversion.ui.RateRowModel;
import app.conversion.ui.RateSelectedListener;
import currency.ConversionGroup;
import currency.ConversionItem;
import currency.ConversionSource;
import currency.CurrencyPair;
import currency.RateProvider;
import currency.RateRange;
import currency.Refreshable;
import org.threeten.bp.LocalDate;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import money.CurrencyCode;

public final class RateCalculator {
  public final ConversionGroup exchangeRates;
  /**
   * These listeners receive both amounts formatted with two decimals, whatever the currencies.
   */
  public final ArrayList<RateSelectedListener> listeners = new ArrayList<>();

  /**
   * Replaced by ConversionPresenter.setActiveSide. While it is null, recalculate builds rows but
   * publishes nothing.
   */
  public RateSelectedListener rateListener;
  public final ConversionPresenter presenter;
  public final ConversionProductPresenter fromSide;
  public final ConversionProductPresenter toSide;
  public double rate;
  public LocalDate baseAmount;

  public RateCalculator(ConversionPresenter presenter, ArrayList exchangeRates) {
    this.presenter = presenter;
    this.fromSide = presenter.fromSide;
    this.toSide = presenter.toSide;
    this.exchangeRates = new ConversionGroup(new ArrayList<>(exchangeRates));
  }

  /**
   * Returns null when either side has no selection or when no rateCodes entry matches. On a match,
   * the shared pair object itself is updated in place: from becomes the key's last currency, to
   * becomes the other currency, and scale becomes the key's match kind.
   */
  public final CurrencyPair findSelectedPair() {
    if (fromSide.selectedItem == null || toSide.selectedItem == null) {
      return null;
    }
    CurrencyPair.PairKey pairKey = new CurrencyPair.PairKey(fromSide.selectedItem.getCurrency(),
        toSide.selectedItem.getCurrency());
    CurrencyPair selectedPair = null;

    for (Map.Entry<CurrencyPair, CurrencyPair.PairKey> entry : CurrencyPair.rateCodes.entrySet()) {
      if (pairKey.equals(entry.getValue())) {
        selectedPair = entry.getKey();
        selectedPair.from = pairKey.last;
        selectedPair.to = pairKey.last == pairKey.to ? pairKey.from : pairKey.to;
        selectedPair.scale = pairKey.matchKind;
        break;
      }
    }
    return selectedPair;
  }

  /**
   * Keeps the sources whose pair is this very instance and builds one ConversionItem per rate. It
   * publishes all of them as the group's listeners and refreshes the history nodes. It returns the
   * last item within limits, or null if none is.
   */
  public final ConversionItem buildExchanges(CurrencyPair pair, double amount) {
    new ArrayList<>();
    ArrayList<ConversionSource> matching = new ArrayList<>();
    for (ConversionSource source : this.exchangeRates.items) {
      if (source.getPair() == pair) {
        matching.add(source);
      }
    }
    ArrayList<RateProvider> rates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matching, 10));
    for (ConversionSource source : matching) {
      rates.add(source.toAdapter());
    }

    ConversionItem inverted = null;
    List<RateRowModel> generated = new ArrayList<>();

    // stops at the first missing rate
    for (int i = 0; i < rates.size() && rates.get(i) != null; i++) {
      RateRange rateRange = (RateRange) rates.get(i);
      ConversionItem dataProvider = new ConversionItem(amount, pair, this.exchangeRates, rateRange);
      if (dataProvider.getRateModel().isWithinLimits()) {
        inverted = dataProvider;
      }
      generated.add(dataProvider);
    }
    this.exchangeRates.listeners = generated;

    for (Refreshable node : this.exchangeRates.history) {
      node.refresh();
    }

    return inverted;
  }

  /**
   * Preference order: a missing to selection gives the from side, and a missing from selection
   * gives null. After that come EUR on either side, USD on from, CNY on from, CNY on to, and
   * otherwise to. For example, USD to RUB picks from, while RUB to USD falls through to to.
   */
  public final ConversionProductPresenter pickSourceSide() {
    if (presenter.toSide.selectedItem == null) {
      return presenter.fromSide;
    }

    if (presenter.fromSide.selectedItem == null) {
      return null;
    }

    CurrencyCode fromCurrency = presenter.fromSide.selectedItem.getCurrency();
    CurrencyCode toCurrency = presenter.toSide.selectedItem.getCurrency();

    if (fromCurrency.isEur()) {
      return presenter.fromSide;
    } else if (toCurrency.isEur()) {
      return presenter.toSide;
    } else if (fromCurrency.isUsd()) {
      return presenter.fromSide;
    } else if (fromCurrency.isCny()) {
      return presenter.fromSide;
    } else if (toCurrency.isCny()) {
      return presenter.toSide;
    }
    return presenter.toSide;
  }

  public final void recalculate() {
    CurrencyPair pair = findSelectedPair();
    ConversionProductPresenter side = pickSourceSide();
    if (side == null) {
      return;
    }

    ConversionItem dataProvider = buildExchanges(pair, side.amount);
    if (rateListener == null || dataProvider == null || pair == null) {
      return;
    }

    double scale = 0;
    // pair.scale is the match kind of the pair's key (1: same direction, 2: reversed), so kind - 1
    // is the ordinal. Ordinal 1 inverts the down rate; ordinal 0 uses the up rate directly. For
    // example, a down rate of 80 gives a scale of 0.0125.
    switch (pair.scale - 1) {
      case 1:
        scale = 1.0d / dataProvider.getDownInfo().value;
        rate = dataProvider.getDownInfo().value;
        baseAmount = dataProvider.getDownInfo().currency;
        break;
      case 0: {
        rate = dataProvider.getUpInfo().value;
        baseAmount = dataProvider.getUpInfo().currency;
        scale = dataProvider.getUpInfo().value;
        break;
      }
    }
    // When the to side is active, the scale converts the other way, so 80 becomes 0.0125.
    if (presenter.activeSide == presenter.toSide) {
      scale = 1.0d / scale;
    }

    // A pair that involves RUB uses HALF_EVEN and two decimals. Other pairs use FLOOR and format
    // the source text with four decimals.
    boolean shouldCeil = !(toSide.selectedItem.getCurrency().isRub()
            || fromSide.selectedItem.getCurrency().isRub());

    String format = fromSide.selectedItem.getCurrency().isRub() || toSide.selectedItem.getCurrency().isRub()
            ? "%.2f" : "%.4f";

    // Example: with a scale of 80 and an amount of 100, val is 8000 and rounded is 8000.00.
    // Converting back gives 100.00, so the loop below does not run.
    double val = scale * presenter.activeSide.amount;
    double rounded = new BigDecimal(val).setScale(2,
        shouldCeil ? RoundingMode.FLOOR : RoundingMode.HALF_EVEN).doubleValue();

    String sourceAmount = String.format(Locale.US, format, presenter.activeSide.amount);
    double sourceVal = Double.parseDouble(sourceAmount);
    double converted = new BigDecimal(rounded / scale).setScale(2,
        shouldCeil ? RoundingMode.FLOOR : RoundingMode.HALF_EVEN).doubleValue();

    // Lowers the result one cent at a time until converting it back no longer exceeds the parsed
    // source amount.
    while (converted > sourceVal) {
      rounded -= 0.01;
      converted = new BigDecimal(rounded / scale).setScale(2,
              shouldCeil ? RoundingMode.FLOOR : RoundingMode.HALF_EVEN).doubleValue();
    }

    String convertedAmount = String.format(Locale.US, format, rounded);

    // When this is true, rateListener gets the converted text as the third argument and the source
    // text as the fourth, the reverse of the from-active order.
    boolean isFromActive = presenter.activeSide == presenter.toSide;
    rateListener.onRatesChanged(pair, rounded, isFromActive ? convertedAmount : sourceAmount, isFromActive ? sourceAmount : convertedAmount);
    String univeral1 = String.format(Locale.US, "%.2f",  rounded);
    String univeral2 = String.format(Locale.US, "%.2f",  presenter.activeSide.amount);
    for (RateSelectedListener ratesListener : listeners) {
      ratesListener.onRatesChanged(pair, rounded, isFromActive ? univeral1 : univeral2, isFromActive ? univeral2 : univeral1);
    }

    // Rebuilds the rows from the driving side's amount as it stands after the listeners ran,
    // because SelectedSideUpdater writes a new amount to a side.
    buildExchanges(findSelectedPair(), pickSourceSide().amount);
  }
}
